/*
 * Hosts a two-tab screen where a RadioGroup switches between a comment-reply fragment and a
 * my-publish fragment in one container, each given the argument isMine "Y". Fragments are looked
 * up by the tags "comment" and "publish" before any are created, so restored instances are reused
 * rather than added again. Each switch hides both fragments in one transaction and then shows the
 * chosen one, adding it first if it does not exist yet. The activity is added to AppManager on
 * create and removed on back, and page start and end are reported to Umeng in onResume and
 * onPause.
 */
package com.vellevan.lky4CustIntegClient.ui.question.view.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.ui.question.view.fragment.QuestionCommentReplyFragment;
import com.vellevan.lky4CustIntegClient.ui.question.view.fragment.QuestionMyPublishFragment;

import org.greenrobot.eventbus.EventBus;

public class MyQuestionActivity extends BaseAppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rb_comment)
    RadioButton rbComment;
    @BindView(R.id.rb_publish)
    RadioButton rbPublish;
    @BindView(R.id.rg_title)
    RadioGroup rgTitle;

    private QuestionCommentReplyFragment commentFragment;
    private QuestionMyPublishFragment publishFragment;
    /**
     * Reused for each transaction; changeFragment replaces it every time.
     */
    private FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_question);
        ButterKnife.bind(this);
        // Paired with killBaseActivity in onBackPressed.
        AppManager.getInstance().addBaseStck(this);
        initView();
    }

    /**
     * The comment tab's fragment is added here directly unless it was restored. commentFragment
     * is then never null, so changeFragment(0) only shows it.
     */
    private void initView() {
        commentFragment = (QuestionCommentReplyFragment) getSupportFragmentManager().findFragmentByTag("comment");
        // publishFragment stays null until the publish tab is first chosen, unless one was
        // restored.
        publishFragment = (QuestionMyPublishFragment) getSupportFragmentManager().findFragmentByTag("publish");
        if (commentFragment == null) {
            commentFragment = new QuestionCommentReplyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("isMine", "Y");
            commentFragment.setArguments(bundle);
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.layout_frame, commentFragment, "comment");
            transaction.commit();
        }

        rgTitle.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.arrow_back_layout)
    void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppManager.getInstance().killBaseActivity(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_question_my));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_question_my));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // The selected tab gets a white rounded background and the primary text colour; the
            // other gets a transparent background and white text. The comment tab uses the
            // left-corner shape and the publish tab the right-corner shape.
            case R.id.rb_comment:
                rbComment.setBackgroundResource(R.drawable.shape_round_ffffff_solid_left_corner_4);
                rbComment.setTextColor(getResources().getColor(R.color.colorPrimary));
                rbPublish.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                rbPublish.setTextColor(getResources().getColor(R.color.white));
                changeFragment(0);
                break;
            case R.id.rb_publish:
                rbComment.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                rbComment.setTextColor(getResources().getColor(R.color.white));
                rbPublish.setBackgroundResource(R.drawable.shape_round_ffffff_solid_right_corner_4);
                rbPublish.setTextColor(getResources().getColor(R.color.colorPrimary));
                changeFragment(1);
                break;
        }
    }

    /**
     * Position 0 selects the comment fragment and 1 the publish fragment; any other value only
     * hides both.
     */
    public void changeFragment(int position) {
        transaction = getSupportFragmentManager().beginTransaction();
        // Both fragments are hidden first, so after the commit at most the chosen one is visible.
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (commentFragment == null) {
                    commentFragment = new QuestionCommentReplyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("isMine", "Y");
                    commentFragment.setArguments(bundle);
                    transaction.add(R.id.layout_frame, commentFragment, "comment");
                } else {
                    transaction.show(commentFragment);
                }
                break;
            case 1:
                if (publishFragment == null) {
                    publishFragment = new QuestionMyPublishFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("isMine", "Y");
                    publishFragment.setArguments(bundle);
                    transaction.add(R.id.layout_frame, publishFragment, "publish");
                } else {
                    transaction.show(publishFragment);
                }
                break;
        }
        // This commit does not throw if state was already saved, but then the change can be lost.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Null fragments are skipped, since one that was never created cannot be hidden.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (commentFragment != null) {
            transaction.hide(commentFragment);
        }
        if (publishFragment != null) {
            transaction.hide(publishFragment);
        }
    }
}
