package com.vellevan.laikeyi.appendplug.feedback;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.vellevan.commonlib.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * Shows evaluation tags in rows: one TagView per Tag with its title, checked state, background
 * and side drawables. A tap on a tag goes to the OnTagClickListener.
 */
public class TagListView extends FlowLayout {

    public interface OnTagClickListener {
        void onTagClick(TagView tagView, Tag tag);
    }

    /** Text size of the tags in sp when the caller gives none. */
    private static final int DEFAULT_TEXT_SIZE = 13;
    /** Text colour of a tag that is not picked (a picked one is white on blue). */
    private static final int TAG_TEXT_COLOR = 0xff1496e8;

    private OnTagClickListener mOnTagClickListener;

    public TagListView(Context context) {
        super(context);
    }

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /** Shows these tags instead of the current ones (null shows none). */
    public void setTags(List<? extends Tag> tags) {
        setTags(tags, DEFAULT_TEXT_SIZE);
    }

    /** Shows these tags with the given text size in sp. */
    public void setTags(List<? extends Tag> tags, int textSizeSp) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (Tag tag : tags) {
            addTag(tag, textSizeSp);
        }
    }

    /** The view that shows this tag, or null. */
    public View getViewByTag(Tag tag) {
        return findViewWithTag(tag);
    }

    private void addTag(final Tag tag, int textSizeSp) {
        final TagView tagView = new TagView(getContext());
        tagView.setText(tag.getTitle());
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        tagView.setAllCaps(false);
        tagView.setTextColor(TAG_TEXT_COLOR);
        tagView.setChecked(tag.isChecked());
        if (tag.getBackgroundResId() > 0) {
            tagView.setBackgroundResource(tag.getBackgroundResId());
        }
        if (tag.getLeftDrawableResId() > 0 || tag.getRightDrawableResId() > 0) {
            tagView.setCompoundDrawablesWithIntrinsicBounds(tag.getLeftDrawableResId(), 0, tag.getRightDrawableResId(), 0);
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        tagView.setPadding(padding, padding / 2, padding, padding / 2);
        tagView.setTag(tag);
        tagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tagView, tag);
                }
            }
        });
        MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
        addView(tagView, lp);
    }
}
