/*
 * Hosts a search-type MyOrderListFragment and drives it from a text box. The button beside the box
 * reads as search while the box has text and as cancel when it is empty. The keyboard's search
 * action, or tapping the button while it reads search, hides the keyboard and passes the box's
 * text to searchOrder; tapping it while it reads cancel leaves the screen.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.util.InputUtils;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;

public class MyOrderSearchActivity extends BaseAppCompatActivity {

    /**
     * Bound to R.id.iv_back; its text switches between the search and cancel labels, and right()
     * reads it to choose its action.
     */
    @BindView(R.id.iv_back)
    TextView mTextRight;
    @BindView(R.id.user_name)
    ClearEditText mEditText;
    /**
     * Assigned in initView, either from the fragment manager or newly created, and used by both
     * search paths.
     */
    MyOrderListFragment orderListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_search);
        AppManager.getInstance().addBaseStck(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        // Searches cover all statuses.
        // A list the manager restored into the container is kept and searched.
        orderListFragment = (MyOrderListFragment) getSupportFragmentManager().findFragmentById(R.id.layout_search_order);
        // A fragment is added only when none is already in the container, so a restored one is not
        // duplicated.
        if (orderListFragment == null) {
            orderListFragment = MyOrderListFragment.getFragment(MyOrderListFragment.SEARCH_ORDER,"all");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.layout_search_order, orderListFragment);
            transaction.commit();
        }
        // Makes the keyboard show a search action, which the editor-action listener below handles.
        mEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyWord = mEditText.getText().toString();
                // Any text switches the button to the search label; an empty box switches it back
                // to cancel.
                if(keyWord.length()>0){
                    mTextRight.setText("搜索");
                }else{
                    mTextRight.setText("取消");
                }
            }
        });
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the search action, so other editor actions keep their
                // default handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputUtils.hideSoftInput(MyOrderSearchActivity.this, mEditText);
                    // The search runs even with an empty box, which loads the list with no
                    // searchName.
                    orderListFragment.searchOrder(mEditText.getText().toString());
                    handled = true;
                }
                return handled;
            }
        });
    }

    @OnClick(R.id.iv_back)
    void right(){
        // The label compared here must match the one set in afterTextChanged.
        if(mTextRight.getText().equals("搜索")){
            orderListFragment.searchOrder(mEditText.getText().toString());
            InputUtils.hideSoftInput(this, mEditText);
        }else{
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, telling AppManager to drop this activity from its
        // records.
        AppManager.getInstance().killBaseActivity(this);
    }
}
