/*
 * Runs a search screen. The user picks a category label from a popup, types a keyword, and starts
 * the search from the keyboard action or from the top-right button. A text watcher switches that
 * button between search and cancel. Each search hides the keyboard, swaps the history panel for
 * the result area, and stores the keyword at the front of a history list in preferences, capped at
 * 50. It then loads a product fragment or a company list fragment into layout_content. Stored
 * history appears as tappable chips that restore their text and category through mHandler and
 * search again.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.model.SearchKeyWords;
import com.vellevan.lky4CustIntegClient.ui.SearchCompanyPopWindow;
import com.vellevan.lky4CustIntegClient.ui.XCFlowLayout;
import com.vellevan.lky4CustIntegClient.ui.wxt.CompanyListFragment;
import com.vellevan.lky4CustIntegClient.ui.wxt.ProductFragment;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.InputUtils;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;

/**
 * 搜索界面
 */

public class SearchActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private RelativeLayout relative_noshow;
    private RelativeLayout realayout_foot;
    private ImageView imageselecttype;
    private TextView textsearchcompany;
    private ClearEditText editsearch;
    private LinearLayout linearsearchview;
    private TextView textview_search;
    private View layout_content;
    private ImageView View_imageview_scanimage;
    /**
     * mScanView is looked up in inItView; the other four views in this declaration are not
     * assigned anywhere in this class.
     */
    private View view_info, view_foot, view_share, view_parent, mScanView;
    private ImageView iv_clear;
    private TextView tv_search_history;

    private CompanyListFragment companyListFragment;
    private ProductFragment productFragment;
    /**
     * Category of the most recent search, written by requestCompanyList and requestProdList and
     * passed to the company fragment as "type".
     */
    private int seachKeyTy;
    /**
     * Last searched text, trimmed but with inner spaces kept; both request methods overwrite it.
     */
    private String keyword;
    private boolean isClickItem = false;
    private XCFlowLayout mFlowLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must run before initChildViews, because initChildViews sets the visibility of iv_clear
        // and tv_search_history, which are only assigned here.
        inItView();
        initChildViews();
    }

    /**
     * 获取控件
     */

    private void inItView() {
        findViewById(R.id.textsearchchange).setOnClickListener(this);
        linearsearchview = (LinearLayout) findViewById(R.id.linearsearchview);
        relative_noshow = (RelativeLayout) findViewById(R.id.relative_noshow);
        realayout_foot = (RelativeLayout) findViewById(R.id.realayout_foot);
        imageselecttype = (ImageView) findViewById(R.id.imageselecttype);
        textsearchcompany = (TextView) findViewById(R.id.textsearchcompany);
        tv_search_history = (TextView) findViewById(R.id.tv_search_history);
        layout_content = findViewById(R.id.layout_content);
        textsearchcompany.setOnClickListener(this);

        editsearch = (ClearEditText) findViewById(R.id.editsearch);
        textview_search = (TextView) findViewById(R.id.textview_search);

        //显示软键盘，AdjustResize
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置一行
        editsearch.setSingleLine(true);
        // With single-line input, the enter key becomes the search action handled by the editor
        // listener below.
        editsearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editsearch.setInputType(InputType.TYPE_CLASS_TEXT);
        editsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Concatenating with "" turns the Editable into a String, so ss is never null and
                // only the length test matters.
                String ss = editsearch.getText() + "";
                Log.d("DDD", ss);
                // The label written here is also the state onClick reads: "搜索" means run a search,
                // anything else closes the screen. So typing one character turns the button into a
                // search button, and clearing the field turns it back into cancel.
                if (ss != null && ss.length() > 0) {

                    ((TextView) findViewById(R.id.textsearchchange)).setText("搜索");

                } else {

                    ((TextView) findViewById(R.id.textsearchchange)).setText("取消");


                }
            }
        });
        editsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override

            public boolean onEditorAction(TextView textView, int actionId,

                                          KeyEvent keyEvent) {

                boolean handled = false;

                // Other editor actions fall through with handled false, so the system applies its
                // default behaviour to them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Shown before the empty check, so the clear-history icon appears even when
                    // the toast rejects a blank keyword.
                    iv_clear.setVisibility(View.VISIBLE);
                    // All spaces are removed only for this emptiness check. For example, "   "
                    // becomes "" and is rejected, while "a b" passes and is searched as "a b".
                    String edithvalue = editsearch.getText().toString().trim().replace(" ", "");
                    if (edithvalue.length() < 1) {
                        CustomToast.showToast("搜索关键字不能为空");
                    } else {
                        //点击键盘搜索以后隐藏键盘
                        InputUtils.hideSoftInput(SearchActivity.this, editsearch);
                        //搜索列表
                        linearsearchview.setVisibility(View.GONE);
                        realayout_foot.setVisibility(View.VISIBLE);
                        Message message = new Message();
                        message.what = 2196;
                        // The category comes from comparing the visible label text. If the label
                        // matches none of the four strings, arg1 keeps the default 0 of a new
                        // Message.
                        if (textsearchcompany.getText().equals("产品")) {

                            message.arg1 = SearchKeyWords.SEARCHTYPE_PROD;
                        }
                        if (textsearchcompany.getText().equals("企业")) {
                            message.arg1 = SearchKeyWords.SEARCHTYPE_COMP;
                        }

                        if (textsearchcompany.getText().equals("品牌")) {

                            message.arg1 = SearchKeyWords.SEARCHTYPE_BRAND;
                        }

                        if (textsearchcompany.getText().equals("经营范围")) {

                            message.arg1 = SearchKeyWords.SEARCHTYPE_FEILD;
                        }

                        message.obj = editsearch.getText().toString().trim();
                        keyword = editsearch.getText().toString().trim();
                        //保存关键字
                        saveKeyWords(keyword, message.arg1);
                        // Only the product category goes to the product fragment; company, brand,
                        // business-scope and unmatched values all go to the company list fragment,
                        // which receives the category as its type.
                        if (message.arg1 == SearchKeyWords.SEARCHTYPE_PROD) {

                            requestProdList(message.arg1, keyword);

                        } else {

                            requestCompanyList(message.arg1, keyword);
                        }

                        handled = true;
                    }
                }

                return handled;

            }

        });
        mScanView = findViewById(R.id.framelayout_top);

        iv_clear = (ImageView) findViewById(R.id.iv_clear);
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清除搜索历史
                AlertDialogs.getInstance().showConfirmDialog(SearchActivity.this, "确认清除搜索历史？", "", "取消", "确认", new AlertDialogs.ConfirmClickListener() {
                    @Override
                    public void doConfirm() {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                        // Storing null under the key wipes the history; saveKeyWords and both
                        // readers treat a null list as having no history.
                        PreferenceUtils.saveObject(SearchActivity.this, "searchKeyWords", null);
                        // Removes the chips on screen as well, so the screen matches the cleared
                        // store without being rebuilt.
                        mFlowLayout.removeAllViews();
                        iv_clear.setVisibility(View.GONE);
                        tv_search_history.setVisibility(View.GONE);

                    }
                }, new AlertDialogs.ConcelClickListener() {
                    @Override
                    public void doCancel() {
                        AlertDialogs.getInstance().dismissConfirmDialog();

                    }
                });
            }
        });
    }

    /**
     * Handles messages on the main thread. Cases 0 to 3 set the category label and reset the arrow
     * to point down. The history chips send the stored nameType here, so the label changes only
     * when that type is one of 0 to 3.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2108:

                    AppResultData appResultData = (AppResultData) msg.obj;
                    if (appResultData.getErrorCode().equals("0")) {
                        String url = RetrofitController.GetJsonString(appResultData, "qrCodeUrl");
                        Glide.with(MyApplication.getContext()).load(AppModel.app_url_profix + url).into(View_imageview_scanimage);

                    }
                    break;
                case 0:

                    textsearchcompany.setText("产品");

                    imageselecttype.setImageResource(R.drawable.trangle_down);
                    break;
                case 1:
                    textsearchcompany.setText("企业");
                    imageselecttype.setImageResource(R.drawable.trangle_down);
                    break;
                case 2:
                    textsearchcompany.setText("品牌");
                    imageselecttype.setImageResource(R.drawable.trangle_down);
                    break;
                case 3:
                    textsearchcompany.setText("经营范围");
                    imageselecttype.setImageResource(R.drawable.trangle_down);
                    break;
            }
        }
    };

    /**
     * 保存搜索关键字
     *
     * @param edithvalue
     */
    private void saveKeyWords(String edithvalue, int arg1) {
        // The stored list is read back and cast to ArrayList; it is null when nothing was saved or
        // after the history was cleared.
        ArrayList<SearchKeyWords> searchKeyWordseslist = (ArrayList<SearchKeyWords>) PreferenceUtils.readObject(MyApplication.getContext(), "searchKeyWords");
        ArrayList<SearchKeyWords> newsearchKeyWordseslist = new ArrayList<SearchKeyWords>();
        SearchKeyWords searchKeyWords = new SearchKeyWords();
        // The stored name is the trimmed text, the same text the search itself runs on. So "a b"
        // is searched and recorded as "a b".
        searchKeyWords.setName(edithvalue.trim());
        searchKeyWords.setNameType(arg1);
        // The new keyword is always placed first, so the history runs from newest to oldest.
        newsearchKeyWordseslist.add(searchKeyWords);
        // When the keyword is blank after removing spaces, the old list is not merged and the
        // single new entry is what gets saved.
        if (edithvalue.trim().replace(" ", "").length() > 0) {
            // Dropping the oldest entry before merging caps the result at 50. For example, with 50
            // stored and a new word, the merged list holds 1 new plus 49 old, which is 50.
            if (searchKeyWordseslist != null && searchKeyWordseslist.size() >= 50) {
                searchKeyWordseslist.remove(searchKeyWordseslist.size() - 1);
            }
            if (searchKeyWordseslist != null && searchKeyWordseslist.size() < 50) {
                for (int i = 0; i < searchKeyWordseslist.size(); i++) {
                    String objkeyword = searchKeyWordseslist.get(i).getName();
                    // Duplicates are matched by name only, ignoring the type. A repeated word
                    // therefore moves to the front with its new type. With 50 stored including
                    // "tea", searching "tea" drops the last entry and skips the old "tea", which
                    // leaves 49.
                    if (!objkeyword.equals(searchKeyWords.getName())) {
                        newsearchKeyWordseslist.add(searchKeyWordseslist.get(i));
                    }

                }
            }
        }

        Log.i("SearchActivity", "saveKeyWords: "+JSON.toJSONString(newsearchKeyWordseslist));
        // The list always holds at least the new entry, so this always saves and overwrites the
        // previous history.
        if (newsearchKeyWordseslist != null && newsearchKeyWordseslist.size() > 0) {
            PreferenceUtils.saveObject(this, "searchKeyWords", newsearchKeyWordseslist);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textsearchcompany:
                //点击切换
                SearchCompanyPopWindow addPopWindow = new SearchCompanyPopWindow(this, mHandler);
                addPopWindow.showPopupWindow(relative_noshow);
                // Returning false lets each touch continue to the popup as usual; the interceptor
                // only flips the arrow back down.
                addPopWindow.setTouchInterceptor(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        imageselecttype.setImageResource(R.drawable.trangle_down);
                        return false;
                    }
                });
                // The arrow points up while the popup is open; the touch interceptor above points
                // it down again.
                imageselecttype.setImageResource(R.drawable.trangle_up);
                break;
            case R.id.textsearchchange:
                //点击搜索
                if (((TextView) findViewById(R.id.textsearchchange)).getText().equals("搜索")) {
                    String edithvalue = editsearch.getText().toString().trim().replace(" ", "");
                    if (edithvalue.length() < 1) {
                        CustomToast.showToast("搜索关键字不能为空");
                    } else {
                        //点击键盘搜索以后隐藏键盘
                        InputUtils.hideSoftInput(SearchActivity.this, editsearch);
                        //搜索列表
                        linearsearchview.setVisibility(View.GONE);
                        realayout_foot.setVisibility(View.VISIBLE);
                        Message message = new Message();
                        message.what = 2196;
                        if (textsearchcompany.getText().equals("产品")) {

                            message.arg1 = SearchKeyWords.SEARCHTYPE_PROD;
                        }
                        if (textsearchcompany.getText().equals("企业")) {
                            message.arg1 = SearchKeyWords.SEARCHTYPE_COMP;
                        }

                        if (textsearchcompany.getText().equals("品牌")) {

                            message.arg1 = SearchKeyWords.SEARCHTYPE_BRAND;
                        }

                        if (textsearchcompany.getText().equals("经营范围")) {

                            message.arg1 = SearchKeyWords.SEARCHTYPE_FEILD;
                        }

                        message.obj = editsearch.getText().toString().trim();
                        keyword = editsearch.getText().toString().trim();
                        //保存关键字
                        saveKeyWords(keyword, message.arg1);
                        if (message.arg1 == SearchKeyWords.SEARCHTYPE_PROD) {

                            requestProdList(message.arg1, keyword);

                        } else {

                            requestCompanyList(message.arg1, keyword);

                        }


                    }

                } else {
                    //取消搜索，隐藏软键盘
                    InputUtils.hideSoftInput(MyApplication.getContext(), editsearch);
                    // With an empty field the button reads "取消", so pressing it hides the keyboard
                    // and closes the screen.
                    finish();//关闭当前activity....
                }

                break;

        }
    }

    private void initChildViews() {
        mFlowLayout = (XCFlowLayout) findViewById(R.id.flowlayout);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels, so chip spacing varies with screen density.
        lp.leftMargin = 10;
        lp.rightMargin = 10;
        lp.topMargin = 10;
        lp.bottomMargin = 10;
        final DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Used below to limit each chip to half the screen minus 40 pixels, so at least two chips
        // fit per row before the text is cut off with an ellipsis.
        int screenWidth = dm.widthPixels; // 屏幕宽度（像素）


        //读取本地数据，显示关键字
        ArrayList<SearchKeyWords> searchKeyWordseslist = (ArrayList<SearchKeyWords>) PreferenceUtils.readObject(MyApplication.getContext(), "searchKeyWords");
        Log.i("SearchActivity", "initChildViews: "+ JSON.toJSONString(searchKeyWordseslist));
        if (searchKeyWordseslist != null && searchKeyWordseslist.size() > 0) {
            for (int i = 0; i < searchKeyWordseslist.size(); i++) {
                TextView view = new TextView(this);
                view.setText(searchKeyWordseslist.get(i).getName());
                view.setTextColor(Color.BLACK);
                view.setSingleLine(true);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 13sp and follows the user's
                // font scale.
                view.setTextSize(2, 13);
                view.setMaxWidth(screenWidth / 2 - 40);
                view.setEllipsize(TextUtils.TruncateAt.valueOf("END"));

                // id 即历史记录在列表中的下标
                view.setId(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("DDD", "点击内容是：" + view.getId());
                        // The list is read again on each tap, and the chip's id is used as an
                        // index into this fresh copy.
                        ArrayList<SearchKeyWords> searchKeyWordseslist = (ArrayList<SearchKeyWords>) PreferenceUtils.readObject(MyApplication.getContext(), "searchKeyWords");
                        if (searchKeyWordseslist != null && searchKeyWordseslist.size() > 0) {
                            //点击键盘搜索以后隐藏键盘
                            InputUtils.hideSoftInput(SearchActivity.this, editsearch);
                            editsearch.setText(searchKeyWordseslist.get(view.getId()).getName());
                            editsearch.setSelection(searchKeyWordseslist.get(view.getId()).getName().length());
                            // Sending the stored type as the message code switches the category
                            // label through mHandler's cases 0 to 3.
                            mHandler.sendEmptyMessage(searchKeyWordseslist.get(view.getId()).getNameType());
                            
                            //搜索列表
                            linearsearchview.setVisibility(View.GONE);
                            realayout_foot.setVisibility(View.VISIBLE);

                            if (searchKeyWordseslist.get(view.getId()).getNameType() == SearchKeyWords.SEARCHTYPE_PROD) {

                                // The text comes from the field that was just set, so the search
                                // uses the same trimmed name that was stored.
                                requestProdList(searchKeyWordseslist.get(view.getId()).getNameType(), editsearch.getText().toString().trim());

                            } else {
                                requestCompanyList(searchKeyWordseslist.get(view.getId()).getNameType(), editsearch.getText().toString().trim());

                            }

                            // Saving after the request moves the tapped keyword to the front of
                            // the stored list. The chips on screen are not rebuilt here.
                            saveKeyWords(editsearch.getText().toString().trim(), searchKeyWordseslist.get(view.getId()).getNameType());
                        }
                    }
                });


                view.setBackgroundDrawable(getResources().getDrawable(
                        R.drawable.textview_backgroud));
                mFlowLayout.addView(view, lp);
            }

            // The clear icon and history title appear only when at least one stored keyword
            // exists.
            iv_clear.setVisibility(View.VISIBLE);
            tv_search_history.setVisibility(View.VISIBLE);
        } else {
            iv_clear.setVisibility(View.GONE);
            tv_search_history.setVisibility(View.GONE);
        }


    }

    private void requestCompanyList(int i, String obj) {
        keyword = obj;
        seachKeyTy = i;
        // A new fragment is created for every company-type search. Its arguments carry the
        // category and keyword, and the replace transaction swaps out whatever fragment was
        // showing in layout_content.
        companyListFragment = new CompanyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", seachKeyTy);
        bundle.putString("searchKey", obj);
        companyListFragment.setArguments(bundle);
        //添加到frgment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.layout_content, companyListFragment);
        transaction.commit();
    }

    private void requestProdList(int i, String obj) {
        keyword = obj;
        seachKeyTy = i;
        // The product fragment is reused. Arguments are set only when it is first created; later
        // searches pass the keyword through searchProduct and then replace it into the container
        // again.
        if (productFragment == null) {
            productFragment = new ProductFragment();
            Bundle bundle = new Bundle();
            // Path of the product search request handed to the fragment as "productType",
            // alongside the keyword.
            bundle.putString("productType", "ProductService/searchProdInfoByProdName.do");
            bundle.putString("searchKey", obj);
            productFragment.setArguments(bundle);
        } else {
            productFragment.searchProduct(obj);
        }

        //添加到frgment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.layout_content, productFragment);
        transaction.commit();

    }

}
