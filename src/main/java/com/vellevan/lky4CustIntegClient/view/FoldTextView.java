/*
 * An AppCompatTextView that renders stored content either cut to foldLineCount lines (Fold) or
 * unlimited (UnFold), with a state-specific arrow drawable drawn at the end of the text through an
 * ImageSpan over placeholder spaces. The line-count and drawable setters only store values;
 * setExpandText, expandStatue and inflation call refresh, which posts its work so the view's width
 * is known. refresh picks the drawable by state, drops it when the content fits on one line, and
 * uses ellipsize to trim the last allowed line so the drawable fits beside it.
 */
package com.vellevan.lky4CustIntegClient.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

public final class FoldTextView extends AppCompatTextView {

    /**
     * Fold applies foldLineCount as the max line count; UnFold removes the limit.
     */
    public enum Statue {
        Fold, UnFold
    }

    @NonNull
    private Statue statue = Statue.Fold;

    /**
     * Source text for refresh, which renders from this field and not from getText.
     */
    private CharSequence content;

    private Drawable foldDrawable;

    private Drawable unfoldDrawable;

    /**
     * Starts unlimited, so folding has no visible effect until a count is set.
     */
    private int foldLineCount = Integer.MAX_VALUE;

    @NonNull
    public final Statue getStatue() {
        return this.statue;
    }

    /**
     * Only stores the state; nothing is redrawn until refresh runs through expandStatue,
     * setExpandText or inflation.
     */
    public final void setStatue(@NonNull Statue statue) {
        this.statue = statue;
    }

    @NonNull
    public final FoldTextView setFoldLineCount(@Nullable Integer lineCount) {
        // Null resets the count to unlimited.
        foldLineCount = lineCount == null ? Integer.MAX_VALUE : lineCount;
        return this;
    }

    @NonNull
    public final FoldTextView setExpandText(@Nullable CharSequence expandText) {
        this.content = expandText;
        refresh();
        return this;
    }

    @NonNull
    public final FoldTextView setFoldDrawble(@Nullable Drawable drawable) {
        this.foldDrawable = drawable;
        return this;
    }

    /**
     * A null id leaves the current drawable unchanged, while the Drawable overload with null
     * clears it.
     */
    @NonNull
    public final FoldTextView setFoldDrawble(@Nullable Integer res) {
        if (res != null) {
            this.foldDrawable = ContextCompat.getDrawable(getContext(), res);
        }
        return this;
    }

    @NonNull
    public final FoldTextView setUnFlodDrawble(@Nullable Drawable drawable) {
        this.unfoldDrawable = drawable;
        return this;
    }

    @NonNull
    public final FoldTextView setUnFlodDrawble(@Nullable Integer res) {
        if (res != null) {
            this.unfoldDrawable = ContextCompat.getDrawable(getContext(), res);
        }
        return this;
    }

    public final void expandStatue(@NonNull Statue targetStatue) {
        this.statue = targetStatue;
        refresh();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        refresh();
    }

    /**
     * The posted Runnable runs after the current layout pass, so getWidth holds the laid-out
     * width. Example: a 30 px drawable plus 6 px padding needs ceil(36 / 5) = 8 placeholders of 5
     * px each.
     */
    private void refresh() {
        post(new Runnable() {
            @Override
            public final void run() {
                setMaxLines(getStatue() == Statue.Fold ? FoldTextView.this.foldLineCount : Integer.MAX_VALUE);
                CharSequence str = TextUtils.isEmpty(FoldTextView.this.content) ? "" : FoldTextView.this.content;
                Drawable arrowDrawble = getStatue() == Statue.Fold ? FoldTextView.this.foldDrawable : FoldTextView.this.unfoldDrawable;
                // Content whose single-line width fits the available width gets plain text with no
                // arrow.
                if (!isOverFlowed()) {
                    arrowDrawble = null;
                }
                if (arrowDrawble == null) {
                    setText(str);
                    return;
                }
                int mCompoundPadding = getCompoundDrawablePadding();
                TextPaint paint = getPaint();
                float mPlaceHolderWidth = paint.measureText(PLACE_HOLDER);


                arrowDrawble.setBounds(0, 0, arrowDrawble.getIntrinsicWidth(), arrowDrawble.getIntrinsicHeight());
                final int mArrowDrawableWidth = arrowDrawble.getIntrinsicWidth() + mCompoundPadding;

                // Reserve enough placeholder characters to hold the drawable
                StringBuilder buffer = new StringBuilder();
                int count = (int) Math.ceil(mArrowDrawableWidth / mPlaceHolderWidth);
                for (int i = 0; i < count; i++) {
                    buffer.append(PLACE_HOLDER);
                }

                // The width passed is the padded content width and the reserve is the drawable
                // plus padding; getMaxLines reflects the limit set at the top of this run.
                CharSequence spannableString = ellipsize(paint, str, getWidth() - getPaddingLeft() - getPaddingRight(), mArrowDrawableWidth, getMaxLines());
                int mEllipsizeIndex = spannableString.length();
                int mEndOffset = mEllipsizeIndex + buffer.length();

                SpannableStringBuilder span = new SpannableStringBuilder(spannableString).append(buffer);
                ImageSpan imageSpan = new ImageSpan(arrowDrawble, ImageSpan.ALIGN_BASELINE);
                // Placeholders covering the compound padding, minus one, stay as plain spaces
                // before the image: with 6 px padding and 5 px spaces, ceil(1.2) - 1 = 1 space.
                int spaceCount = (int) Math.max(Math.ceil(mCompoundPadding / mPlaceHolderWidth) - 1, 0);

                // The ImageSpan covers the remaining placeholders, so they draw as the single
                // arrow image.
                span.setSpan(imageSpan, mEllipsizeIndex + spaceCount, mEndOffset, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                setText(span);
            }
        });

    }

    private CharSequence ellipsize(TextPaint tp, CharSequence cs, int width, int reserve, int maxLine) {
        StaticLayout layout = new StaticLayout(cs, tp, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        int count = layout.getLineCount();
        if (maxLine <= count && count != 0) {
            CharSequence charSequence = cs.subSequence(layout.getLineStart(maxLine - 1), layout.getLineEnd(maxLine - 1));
            CharSequence finalStr = TextUtils.ellipsize(charSequence, tp, width - reserve, TextUtils.TruncateAt.END);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(cs.subSequence(0, layout.getLineStart(maxLine - 1))).append(finalStr);
            cs = spannableStringBuilder;
        }
        return cs;
    }

    /**
     * Its measured width sets how many placeholders the drawable needs.
     */
    private static final String PLACE_HOLDER = " ";

    public FoldTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    private int getAvailableWidth() {
        return (getWidth() - getPaddingLeft()) - getPaddingRight();
    }

    /**
     * Compares the width of the whole content drawn on one line against the padded view width, so
     * any text longer than one line counts as overflowing.
     */
    public boolean isOverFlowed() {
        Paint paint = getPaint();
        String str = TextUtils.isEmpty(this.content) ? "" : this.content.toString();
        float width = paint.measureText(str);
        return width > getAvailableWidth();
    }


}
