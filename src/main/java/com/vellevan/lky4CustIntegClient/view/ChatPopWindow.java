/*
 * Shows a full-screen popup that lists CustomInfo entries as "group - user" rows and reports the
 * tapped entry to a caller-supplied listener. The constructor inflates the layout, makes the
 * window fill the screen, and sets up a RecyclerView with a one-pixel divider. Tapping the
 * backdrop or any row closes the popup. showPopupWindow toggles the window at top-right gravity.
 */
package com.vellevan.lky4CustIntegClient.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.CustomInfo;

import java.util.List;

public class ChatPopWindow extends PopupWindow {

    private View conentView;
    public Context context;

    public interface ChatItemClickListener {
        void onClick(CustomInfo item);
    }

    public ChatPopWindow(final Activity context, List<CustomInfo> list, final ChatItemClickListener listener) {
        this.context = context;
        //加载弹出菜单的布局文件
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.chat_popup_dialog, null);

        /**设置内容填充**/
        if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and later these flags let the content lay out behind the system bars while
            // keeping a stable layout.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            conentView.setSystemUiVisibility(uiOptions);
        }
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        /**设置点击事件**/
        conentView.findViewById(R.id.layout_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the layout_bg backdrop close the popup without calling the listener.
                dismiss();
            }
        });


        /**RecyclerView**/
        RecyclerView recyclerView= (RecyclerView) conentView.findViewById(R.id.recycler_view);
        ChatPopAdapter adapter = new ChatPopAdapter(list);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(context.getResources().getColor(R.color.color_e9e9e9));  // 分割线颜色
        // A GradientDrawable has no size of its own, so 0 × 1 makes each divider one pixel high in
        // the vertical list.
        drawable.setSize(0, 1);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);

        // 设置动画
        this.setAnimationStyle(R.style.popupAnimation);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's data at the clicked position. The listener
                // is called only when both it and the item are non-null, and the popup closes
                // either way.
                CustomInfo item = (CustomInfo)adapter.getData().get(position);
                if(item!=null && listener!=null)
                    listener.onClick(item);
                dismiss();
            }
        });
    }


    public void backgroundAlpha(Activity context, float bgAlpha) {
        //产生背景变暗效果
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // Sets the whole activity window's alpha, e.g. 0.5f for half transparency, and adds the
        // dim-behind flag. Nothing in this class sets the alpha back to 1f.
        lp.alpha=bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View view) {
        // Calling this while the window is showing closes it instead. Otherwise the window is
        // placed at top-right gravity with no offset, in the window that holds the given view.
        if (!this.isShowing()) {
            this.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 0, 0);
        } else {
            this.dismiss();
        }
    }

    class ChatPopAdapter extends BaseQuickAdapter<CustomInfo, BaseViewHolder> {
        private List<CustomInfo> list;

        public ChatPopAdapter(List<CustomInfo> list) {
            super(R.layout.item_chat_category, list);
            this.list = list;
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomInfo item) {

            // Each row joins the group name and user name with " - ", e.g. "A - B". A null part
            // prints as "null".
            String name = item.getGroupName()+" - "+item.getUserName();
            helper.setText(R.id.tv_name, name);
        }
    }

}
