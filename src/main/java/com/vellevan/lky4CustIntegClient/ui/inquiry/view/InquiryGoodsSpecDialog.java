/*
 * Shows a bottom dialog where the user picks a product spec and a purchase quantity, then passes
 * both to the caller's listener. show builds the dialog, calls initView to wire the list and
 * buttons, shows it, and then sizes the window to the display's full width and 80% of its height.
 * The quantity lives in purchaseQuantity and is changed by the add and reduce buttons. The chosen
 * spec is read from the static field checked, which this class only reads, as an index into datas
 * when the confirm button is pressed.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.inquiry.adapter.InquiryGoodSpecAdapter;
import com.vellevan.lky4CustIntegClient.ui.inquiry.model.ProductSpecBean;
import com.vellevan.lky4CustIntegClient.ui.inquiry.model.SpecBean;

import java.util.ArrayList;
import java.util.List;

public class InquiryGoodsSpecDialog {

    /**
     * Static, so one value is shared by every instance and keeps it between dialogs; the default 0
     * picks the first spec.
     */
    public static int checked = 0;

    private OkOnClickListener listener;

    private Context mContext;
    private Dialog dlg;

    private RecyclerView mRecyclerView;

    private TextView tvNum;


    /**
     * show overwrites this with the caller's value; the reduce button won't take it below 1, but
     * any value passed in is kept as given.
     */
    private int purchaseQuantity = 1;

    public void show(Activity context, final List<ProductSpecBean> datas, int purchaseQuantity, final OkOnClickListener listener) {
        this.mContext = context;
        this.purchaseQuantity = purchaseQuantity;
        // The dialog takes its look from the MMTheme_DataSheet style.
        dlg = new Dialog(context, R.style.MMTheme_DataSheet);


        LinearLayout layout = (LinearLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.view_inquiry_goods_spec, null);
        // This minimum width is far wider than common screens, so the layout stretches to the
        // window's full width.
        layout.setMinimumWidth(10000);
        Window w = dlg.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        // 以下这两句是为了保证按钮可以水平满屏
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        // Applies the offset and bottom gravity to the window before the content is set.
        dlg.onWindowAttributesChanged(lp);

        // 点击对话框外部可关闭对话框
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(layout);

        initView(layout, datas, listener);

        // The size is set after show; the width is the display width.
        dlg.show();

        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp1 = dlg.getWindow().getAttributes();
        lp1.width = display.getWidth(); //设置宽度
        // The height is 80% of the display, truncated to int: a 1920 px tall display gives 1536.
        lp1.height = (int) (display.getHeight() * 0.8);
        dlg.getWindow().setAttributes(lp1);
    }



    /**
     * Must run after setContentView, since it finds views in the inflated layout, and before any
     * tap, since the handlers use dlg and tvNum.
     */
    private void initView(View view, final List<ProductSpecBean> datas, final OkOnClickListener listener) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rcv_spec);
        tvNum = (TextView) view.findViewById(R.id.tv_num);
        tvNum.setText("" + purchaseQuantity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter takes a list of SpecBean, so all specs go into one entry and the list holds
        // a single item.
        SpecBean data = new SpecBean();
        data.setDatas(datas);

        List<SpecBean> ss = new ArrayList<>();
        ss.add(data);

        final InquiryGoodSpecAdapter mAdapter = new InquiryGoodSpecAdapter(ss);
        mRecyclerView.setAdapter(mAdapter);

        View headView = LayoutInflater.from(mContext).inflate(R.layout.view_inquiry_goods_spec_header,null,false);
        LayoutInflater.from(mContext).inflate(R.layout.view_inquiry_goods_spec_footer,null,false);
        mAdapter.setHeaderView(headView);
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the confirm button does nothing and the dialog stays open.
                if (listener !=null){
                    // checked must be a valid index into datas; an empty list or a stale index
                    // throws here.
                    listener.onClick(purchaseQuantity,  datas.get(checked));
                    dlg.dismiss();
                }
            }
        });

        // Tapping the background closes the dialog without calling the listener.
        view.findViewById(R.id.layout_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });

        view.findViewById(R.id.ll_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper limit on the quantity.
                purchaseQuantity++;
                tvNum.setText(""+purchaseQuantity);
            }
        });
        view.findViewById(R.id.ll_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the quantity at least 1; at 1 the tap is ignored.
                if (purchaseQuantity > 1) {
                    purchaseQuantity--;
                    tvNum.setText("" + purchaseQuantity);
                }
            }
        });


        // Changing spec does nothing here; only the confirm button reads the choice.
        mAdapter.setChangeListerner(new InquiryGoodSpecAdapter.ChangeSpec() {
            @Override
            public void changeOnclickListerner() {

            }
        });

    }

    /**
     * Receives the quantity and the spec chosen at checked.
     */
    public interface OkOnClickListener {
        void onClick(int num, ProductSpecBean bean);
    }

}
