package com.vellevan.lky4CustIntegClient.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Styled text: names in blue, bold labels, community titles with their pinned/hot marks.
 */
public class SpanUtil {
    public static final int BLUE = Color.parseColor("#1496E8");

    /**
     * text with the characters from start to end in blue.
     */
    public static SpannableString toBlue(String text, int start, int end) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(BLUE), clamp(start, text), clamp(end, text), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * text with the characters from start to end in bold.
     */
    public static SpannableString toBold(String text, int start, int end) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new StyleSpan(Typeface.BOLD), clamp(start, text), clamp(end, text), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * A community post title with its marks in front: "置顶" for pinned posts (type 1 and 2) and
     * "热" for hot ones (type 1 and 3); type 4 shows the title alone.
     */
    public static CharSequence communityTitle(Context context, String title, int postType) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (postType == 1 || postType == 2) {
            appendMark(builder, "置顶", Color.parseColor("#F5484A"));
        }
        if (postType == 1 || postType == 3) {
            appendMark(builder, "热", Color.parseColor("#FF8A00"));
        }
        builder.append(title == null ? "" : title);
        return builder;
    }

    private static void appendMark(SpannableStringBuilder builder, String mark, int color) {
        int start = builder.length();
        builder.append(" ").append(mark).append(" ");
        int end = builder.length();
        builder.setSpan(new BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ");
    }

    private static int clamp(int index, String text) {
        return Math.max(0, Math.min(index, text.length()));
    }
}
