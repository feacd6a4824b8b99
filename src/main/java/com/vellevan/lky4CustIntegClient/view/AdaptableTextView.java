package com.vellevan.lky4CustIntegClient.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * TextView that breaks its lines at the last character that fits, instead of at word
 * boundaries, so mixed Chinese, digits and Latin text fills each line to the right edge.
 */
public class AdaptableTextView extends AppCompatTextView {
    /** Text as set by the caller, before the line breaks were added. */
    private CharSequence mRawText;
    private boolean mSplitting;

    public AdaptableTextView(Context context) {
        super(context);
    }

    public AdaptableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!mSplitting) {
            mRawText = text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && !TextUtils.isEmpty(mRawText)) {
            String split = splitText(mRawText.toString(), width - getCompoundPaddingLeft() - getCompoundPaddingRight());
            if (!split.contentEquals(getText())) {
                mSplitting = true;
                setText(split);
                mSplitting = false;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Puts a line break before each character that would run past the available width. */
    private String splitText(String raw, float available) {
        if (available <= 0) {
            return raw;
        }
        Paint paint = getPaint();
        String[] lines = raw.replaceAll("\r", "").split("\n", -1);
        StringBuilder sb = new StringBuilder();
        for (int l = 0; l < lines.length; l++) {
            String line = lines[l];
            float lineWidth = 0;
            for (int i = 0; i < line.length(); i++) {
                char c = line.charAt(i);
                float w = paint.measureText(String.valueOf(c));
                if (lineWidth + w > available && lineWidth > 0) {
                    sb.append('\n');
                    lineWidth = 0;
                }
                sb.append(c);
                lineWidth += w;
            }
            if (l < lines.length - 1) {
                sb.append('\n');
            }
        }
        return sb.toString();
    }
}
