/*
 * Hosts a ProductFragment that lists the products of one category, titled from the intent's
 * "title" extra. The category id and mall flag come from intent extras and reach the fragment as
 * arguments. On recreation it reuses the fragment the fragment manager restored instead of adding
 * another. Tapping the title scrolls that fragment to the top, and onResume/onPause report the
 * page to MobclickAgent analytics.
 */
package com.vellevan.lky4CustIntegClient.ui.product;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.ui.wxt.ProductFragment;

/**
 * 产品分类列表
 */

public class ProductActivity extends BaseAppCompatActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_content)
    FrameLayout layout_content;
    ProductFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        tv_title.setText(title);

        if (savedInstanceState != null) {
            // After recreation the fragment manager has already re-added the fragment, so adding a
            // new one here would put a second instance into layout_content.
            fragment = (ProductFragment) getSupportFragmentManager().findFragmentById(R.id.layout_content);
            if (fragment != null) {
                return;
            }
        }
        fragment = new ProductFragment();

        Bundle bundle = new Bundle();
        // The fragment receives the service path as "productType" and loads its list from that
        // endpoint.
        bundle.putString("productType", "ProductService/loadCategoryProdList.do");
        // A missing categoryId extra falls back to 1 and a missing fromMall extra falls back to
        // false.
        bundle.putInt("categoryId", getIntent().getIntExtra("categoryId", 1));
        bundle.putBoolean("fromMall",getIntent().getBooleanExtra("fromMall",false));
        fragment.setArguments(bundle);

        FragmentTransaction Transaction = getSupportFragmentManager().beginTransaction();
        Transaction.add(R.id.layout_content, fragment);
        Transaction.commit();


    }


    @OnClick(R.id.iv_header_back)
    void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @OnClick(R.id.tv_title)
    void clickTitle() {
        // fragment is assigned on every path through onCreate, either the restored instance or a
        // new one.
        fragment.scrollToTop();
    }

  @Override
  protected void onResume() {
      super.onResume();
      MobclickAgent.onResume(this);
      // Page start and page end use the same string resource, so the analytics page name matches
      // across onResume and onPause.
      MobclickAgent.onPageStart(ResourcesUtil
              .getResString(R.string.umeng_category_product));
  }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_category_product));
    }
}
