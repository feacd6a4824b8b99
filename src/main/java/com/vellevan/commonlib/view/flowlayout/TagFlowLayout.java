/*
 * Builds one checkable TagView frame around each view the adapter makes and keeps the selected
 * positions in a set. setAdapter registers this layout as the adapter's listener, so the adapter's
 * notifyDataChanged and setSelectedList end in onChanged, which clears the selection and rebuilds
 * every frame from the adapter's pre-checked positions and its setSelected answers. A tap on a
 * frame runs doSelect, which applies the selection limit, updates the frame's checked state and
 * the set, and passes a copy to the OnSelectListener before the OnTagClickListener is called.
 * changeAdapter removes all children and adds one frame per item in order, so a position is also
 * that frame's child index.
 */
package com.vellevan.commonlib.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout whose tags come from a TagAdapter. A tap on a tag toggles its selection (at most
 * maxSelectCount tags, -1 for no limit, 0 for no selection), tells the OnSelectListener the
 * selected positions and then calls the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * Used without a null check in changeAdapter, so setAdapter must be called before the
     * adapter's notifications can rebuild the frames.
     */
    private TagAdapter mTagAdapter;
    /**
     * -1 means no limit, 0 turns selection off, and a positive value caps the number of selected
     * tags.
     */
    private int mSelectedMax = -1;
    /**
     * Its iteration order is the order of selection, so under a limit of 1 the iterator's first
     * element is the one selected tag.
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        // The old selection is cleared first, so after a rebuild only the new adapter's
        // pre-checked positions are selected.
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /**
     * Unchecks every frame only when a non-negative limit is below the current count. For example,
     * with 3 selected, a limit of 2 empties the selection, while a limit of 5 or -1 keeps all
     * three. The OnSelectListener is not told.
     */
    public void setMaxSelectCount(int count) {
        if (mSelectedView.size() > count && count >= 0) {
            for (Integer pos : mSelectedView) {
                View view = getChildAt(pos);
                if (view instanceof TagView) {
                    ((TagView) view).setChecked(false);
                }
            }
            mSelectedView.clear();
        }
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        // A copy, so callers cannot change the selection kept here.
        return new HashSet<>(mSelectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView container = new TagView(getContext());
            // The inner view takes the frame's drawable state, so its checked look follows
            // TagView.setChecked.
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagLp = tagView.getLayoutParams();
            if (tagLp != null) {
                // The frame takes over the tag view's width, height and margins, since it is the
                // frame that FlowLayout places.
                container.setLayoutParams(new MarginLayoutParams(tagLp.width, tagLp.height));
                if (tagLp instanceof MarginLayoutParams) {
                    MarginLayoutParams m = (MarginLayoutParams) tagLp;
                    ((MarginLayoutParams) container.getLayoutParams()).setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
                }
            } else {
                // A tag view without layout params gets a wrap-content frame with 5 dp margins on
                // each side; at density 2 that is 10 px.
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int margin = (int) (5 * getResources().getDisplayMetrics().density);
                lp.setMargins(margin, margin, margin, margin);
                container.setLayoutParams(lp);
            }
            // A view can have only one parent, so an adapter that returns a view already attached
            // elsewhere has it detached first.
            if (tagView.getParent() instanceof ViewGroup) {
                ((ViewGroup) tagView.getParent()).removeView(tagView);
            }
            container.addView(tagView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(container);
            // Either source selects the tag, and this is not checked against mSelectedMax.
            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                container.setChecked(true);
                mSelectedView.add(i);
            }
            final int position = i;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is updated before the click listener runs, and the listener's
                    // return value is not used.
                    doSelect(container, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void doSelect(TagView child, int position) {
        // With selection off, a tap neither changes the set nor calls the OnSelectListener.
        if (mSelectedMax == 0) {
            return;
        }
        if (!child.isChecked()) {
            // Under a limit of 1, tapping a second tag moves the selection: the previous frame is
            // unchecked and its position removed.
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                // a single choice moves to the new tag
                Integer pre = mSelectedView.iterator().next();
                View preView = getChildAt(pre);
                if (preView instanceof TagView) {
                    ((TagView) preView).setChecked(false);
                }
                mSelectedView.remove(pre);
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                return;
            }
            child.setChecked(true);
            mSelectedView.add(position);
        } else {
            // Tapping a checked tag always unchecks it, whatever the limit.
            child.setChecked(false);
            mSelectedView.remove(position);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    @Override
    public void onChanged() {
        // Clearing first keeps positions from the old data out of the new selection.
        mSelectedView.clear();
        changeAdapter();
    }
}
