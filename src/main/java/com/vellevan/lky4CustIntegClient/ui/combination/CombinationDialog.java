/*
 * Shows a list of ads as a full-screen, non-cancelable dialog with an auto-scrolling banner and a
 * close button. show reuses the dialog registered under the tag, or builds one whose arguments
 * carry the ads. After inflation, the ads are read back, views are found, images are set and
 * listeners are attached, in that order. Tapping a banner page passes the matching ad to the
 * callback, if one is set, and then dismisses; the close button only dismisses.
 */
package com.vellevan.lky4CustIntegClient.ui.combination;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.google.common.collect.Lists;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.util.CommonCallBack;
import com.vellevan.lky4CustIntegClient.util.GlideBannerImageLoader;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class CombinationDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "CombinationDialog";
    private static final String PARAMS_AD = "params_ad_list";
    Banner banner;
    ImageView iv_close;
    private ArrayList<AdBean> adBean;
    private CommonCallBack<AdBean> clickCallBack;

    public static CombinationDialog newInstance(ArrayList<AdBean> adBean) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(PARAMS_AD, adBean);
        CombinationDialog fragment = new CombinationDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // With cancel turned off, back presses and outside taps don't close the dialog, so only
        // the close button and banner taps do.
        setCancelable(false);

        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View rootView = inflater.inflate(R.layout.dialog_transparent_ad, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initData has to run before initViewStates, which skips the banner while the ad list is
        // null.
        initData();
        initView(view);
        initViewStates();
        bindListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Set in onStart, once the dialog's window exists, so it spans the full screen width
            // and height.
            window.setLayout(UIUtils.getScreenWidth(getActivity()), UIUtils.getScreenHeight(getActivity()));
        }
    }

    private void bindListener() {
        banner.setOnBannerListener((position) -> {
            if (clickCallBack != null) {
                // The position indexes the same list the URLs were built from, so page n reports
                // ad n.
                clickCallBack.apply(adBean.get(position));
            }
            dismissAllowingStateLoss();
        });

        iv_close.setOnClickListener(this);
    }

    private void initData() {
        if (getArguments() != null) {
            adBean = getArguments().getParcelableArrayList(PARAMS_AD);
        }
    }

    private void initView(View view) {
        banner = (Banner) view.findViewById(R.id.banner);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        banner.setImageLoader(new GlideBannerImageLoader());
        banner.setDelayTime(3000);
    }

    private void initViewStates() {
        if (adBean != null) {
            // Guava's Lists.transform returns a lazy view. A null ad or an empty image path
            // becomes an empty string, which keeps banner positions aligned with the ads.
            List<String> imageUrls = Lists.transform(adBean, (adBean) ->
                    (adBean != null && !TextUtils.isEmpty(adBean.getInfo_img_url()))
                            ? UrlUtil.getImageUrl(adBean.getInfo_img_url()) : "");
            banner.setImages(imageUrls);
            banner.start();
        }
    }

    public static CombinationDialog show(FragmentActivity activity, ArrayList<AdBean> adBean) {
        if (activity == null) {
            // Without an activity there is no fragment manager, so nothing is shown and the caller
            // gets null.
            return null;
        } else {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment dialog = fragmentManager.findFragmentByTag(TAG);
            // A new instance carries the passed ads, but a dialog reused from the tag keeps the
            // ads it was created with.
            if (!(dialog instanceof CombinationDialog)) {
                dialog = newInstance(adBean);
            }

            // Nothing is shown while the activity is finishing or when the fragment is already
            // added, so repeated calls don't show it twice.
            if (!activity.isFinishing() && !dialog.isAdded()) {
                ((DialogFragment) dialog).show(fragmentManager, TAG);
            }

            return (CombinationDialog) dialog;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
        }
    }


    /**
     * 点击事件回调
     *
     * @param callBack
     */
    public void setClickCallBack(CommonCallBack<AdBean> callBack) {
        clickCallBack = callBack;
    }
}
