/*
 * Shows a full-screen, swipeable series of introduction images before the app proper starts.
 * onCreate saves the hasweixin extra to preferences, binds the ViewPager and gives it an adapter
 * that makes one fragment per image resource id from ChannelUtil. Only the last fragment shows a
 * start button. Pressing it records the app version under INIT_GUIDE, clears AppModel.SHOW_GUIDE,
 * passes the launch intent's data and compid extra on to ActivityWeclome, and closes this
 * activity. The fragments reach the launch intent through a static field set in onCreate.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.ActivityWeclome;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;

/**
 * 应用介绍页面
 */

public class AppGuideAcitivity extends AppCompatActivity {
    public static final String INIT_GUIDE = "init_guide";
    public static final String SHOW_BUTTON = "showbutton";
    @BindView(R.id.app_guide_viewpager)
    ViewPager appViewPager;

    /**
     * Holds the launching intent so the static fragment class can read its data and compid in
     * startMain; it is assigned at the end of onCreate.
     */
    private static Intent intent;
    private static String scheme_compId = null;
    private static String scheme_userId = null;
    private static String currentQyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_app_guide);
        String hasweixins = getIntent().getStringExtra("hasweixin");
        PreferenceUtils.setPrefString(MyApplication.getContext(),"hasweixins",hasweixins);
        // Binding must come before initView, which uses appViewPager as set by ButterKnife.
        ButterKnife.bind(this);
        initView();
        intent = getIntent();
    }

    private void initView() {
        appViewPager.setAdapter(new GuideFragmentPagerAdapter(getSupportFragmentManager()));
    }

    public static class BaseImgFragment extends Fragment {
        @BindView(R.id.app_guide_bg)
        ImageView guideBG;
        @BindView(R.id.app_guide_start)
        Button startButton;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);
            View fragmentView = inflater.inflate(R.layout.fragment_app_guide, container, false);
            ButterKnife.bind(this, fragmentView);
            // Arguments are set by GuideFragmentPagerAdapter.getItem: data is an image resource
            // id, and showbutton is put only for the last page, so other pages fall back to false.
            int resID = getArguments().getInt("data");
            boolean showButton = getArguments().getBoolean(SHOW_BUTTON, false);
            startButton.setVisibility(showButton ? View.VISIBLE : View.GONE);
            guideBG.setImageBitmap(CommonUtils.readBitMap(getActivity(), resID));
            return fragmentView;
        }


        @OnClick(R.id.app_guide_start)
        void startMain() {
            // Marks the guide as seen, both in the in-memory flag and by storing the current
            // version string in preferences under INIT_GUIDE.
            AppModel.SHOW_GUIDE = false;
            PreferenceUtils.setPrefString(MyApplication.getContext(),INIT_GUIDE, CommonUtils.getVersion(getActivity()));
            Intent intent = new Intent();
            // Copies the data and compid extra of the intent that opened the guide, read through
            // the static field.
            intent.setData(AppGuideAcitivity.intent.getData());
            intent.putExtra("compid", AppGuideAcitivity.intent.getStringExtra("compid"));
            intent.setClass(getContext(), ActivityWeclome.class);
            startActivity(intent);
            getActivity().finish();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }
    }

    public static class GuideFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Image resource ids in page order; the array length is the page count.
         */
        private int[] resIDS = ChannelUtil.getGuideResIds();

        public GuideFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            BaseImgFragment fragment = new BaseImgFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", resIDS[position]);
            // Only the final page gets the start button: with three ids, getCount() is 3, and only
            // position 2 satisfies 3 == 2 + 1.
            if (getCount() == position + 1) {
                bundle.putBoolean(SHOW_BUTTON, true);
            }
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return resIDS.length;
        }
    }

}
