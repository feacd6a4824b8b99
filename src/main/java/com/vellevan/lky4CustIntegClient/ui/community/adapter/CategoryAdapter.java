/*
 * A category list that can be collapsed to its first eight entries. setNewData keeps the full list
 * in a field and hands the base adapter either a truncated copy or the full list, depending on the
 * fold flag. fold() re-runs setNewData on that stored list, so toggling never loses entries.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CommunityCategoryBean, BaseViewHolder> {

    /**
     * Starts folded, so the first setNewData shows at most eight categories.
     */
    private boolean fold = true;
    /**
     * The full, unfolded list last passed to setNewData, kept so fold() can rebuild the shown
     * list.
     */
    private List<CommunityCategoryBean> data;

    public CategoryAdapter() {
        super(R.layout.item_community_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityCategoryBean item) {
        helper.setText(R.id.tv_category, item.getCategoryDesc());
    }

    public void fold(boolean fold) {
        this.fold = fold;
        // Reapplies the stored full list under the new flag. Before any setNewData call, this is
        // null, and in the folded state foldList turns it into an empty list.
        setNewData(data);
    }

    public boolean getFold() {
        return fold;
    }

    @Override
    public void setNewData(@Nullable List<CommunityCategoryBean> data) {
        this.data = data;
        // The stored field always holds the caller's full list, while the base adapter may receive
        // a shorter copy.
        super.setNewData(fold ? foldList(data) : data);
    }

    private List<CommunityCategoryBean> foldList(List<CommunityCategoryBean> data) {
        List<CommunityCategoryBean> list = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // Entries at index 8 and beyond are dropped. A list of 12 shows indices 0 to 7,
                // and a list of 5 shows all 5.
                if (i >= 8) {
                    break;
                }
                list.add(data.get(i));
            }
        }
        return list;
    }
}
