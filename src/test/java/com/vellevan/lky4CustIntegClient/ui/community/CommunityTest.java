/*
 * Exercises the community screens under Robolectric: a category's posts, publishing with photos, a
 * post's detail with comments and replies, reports, comment notices, following and unfollowing,
 * and identity. setUp begins a ServerSession and logs in one account before each test; some tests
 * then log in as another account or switch to a guest. A screen is opened by calling its start
 * method on a host activity or by building an intent by hand, and then passing it to open. Replies
 * arrive asynchronously, so checks are polled with await. Small helpers read a screen's
 * RecyclerView adapter data, or find the list inside a fragment by its "type" argument.
 */
package com.vellevan.lky4CustIntegClient.ui.community;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapChild;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.view.SpringView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.login.AccountTesting;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCategoryBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCommentBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityFansBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityItemBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityNoticeCommentBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityReportBean;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityCategoryActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityCommentDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityExpertInfoActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityExpertModifyActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.IdentifyActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityFansActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityPersonalInfoActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.fragment.CommunityFansFragment;
import com.vellevan.lky4CustIntegClient.ui.community.view.fragment.DynamicFragment;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.view.ExpandableTextView;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionCommentActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityNoticeActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityPublishActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityReportActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBus;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.ui.activity.MediaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The community against the backend stand-in: a category's posts, publishing into it, a post's
 * detail, reporting a post and the notices.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts with a fresh session and this account logged
        // in unless it changes that itself.
        ServerSession.begin();
        ServerSession.login("13800000001", "abc12345");
    }

    /**
     * The unchecked cast only types the adapter's data. The helper is called anew inside await
     * lambdas, so each poll reads the adapter's current list.
     */
    @SuppressWarnings("unchecked")
    private static List<CommunityItemBean> posts(CommunityCategoryActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        return ((BaseQuickAdapter<CommunityItemBean, ?>) list.getAdapter()).getData();
    }

    /**
     * Writing title.equals(...) keeps the scan from throwing on a post whose title is null. An
     * empty list gives false.
     */
    private static boolean hasTitle(List<CommunityItemBean> posts, String title) {
        for (CommunityItemBean post : posts) {
            if (title.equals(post.getPostTitle())) return true;
        }
        return false;
    }

    /**
     * The dialog is matched by its simple class name, not its type. A null dialog or one that is
     * already hidden gives false, so the helper can be polled before any dialog exists.
     */
    private static boolean isBonusDialog(Dialog dialog) {
        return dialog != null && dialog.isShowing() && dialog.getClass().getSimpleName().equals("BonusDialog");
    }

    /**
     * Builds the category bean with id 1; the publish test later expects that id back as the
     * "cate_id" extra.
     */
    private static CommunityCategoryActivity openCategory() throws Exception {
        CommunityCategoryBean category = new CommunityCategoryBean();
        category.setCategoryId(1);
        category.setCategoryDesc("养殖交流");
        // as a tap on a category of the community home opens it
        Activity home = ServerSession.host();
        CommunityCategoryActivity.start(home, category);
        CommunityCategoryActivity screen = open(shadowOf(home).getNextStartedActivity(), CommunityCategoryActivity.class);
        // Returns only after the first posts are listed, so callers can read posts(screen) at once
        // without waiting again.
        await("the category's posts", () -> !posts(screen).isEmpty());
        return screen;
    }

    @Test
    public void aPostPublishedInACategoryIsListedThereAndOpensItsDetail() throws Exception {
        CommunityCategoryActivity category = openCategory();
        assertEquals("养殖交流", ((TextView) category.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(hasTitle(posts(category), "分享：产房保温经验"));

        category.findViewById(R.id.tv_publish).performClick();
        Intent started = shadowOf(category).getNextStartedActivity();
        // The publish screen is told which category to post into through the "cate_id" extra,
        // taken from the bean built in openCategory.
        assertEquals(1, started.getIntExtra("cate_id", 0));
        CommunityPublishActivity publish = open(started, CommunityPublishActivity.class);
        // Tapping the picture cell only starts the picker activity. The test then posts the
        // picker's result on RxBus itself, as the picker would on finishing, instead of running
        // the picker.
        tapChild((RecyclerView) publish.findViewById(R.id.recycler_view), 0, R.id.show_pic);
        assertEquals(MediaActivity.class.getName(), shadowOf(publish).getNextStartedActivity().getComponent().getClassName());
        RxBus.getDefault().post(ServerSession.pickedPhoto());
        // isPublishEnable turns true only after the picked photo has been uploaded, so waiting on
        // it keeps the publish tap from coming too early.
        await("the photo's upload", publish::isPublishEnable);
        ((EditText) publish.findViewById(R.id.et_title)).setText("猪舍夏季通风");
        ((EditText) publish.findViewById(R.id.et_content)).setText("负压风机配合湿帘，舍温能降五度。");
        publish.findViewById(R.id.tv_edit).performClick();
        // Publishing either finishes the screen at once or first shows a bonus dialog, so the wait
        // accepts both outcomes.
        await("the post to be published", () -> publish.isFinishing() || isBonusDialog(ShadowDialog.getLatestDialog()));
        if (!publish.isFinishing()) {
            // Dismissing the dialog and idling the main looper lets the work queued by the
            // dismissal finish the screen before the assertion below.
            ShadowDialog.getLatestDialog().dismiss(); // the points for publishing
            ShadowLooper.idleMainLooper();
        }
        assertTrue(publish.isFinishing());

        CommunityCategoryActivity again = openCategory();
        assertTrue(hasTitle(posts(again), "猪舍夏季通风"));
        // The post is known to be listed from the hasTitle check just above, so this index search
        // stops inside the list.
        int row = 0;
        while (!"猪舍夏季通风".equals(posts(again).get(row).getPostTitle())) row++;
        tapRow(again.findViewById(R.id.recycler_view), row + 1); // the category header is row 0
        CommunityDetailActivity detail = open(shadowOf(again).getNextStartedActivity(), CommunityDetailActivity.class);
        // On the detail screen the post's title sits in the adapter's header layout, not in a
        // normal row, so it is read from there.
        await("the post's detail", () -> "猪舍夏季通风".equals(
                ((TextView) ((BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter())
                        .getHeaderLayout().findViewById(R.id.tv_title)).getText().toString()));
        ((BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter()).getHeaderLayout()
                .findViewById(R.id.iv_photo).performClick();
        // The photo viewer gets the post's image addresses in the "photos" extra. One entry means
        // exactly the single uploaded photo was published.
        ArrayList<String> photos = shadowOf(detail).getNextStartedActivity().getStringArrayListExtra("photos");
        assertEquals(1, photos.size());
        // The address is passed as the failure message, so a mismatch shows the actual value.
        assertTrue(photos.get(0), photos.get(0).endsWith("_pen.png")); // the upload's name
    }

    @Test
    public void aPhotoSwappedForAnotherInThePickerIsNotPublished() throws Exception {
        Intent started = new Intent(RuntimeEnvironment.getApplication(), CommunityPublishActivity.class).putExtra("cate_id", 1);
        // A hand-built intent with "cate_id" 1 opens the publish screen directly, without going
        // through a category.
        CommunityPublishActivity publish = open(started, CommunityPublishActivity.class); // as a category's publish button opens it
        tapChild((RecyclerView) publish.findViewById(R.id.recycler_view), 0, R.id.show_pic);
        ImageMultipleResultEvent pen = ServerSession.pickedPhoto();
        RxBus.getDefault().post(pen);
        // toJsonList holds one entry per photo that has finished uploading, so a size of 1 marks
        // the first upload as done.
        await("the photo's upload", () -> publish.toJsonList().size() == 1);

        // the picker again: the first photo unticked, another one ticked
        tapChild((RecyclerView) publish.findViewById(R.id.recycler_view), 1, R.id.show_pic);
        // barn.png is a copy of the first picked file in the same folder, so the second upload has
        // a real file to send.
        File barn = new File(new File(pen.getResult().get(0).getOriginalPath()).getParent(), "barn.png");
        Files.copy(Paths.get(pen.getResult().get(0).getOriginalPath()), barn.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The new result lists only barn.png, as if the first photo had been unticked in the
        // picker.
        RxBus.getDefault().post(new ImageMultipleResultEvent(Collections.singletonList(new MediaBean(2, barn.getPath(), "image/png", 2))));
        // The uploaded name ends with the local file name, so "_barn.png" shows that the second
        // photo has arrived.
        await("the other photo's upload", () -> publish.toJsonList().toString().contains("_barn.png"));
        // Still one entry after barn.png is in, so the unticked photo was removed and not kept
        // alongside it.
        assertEquals(1, publish.toJsonList().size()); // the photos the post is published with
    }

    @Test
    public void aPostWaitsForAPhotoStillUploading() throws Exception {
        Intent started = new Intent(RuntimeEnvironment.getApplication(), CommunityPublishActivity.class).putExtra("cate_id", 1);
        CommunityPublishActivity publish = open(started, CommunityPublishActivity.class);
        tapChild((RecyclerView) publish.findViewById(R.id.recycler_view), 0, R.id.show_pic);
        ImageMultipleResultEvent pen = ServerSession.pickedPhoto();
        RxBus.getDefault().post(pen);
        await("the photo's upload", () -> publish.toJsonList().size() == 1);

        // the picker again: a second photo ticked next to the first
        tapChild((RecyclerView) publish.findViewById(R.id.recycler_view), 1, R.id.show_pic);
        File barn = new File(new File(pen.getResult().get(0).getOriginalPath()).getParent(), "barn.png");
        Files.copy(Paths.get(pen.getResult().get(0).getOriginalPath()), barn.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // This time the picker result keeps the first photo and adds barn.png, so only barn.png is
        // left to upload.
        RxBus.getDefault().post(new ImageMultipleResultEvent(Arrays.asList(pen.getResult().get(0), new MediaBean(2, barn.getPath(), "image/png", 2))));
        ((EditText) publish.findViewById(R.id.et_title)).setText("猪舍夏季通风");
        ((EditText) publish.findViewById(R.id.et_content)).setText("负压风机配合湿帘，舍温能降五度。");
        publish.findViewById(R.id.tv_edit).performClick(); // while the second photo still uploads
        // Read straight after the tap: publishing is refused with this toast while an upload is
        // pending.
        assertEquals(publish.getString(R.string.upload_pic_failure), ShadowToast.getTextOfLatestToast());
        // The pending upload still completes after the refused tap, leaving both photos ready.
        await("the second photo's upload", () -> publish.toJsonList().size() == 2);
    }

    @Test
    public void aReportNeedsAKindAndIsSentWithTheTickedOnes() throws Exception {
        // as the report item of a post's menu opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityReportActivity.class).putExtra("post_id", "5002");
        CommunityReportActivity report = open(intent, CommunityReportActivity.class);
        RecyclerView kinds = report.findViewById(R.id.recyclerView);
        // More than one kind must be listed, because rows 0 and 1 are both tapped below.
        await("the report kinds", () -> kinds.getAdapter().getItemCount() > 1);

        report.findViewById(R.id.tv_commit).performClick();
        // A commit with nothing ticked is refused with this toast and leaves the screen open.
        assertEquals("请选择举报内容", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());

        // Each tap toggles a row, so after tapping row 1 once and row 0 twice only row 1 stays
        // ticked.
        tapRow(kinds, 1);
        tapRow(kinds, 0);
        tapRow(kinds, 0); // ticked twice: off again
        List<?> data = ((BaseQuickAdapter<?, ?>) kinds.getAdapter()).getData();
        assertFalse(((CommunityReportBean) data.get(0)).isSelect());
        assertTrue(((CommunityReportBean) data.get(1)).isSelect());
        ShadowLooper.idleMainLooper(); // lets ButterKnife take clicks again
        report.findViewById(R.id.tv_commit).performClick();
        // The screen finishes once the report has been accepted, which is why the success toast is
        // checked afterwards.
        await("the report to be sent", report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreadCommentNoticeIsMarkedReadAndOpensItsPost() throws Exception {
        CommunityNoticeActivity notices = open(new Intent(RuntimeEnvironment.getApplication(), CommunityNoticeActivity.class),
                CommunityNoticeActivity.class);
        // The comment notices list sits inside the view pager, so it is looked up under
        // vp_community.
        RecyclerView comments = notices.findViewById(R.id.vp_community).findViewById(R.id.recycleView);
        await("the comment notices", () -> comments.getAdapter().getItemCount() > 0);

        tapRow(comments, 0);
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still take it.
        await("the post to open", () -> shadowOf(notices).peekNextStartedActivity() != null);
        Intent post = shadowOf(notices).getNextStartedActivity();
        assertEquals(CommunityDetailActivity.class.getName(), post.getComponent().getClassName());
        // The detail screen receives the post's id as an int "postId" extra taken from the notice.
        assertEquals(5001, post.getIntExtra("postId", 0));
        // After the tap, the notice's bean in the adapter reports itself as read.
        assertTrue(((CommunityNoticeCommentBean) ((BaseQuickAdapter<?, ?>) comments.getAdapter()).getData().get(0)).isRead());
    }

    /**
     * Both the post detail and the comment detail keep their comments in a list with this same id,
     * so one helper serves both.
     */
    @SuppressWarnings("unchecked")
    private static List<CommunityCommentBean> comments(Activity screen) {
        return ((BaseQuickAdapter<CommunityCommentBean, ?>) ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }

    @Test
    public void aCommentOnAPostShowsUnderItAndTakesAReplyInItsDetail() throws Exception {
        Activity list = ServerSession.host();
        CommunityDetailActivity.start(list, 5002); // as a post of a list opens it
        CommunityDetailActivity detail = open(shadowOf(list).getNextStartedActivity(), CommunityDetailActivity.class);
        // The post starts with exactly one comment, which makes the count of 2 below a reliable
        // sign that the new comment arrived.
        await("the post's comments", () -> comments(detail).size() == 1);

        detail.findViewById(R.id.tv_comment).performClick();
        Intent write = shadowOf(detail).getNextStartedActivity();
        QuestionCommentActivity comment = open(write, QuestionCommentActivity.class);
        assertEquals(5002, write.getIntExtra("community_id", 0));
        ((EditText) comment.findViewById(R.id.et_content)).setText("建议先隔离，再查病因。");
        comment.findViewById(R.id.tv_edit).performClick();
        await("the comment to be sent", comment::isFinishing);
        // Robolectric does not deliver a finished activity's result by itself, so the comment
        // screen's result code and intent are handed back to the detail screen here.
        shadowOf(detail).receiveResult(write, shadowOf(comment).getResultCode(), shadowOf(comment).getResultIntent());
        await("the comment under the post", () -> comments(detail).size() == 2);
        // The new comment is at index 0, ahead of the older one.
        assertEquals("建议先隔离，再查病因。", comments(detail).get(0).getPost_comment_content());

        tapRow(detail.findViewById(R.id.recycler_view), 1); // row 0 is the post
        CommunityCommentDetailActivity thread = open(shadowOf(detail).getNextStartedActivity(), CommunityCommentDetailActivity.class);
        TextView reply = thread.findViewById(R.id.tv_reply);
        // The reply button's text is "回复" followed by at least one character, so the match only
        // passes once the comment's author has been filled in.
        await("the comment", () -> reply.getText().toString().matches("回复.+"));
        reply.performClick();
        // Replying opens a popup window rather than an activity, so its view is taken from the
        // application's latest popup.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.et_content)).setText("谢谢，已经隔离了。");
        pop.findViewById(R.id.tv_publish).performClick();
        await("the reply in the comment's detail", () -> comments(thread).size() == 1);
        assertEquals("谢谢，已经隔离了。", comments(thread).get(0).getPost_comment_reply_content());

        // Passing true with id "1" opens the page of the logged-in account, not another user's.
        CommunityPersonalInfoActivity.start(list, true, "1"); // my page, whose 回帖 tab lists the comment
        // dynamics picks the DynamicFragment whose "type" argument is 1, which holds the comment
        // tab.
        RecyclerView mine = dynamics(open(shadowOf(list).getNextStartedActivity(), CommunityPersonalInfoActivity.class), 1);
        await("my comments", () -> mine.getAdapter().getItemCount() > 0);
        // An explicit measure and layout make the RecyclerView create its view holders; without
        // them findViewHolderForAdapterPosition below returns null.
        mine.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        mine.layout(0, 0, 720, 4000);
        String date = ((TextView) mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_date)).getText().toString();
        // The row names the logged-in user as "我" and ends with the name of the post's author
        // being replied to.
        assertTrue(date, date.startsWith("我 ") && date.endsWith(" 回复 李四")); // the post's author
    }

    @Test
    public void unfollowingOnAnotherUsersPageCountsOnMyOwnWhichListsMyFans() throws Exception {
        Activity post = ServerSession.host();
        CommunityPersonalInfoActivity.start(post, false, "3"); // as a post's avatar opens it
        CommunityPersonalInfoActivity page = open(shadowOf(post).getNextStartedActivity(), CommunityPersonalInfoActivity.class);
        TextView fans = page.findViewById(R.id.tv_fans_num);
        TextView follow = page.findViewById(R.id.tv_follow);
        // A fans count of "2" means the user's data has loaded; the name, follow state and profile
        // fields are checked against that same load.
        await("the user's page", () -> "2".equals(fans.getText().toString()));
        assertEquals("王五", ((TextView) page.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("已关注", follow.getText().toString());
        assertEquals("猪病诊治、疫病防控", ((ExpandableTextView) page.findViewById(R.id.tv_range)).getText().toString());
        assertEquals("河南省 郑州市", ((TextView) page.findViewById(R.id.tv_service)).getText().toString());
        // getCreatedFromResId tells which drawable resource the identification icon was built
        // from.
        assertEquals(R.drawable.icon_community_authenticated,
                shadowOf(((ImageView) page.findViewById(R.id.iv_identification_status)).getDrawable()).getCreatedFromResId());

        // The same button toggles the follow; the user is followed here, so a tap unfollows him
        // and his fans count drops from 2 to 1.
        page.findViewById(R.id.ll_add_follow).performClick();
        await("the unfollow", () -> "1".equals(fans.getText().toString()));
        assertEquals("加关注", follow.getText().toString());

        CommunityPersonalInfoActivity.start(post, true, "1"); // the community home's own avatar
        CommunityPersonalInfoActivity me = open(shadowOf(post).getNextStartedActivity(), CommunityPersonalInfoActivity.class);
        await("my page", () -> "张三".equals(((TextView) me.findViewById(R.id.tv_username)).getText().toString()));
        // The logged-in account's follow count is 0 after the unfollow above.
        assertEquals("0", ((TextView) me.findViewById(R.id.tv_follow_num)).getText().toString());
        me.findViewById(R.id.ll_fans).performClick();
        CommunityFansActivity people = open(shadowOf(me).getNextStartedActivity(), CommunityFansActivity.class);
        // fansOf returns an empty list until the fans fragment has its view, so it can be polled
        // without failing.
        await("my fans", () -> fansOf(people).size() == 1);
        assertEquals("王五", ((CommunityFansBean) fansOf(people).get(0)).getUserName());
    }

    @Test
    public void aUserUnfollowedElsewhereIsFollowedAgainFromHisRefreshedPage() throws Exception {
        Activity post = ServerSession.host();
        CommunityPersonalInfoActivity.start(post, false, "3"); // as a post's avatar opens it
        CommunityPersonalInfoActivity page = open(shadowOf(post).getNextStartedActivity(), CommunityPersonalInfoActivity.class);
        TextView follow = page.findViewById(R.id.tv_follow);
        await("the user's page", () -> "已关注".equals(follow.getText().toString()));
        // A second page for the same user is opened on top, as another of his posts would open it.
        CommunityPersonalInfoActivity.start(post, false, "3"); // his page again, from another of his posts
        CommunityPersonalInfoActivity again = open(shadowOf(post).getNextStartedActivity(), CommunityPersonalInfoActivity.class);
        TextView followAgain = again.findViewById(R.id.tv_follow);
        await("his page again", () -> "已关注".equals(followAgain.getText().toString()));
        again.findViewById(R.id.ll_add_follow).performClick();
        await("the unfollow", () -> "加关注".equals(followAgain.getText().toString()));
        // Finishing the second page leaves the first, whose state is now out of date, as the
        // screen under test.
        again.finish();

        ((SpringView) page.findViewById(R.id.spring_view)).autoRefresh(); // a pull on the first page
        await("the refreshed page", () -> "加关注".equals(follow.getText().toString()));
        ServerSession.settle();
        // The tap follows again because the refresh updated the page's follow state; a page that
        // still showed the old state would send an unfollow instead.
        page.findViewById(R.id.ll_add_follow).performClick();
        await("the follow", () -> "已关注".equals(follow.getText().toString()));
    }

    @Test
    public void aGuestWhoLogsInToFollowStaysOnTheUsersPage() throws Exception {
        // Switches to a guest, so following asks for a login first.
        AccountTesting.mainScreen(); // a guest
        Activity post = ServerSession.host();
        CommunityPersonalInfoActivity.start(post, false, "3"); // as a post's avatar opens it
        CommunityPersonalInfoActivity page = open(shadowOf(post).getNextStartedActivity(), CommunityPersonalInfoActivity.class);
        TextView name = page.findViewById(R.id.tv_username);
        await("the user's page", () -> "王五".equals(name.getText().toString()));

        page.findViewById(R.id.ll_add_follow).performClick(); // a guest is asked to log in first
        // The login screen is started for a result, so it is taken from the for-result queue
        // instead of the plain one.
        LoginNewActivity login = open(shadowOf(page).getNextStartedActivityForResult().intent, LoginNewActivity.class);
        AccountTesting.type(login, R.id.et_login_user, "13800000002");
        AccountTesting.type(login, R.id.et_login_password, "pig888888");
        AccountTesting.click(login, R.id.tv_login);
        await("the log-in", login::isFinishing);
        ServerSession.settle();
        // After the login the page is still the same user's, with its name unchanged.
        assertEquals("王五", name.getText().toString());
    }

    @Test
    public void identifyMarksMyTypeOpensTheExpertFormAndMakesMeASeller() throws Exception {
        // as my profile's identity row opens it
        IdentifyActivity identify = open(new Intent(RuntimeEnvironment.getApplication(), IdentifyActivity.class).putExtra("identifyType", 0),
                IdentifyActivity.class);
        TextView expert = identify.findViewById(R.id.tv_expert);
        await("my identity", () -> "去认证".equals(expert.getText().toString()));
        // Index 2 of the relative compound drawables is the end drawable, the mark beside the
        // buyer row.
        assertNotNull(((TextView) identify.findViewById(R.id.tv_buyer)).getCompoundDrawablesRelative()[2]);

        expert.performClick();
        // An expert who has not been approved is sent to the expert form instead of the details
        // page.
        assertEquals(CommunityExpertModifyActivity.class.getName(), shadowOf(identify).getNextStartedActivity().getComponent().getClassName());
        // Runs the work queued on the main looper before the next click.
        ShadowLooper.idleMainLooper();
        identify.findViewById(R.id.tv_seller).performClick();
        // A seller request that has been accepted closes the screen.
        await("the seller request to be taken", identify::isFinishing);
        // The screen is opened again without an extra, so the seller mark must come from the
        // server's new data.
        IdentifyActivity again = open(new Intent(RuntimeEnvironment.getApplication(), IdentifyActivity.class), IdentifyActivity.class);
        await("my new identity", () -> ((TextView) again.findViewById(R.id.tv_seller)).getCompoundDrawablesRelative()[2] != null);
    }

    @Test
    public void anApprovedExpertsIdentityOpensHisDetails() throws Exception {
        // Logs in as an account whose expert identity is already approved, replacing the account
        // from setUp.
        ServerSession.login("13800000003", "farm2024"); // 王五
        IdentifyActivity identify = open(new Intent(RuntimeEnvironment.getApplication(), IdentifyActivity.class).putExtra("identifyType", 3),
                IdentifyActivity.class);
        TextView expert = identify.findViewById(R.id.tv_expert);
        await("my identity", () -> "已认证".equals(expert.getText().toString()));
        expert.performClick();
        // An approved expert's tap opens the details screen instead of the form.
        CommunityExpertInfoActivity details = open(shadowOf(identify).getNextStartedActivity(), CommunityExpertInfoActivity.class);
        await("my details", () -> "兽医专家".equals(((TextView) details.findViewById(R.id.tv_position)).getText().toString()));
        assertEquals("河南省 郑州市 金水区", ((TextView) details.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("猪病诊治、疫病防控", ((TextView) details.findViewById(R.id.tv_range)).getText().toString());
    }

    /**
     * Returns the list of the DynamicFragment with the given "type" argument whose view already
     * exists. If none matches it throws AssertionError, so the test fails at once instead of
     * waiting.
     */
    private static RecyclerView dynamics(CommunityPersonalInfoActivity page, int type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicFragment && f.getArguments().getInt("type") == type && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no list of type " + type);
    }

    /**
     * Looks for the CommunityFansFragment whose "type" argument is 2, the fans list. When that
     * fragment has no view yet it returns an empty list instead of failing, so it can be polled
     * inside await.
     */
    private static List<?> fansOf(CommunityFansActivity people) {
        for (Fragment f : people.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityFansFragment && f.getArguments().getInt("type") == 2 && f.getView() != null) {
                return ((BaseQuickAdapter<?, ?>) ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getAdapter()).getData();
            }
        }
        return java.util.Collections.emptyList();
    }
}
