/*
 * Compound title bar. The constructor inflates a fixed layout into this RelativeLayout and then
 * stores each child view in a public field, so screens configure the header views directly. The
 * search box shows its cursor once tapped, and each of the two red count text views gets its own
 * MsgTextWatcher.
 */
package com.vellevan.lky4CustIntegClient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

public class TitleSearchView extends RelativeLayout {

    public  LinearLayout titleHeaderLayout;

    public  ImageView titleHeaderLeftIv;

    public  EditText etSearch;
    public  TextView tvSearch;
    public  ImageView titleHeaderRightIv;
    public  ImageView iv_search_right;
    public  ImageView iv_search_left;

    public  LinearLayout ll_search;
    public  TextView backText;
    public  TextView rightRed;
    public  ImageView rightRedPoint;
    public  ImageView titleHeaderLastRightIv;
    public  TextView titleLastRinghtRed;
    public  ImageView titleLastRight1RedRound;

    public  FrameLayout frameKefu;


    /**
     * Code-created instance; chains to the two-argument constructor with null attributes.
     */
    public TitleSearchView(Context context) {
        this(context, null);
    }

    public TitleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, the layout's children are added to this view, which
        // assignViews relies on because findViewById searches only this view's hierarchy.
        LayoutInflater.from(context).inflate(R.layout.view_title_search, this, true);
        initData();
    }

    

    private void initData() {
        assignViews();
    }

    /**
     * Each lookup must find a view of the cast type in the layout, or the cast throws
     * ClassCastException; an id absent from the layout leaves the field null.
     */
    private void assignViews() {
        titleHeaderLayout = (LinearLayout) findViewById(R.id.title_header_layout);
        titleHeaderLeftIv = (ImageView) findViewById(R.id.title_header_left_iv);
        etSearch = (EditText) findViewById(R.id.et_search);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        titleHeaderRightIv = (ImageView) findViewById(R.id.title_header_right_iv);
        iv_search_right = (ImageView) findViewById(R.id.iv_search_right);
        iv_search_left = (ImageView) findViewById(R.id.iv_search_left);
        ll_search = (LinearLayout) findViewById(R.id.ll_search);
        backText = (TextView) findViewById(R.id.back_text);
        rightRed = (TextView) findViewById(R.id.title_ringht_red);
        rightRedPoint = (ImageView) findViewById(R.id.title_header_right1_red_round_iv);
        titleHeaderLastRightIv = (ImageView) findViewById(R.id.title_header_last_right_iv);
        titleLastRinghtRed = (TextView) findViewById(R.id.title_last_ringht_red);
        titleLastRight1RedRound = (ImageView) findViewById(R.id.title_header_last_right1_red_round_iv);
        frameKefu = (FrameLayout) findViewById(R.id.frameKefu);

        etSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only switches the cursor on; this class never hides it again.
                etSearch.setCursorVisible(true);
            }
        });

        // Each watcher is built with the same view it observes.
        rightRed.addTextChangedListener(new MsgTextWatcher(rightRed));
        titleLastRinghtRed.addTextChangedListener(new MsgTextWatcher(titleLastRinghtRed));

    }
}
