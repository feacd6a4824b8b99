/*
 * Builds the "my orders" screen: a ViewPager of three order-list fragments (all, pending,
 * confirmed) bound to a PagerSlidingTabStrip, plus back and search buttons. onCreate registers
 * this instance in AppManager and lays out the screen. MyAdapter creates each tab fragment on
 * demand and stores it in a field, so mHandler can later reach the same instances. Other code
 * posts to mHandler to refresh tabs or hide the soft keyboard. The search button starts
 * ActivityOrderSuccessSearch with this class's name and the stored user id.
 */
package com.vellevan.lky4CustIntegClient.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.ActivityOrderSuccessSearch;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.SwipeBackFragment;
import com.vellevan.lky4CustIntegClient.base.BaseMainFragment;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.view.PagerSlidingTabStrip;

public class PlanetFragment extends SwipeBackFragment implements View.OnClickListener{

	ViewPager pager;
	PagerSlidingTabStrip tabs;
	DisplayMetrics dm;
	/**
	 * The array order fixes the tab positions: indexes 0, 1 and 2 match the getItem cases and the
	 * tab index that mHandler's case 1 expects.
	 */
	String [] titles= new String[]{"全部","待确认","已确认"};
	TextView tv_title;
	private ImageView iv_user;
	private String userid;
	AllOrdersFragment  allOrdersFragment;
	UnconfirmedOrdersFragment unconfirmedOrdersFragment;
	ConfirmedOrdersFragment  confirmedOrdersFragment;
	private EditText editdesc;
	@Override
	public void onResume() {
		super.onResume();

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering before the layout is built lets other code reach this instance, and its
		// mHandler, through AppManager.
		AppManager.getInstance().planetFragment = this;
		initView();
	}
	private void initView(){
		setContentView(R.layout.activity_my_order);
		tv_title=(TextView) findViewById(R.id.tv_title);
		tv_title.setText("我的订单");
		editdesc = (EditText) findViewById(R.id.editdesc);
		// The id is null when none is saved, and it is also copied into the static AppModel.userid
		// field.
		userid = SPUtils.with().getString("userid", null);
		AppModel.userid = userid;
		findViewById(R.id.iv_back).setOnClickListener(this);
		dm=getResources().getDisplayMetrics();
		pager=(ViewPager) findViewById(R.id.pager);
		tabs=(PagerSlidingTabStrip) findViewById(R.id.tabs);
		pager.setAdapter(new MyAdapter(getSupportFragmentManager(),titles));
		tabs.setViewPager(pager);
		// 16 dp is converted to pixels for the tab text size.
		tabs.setTextSize(CommonUtils.dip2px(getApplicationContext(), 16));
		tabs.setTextColor(this.getResources().getColor(R.color.actionbar_text));
		tabs.setUnderlineColor(this.getResources().getColor(R.color.actionbar_device));
		iv_user = (ImageView) findViewById(R.id.iv_right);
		iv_user.setImageResource(R.drawable.company_search_icon);
		iv_user.setVisibility(View.VISIBLE);
		iv_user.setOnClickListener(this);
	}
	/**
	 * getCount and getPageTitle read straight from the titles array. getItem returns the cached
	 * fragment for positions 0 to 2 and null for any other position.
	 */
	public class MyAdapter extends FragmentPagerAdapter {
		String [] _titles;
		FragmentManager fm;
		public MyAdapter(FragmentManager fm,String [] titles) {
			super(fm);
			this._titles=titles;
			this.fm = fm;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return _titles[position];
		}

		@Override
		public int getCount() {
			return _titles.length;
		}

		@Override
		public Fragment getItem(int position) {
			BaseMainFragment page = null;
			switch (position) {
				case 0:
					// These fields are filled only when the pager asks for a page, so mHandler
					// null-checks each one before refreshing it.
					if (PlanetFragment.this.allOrdersFragment == null){
						PlanetFragment.this.allOrdersFragment = new AllOrdersFragment();
					}
					page = PlanetFragment.this.allOrdersFragment;
					break;
				case 1:
					if (PlanetFragment.this.unconfirmedOrdersFragment == null){
						PlanetFragment.this.unconfirmedOrdersFragment = new UnconfirmedOrdersFragment();
					}
					page = PlanetFragment.this.unconfirmedOrdersFragment;
					break;
				case 2:
					if (PlanetFragment.this.confirmedOrdersFragment == null){
						PlanetFragment.this.confirmedOrdersFragment = new ConfirmedOrdersFragment();
					}
					page = PlanetFragment.this.confirmedOrdersFragment;
					break;
			}
			return page;
		}

	}
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_right:
				Intent it =new Intent(this, ActivityOrderSuccessSearch.class);
				// The extras carry this class's full name and the user id, which may be null if
				// none was saved.
				it.putExtra("parent",this.getClass().getName());
				it.putExtra("userid",userid);
				startActivity(it);
				break;
		}
	}

	public Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// what 1 refreshes the two tabs other than the given one, 2 refreshes every tab
			// created so far, and 50 hides the keyboard; any other value is ignored.
			switch (msg.what) {

				// Expects an Integer tab index in obj and refreshes the other two tabs, e.g. 1
				// refreshes allOrdersFragment and confirmedOrdersFragment; a null obj throws on
				// unboxing.
				case 1:
					Integer type = (Integer) msg.obj;
					if (type== 0){
						if (unconfirmedOrdersFragment != null) {
							unconfirmedOrdersFragment.NotifyDataChanged();
						}
						if (confirmedOrdersFragment != null) {
							confirmedOrdersFragment.NotifyDataChanged();
						}
					}
					if (type==1){
						if (allOrdersFragment != null) {
							allOrdersFragment.NotifyDataChanged();
						}
						if (confirmedOrdersFragment != null) {
							confirmedOrdersFragment.NotifyDataChanged();
						}
					}
					if (type==2){
						if (allOrdersFragment != null) {
							allOrdersFragment.NotifyDataChanged();
						}
						if (unconfirmedOrdersFragment != null) {
							unconfirmedOrdersFragment.NotifyDataChanged();
						}
					}

					// A tab index outside 0 to 2 matches no branch, so nothing is refreshed.
					break;
				case 2:
					if (allOrdersFragment != null) {
						allOrdersFragment.NotifyDataChanged();
					}
					if (unconfirmedOrdersFragment != null){
						unconfirmedOrdersFragment.NotifyDataChanged();
					}
					if (confirmedOrdersFragment != null){
						confirmedOrdersFragment.NotifyDataChanged();
					}
					break;
				case 50:
					// This needs editdesc from the layout. The keyboard is hidden through
					// hideKeyBoard and then once more with the same window token.
					hideKeyBoard(editdesc);
					InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(editdesc.getWindowToken(), 0);
					break;
			}

		}
	};
	/**
	 * Hides the keyboard tied to the given field's window, then sets this window's soft input mode
	 * to always hidden so the keyboard stays closed when the window regains focus.
	 */
	public void hideKeyBoard(EditText editText) {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		// 隐藏软键盘
		imm.hideSoftInputFromWindow(editText.getWindowToken()
				, 0);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}
}
