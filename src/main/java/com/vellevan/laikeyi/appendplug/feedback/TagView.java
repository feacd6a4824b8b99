package com.vellevan.laikeyi.appendplug.feedback;

import android.content.Context;
import android.util.AttributeSet;

/**
 * One evaluation tag of a TagListView (a TagViewNew: a toggle button showing the tag's title).
 */
public class TagView extends TagViewNew {

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
