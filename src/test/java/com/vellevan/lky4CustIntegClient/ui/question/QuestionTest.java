/*
 * Drives the question screens under Robolectric, each test starting from setUp's server session
 * and login. Screens are opened with ServerSession.open, polled with await until their
 * BaseQuickAdapter rows arrive, and a finished child screen's result is handed back to its opener
 * by hand through receiveResult, with the intent that started it. The private helpers read adapter
 * rows from a given screen, from the visible QuestionListFragment of the secondary page, or from
 * whichever fragment of MyQuestionActivity is visible. The later tests rely on records the server
 * already holds, such as question 8001 with one reply row.
 */
package com.vellevan.lky4CustIntegClient.ui.question;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapChild;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.ObjectHuDong;
import com.vellevan.lky4CustIntegClient.model.ObjectReply;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.SecondaryPageActivity;
import com.vellevan.lky4CustIntegClient.ui.question.model.CommentReplyBean;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionCommentReplyActivity;
import com.vellevan.lky4CustIntegClient.ui.question.view.fragment.QuestionListFragment;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.MyQuestionActivity;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionActivity;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionCategoryActivity;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionCommentActivity;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionPublishActivity;

import java.util.List;

import cn.finalteam.rxgalleryfinal.rxbus.RxBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Questions against the backend stand-in: ask one in a chosen category, find it among my
 * questions, and reply to it from its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    /**
     * Every test talks to the server as a logged-in user, so the session is begun and the login
     * done before any screen opens.
     */
    @Before
    public void setUp() throws Exception {
        ServerSession.begin();
        ServerSession.login("13800000001", "abc12345");
    }

    /**
     * Returns the data rows of the BaseQuickAdapter behind the RecyclerView with this id; header
     * views are not among them, so on the detail screen the question itself is never a row and an
     * empty list means no replies.
     */
    private static List<?> rows(Activity screen, int listId) {
        RecyclerView list = (RecyclerView) screen.findViewById(listId);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Follows a new question from the publish form, through the category picker and "my
     * questions", to its detail and a reply written there.
     */
    @Test
    public void anAskedQuestionIsAmongMyQuestionsAndAReplyShowsUnderIt() throws Exception {
        // the publish button of the question list opens the form without extras
        QuestionPublishActivity ask = open(new Intent(RuntimeEnvironment.getApplication(), QuestionPublishActivity.class),
                QuestionPublishActivity.class);
        ((EditText) ask.findViewById(R.id.et_title)).setText("仔猪断奶后掉膘");
        ((EditText) ask.findViewById(R.id.et_content)).setText("断奶一周体重不增，怎么调料？");
        // Publishing before a category is chosen is refused with a toast, so nothing is sent yet.
        ask.findViewById(R.id.tv_edit).performClick();
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        // ButterKnife's debounce turns clicks off after one and posts the runnable that turns them
        // back on, so the main looper is idled before the next click.
        ShadowLooper.idleMainLooper();

        ask.findViewById(R.id.layout_select).performClick();
        // The started intent is kept because receiveResult below needs it to match the result to
        // this request.
        Intent pick = shadowOf(ask).getNextStartedActivity();
        QuestionCategoryActivity categories = open(pick, QuestionCategoryActivity.class);
        // The types load asynchronously, so the row is tapped only once the adapter has any.
        await("the question types", () -> !rows(categories, R.id.recycler_view).isEmpty());
        // Row 1 is picked; the assertion below shows its label becomes 疫病 on the form.
        tapRow((RecyclerView) categories.findViewById(R.id.recycler_view), 1);
        // The picker finishes itself after a tap, which shows a result has been set.
        assertTrue(categories.isFinishing());
        // The picker's own result code and intent are delivered to the form, as the system would
        // on return.
        shadowOf(ask).receiveResult(pick, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        assertEquals("疫病", ((TextView) ask.findViewById(R.id.tv_category)).getText().toString());

        // Idled again so the debounced publish click below is accepted.
        ShadowLooper.idleMainLooper();
        ask.findViewById(R.id.tv_edit).performClick();
        // A successful publish finishes the form; waiting on isFinishing covers the asynchronous
        // request.
        await("the question to be published", ask::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        MyQuestionActivity mine = open(new Intent(RuntimeEnvironment.getApplication(), MyQuestionActivity.class), MyQuestionActivity.class);
        // rb_publish selects the tab of the user's own questions, which fills once its request
        // returns.
        mine.findViewById(R.id.rb_publish).performClick();
        await("my questions", () -> !myQuestions(mine).isEmpty());
        // Row 0 must be the question just asked; its id is then used to open the detail directly.
        ObjectHuDong asked = (ObjectHuDong) myQuestions(mine).get(0);
        assertEquals("仔猪断奶后掉膘", asked.getTitle());

        QuestionActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class)
                .putExtra(QuestionActivity.QUESTION_ID, asked.getQuestionId()), QuestionActivity.class);
        // The title sits in the adapter's header layout rather than its data rows, so it is read
        // from there.
        await("the question's detail", () -> "仔猪断奶后掉膘".equals(
                ((TextView) ((BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter())
                        .getHeaderLayout().findViewById(R.id.tv_title)).getText().toString()));
        // No data rows yet: the question has no replies.
        assertTrue(rows(detail, R.id.recyclerView).isEmpty());

        detail.findViewById(R.id.tv_comment).performClick();
        // The reply form is started for a result, and its intent kept for receiveResult.
        Intent write = shadowOf(detail).getNextStartedActivity();
        QuestionCommentActivity reply = open(write, QuestionCommentActivity.class);
        ((EditText) reply.findViewById(R.id.et_content)).setText("加点酸化剂，少喂多餐。");
        reply.findViewById(R.id.tv_edit).performClick();
        await("the reply to be sent", reply::isFinishing);
        // Only the result code is passed back, with no data, so the reply can only appear by the
        // detail loading its replies again.
        shadowOf(detail).receiveResult(write, shadowOf(reply).getResultCode(), null);
        await("the reply under the question", () -> !rows(detail, R.id.recyclerView).isEmpty());
        assertEquals("加点酸化剂，少喂多餐。", ((ObjectReply) rows(detail, R.id.recyclerView).get(0)).getContent());
    }

    /**
     * Replies to the one comment of a question in a category tab, then finds that reply among "my
     * replies" reached from the page's head icon.
     */
    @Test
    public void aQuestionOfACategoryTabTakesAReplyToItsCommentThatIsAmongMyReplies() throws Exception {
        // the home page's question entry
        SecondaryPageActivity page = open(new Intent(RuntimeEnvironment.getApplication(), SecondaryPageActivity.class)
                .putExtra(SecondaryPageActivity.BTN_TYPE, 101002003).putExtra("title", "互动"), SecondaryPageActivity.class);
        // questionList is null until a visible QuestionListFragment has a view, so it is checked
        // first; the first tab then lists three questions.
        await("the questions", () -> questionList(page) != null && questions(page).size() == 3);
        ((ViewPager) page.findViewById(R.id.viewPager)).setCurrentItem(2); // the tab 疫病
        // Changing the page moves the visible hint to that tab's fragment, so questionList now
        // returns its list, holding one question.
        await("the tab's questions", () -> questions(page).size() == 1);
        assertEquals("母猪产后不吃料", ((ObjectHuDong) questions(page).get(0)).getTitle());
        tapRow(questionList(page), 0);
        QuestionActivity detail = open(shadowOf(page).getNextStartedActivity(), QuestionActivity.class);
        // One data row: the question's single comment, since the question itself is the header.
        await("the question's comments", () -> rows(detail, R.id.recyclerView).size() == 1);

        tapRow((RecyclerView) detail.findViewById(R.id.recyclerView), 1); // row 0 is the question
        Intent write = shadowOf(detail).getNextStartedActivity();
        // Tapping a comment opens the reply-to-comment form rather than the plain comment form.
        QuestionCommentReplyActivity reply = open(write, QuestionCommentReplyActivity.class);
        ((EditText) reply.findViewById(R.id.et_content)).setText("同意楼上，先测体温。");
        reply.findViewById(R.id.tv_edit).performClick();
        await("the reply to be sent", reply::isFinishing);
        shadowOf(detail).receiveResult(write, shadowOf(reply).getResultCode(), null);
        // Two rows now, with the new reply listed first, before the existing comment.
        await("the reply under the question", () -> rows(detail, R.id.recyclerView).size() == 2);
        assertEquals("同意楼上，先测体温。", ((ObjectReply) rows(detail, R.id.recyclerView).get(0)).getContent());

        // Idled so the debounced click on the head icon is accepted.
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.iv_head).performClick();
        // The head icon starts MyQuestionActivity, whose visible fragment here lists
        // CommentReplyBean rows.
        MyQuestionActivity mine = open(shadowOf(page).getNextStartedActivity(), MyQuestionActivity.class);
        await("my replies", () -> !myQuestions(mine).isEmpty());
        assertEquals("同意楼上，先测体温。", ((CommentReplyBean) myQuestions(mine).get(0)).getReplyConent());
    }

    /**
     * A reply with a photo: publishing waits for the photo's upload, and the sent reply carries
     * that photo.
     */
    @Test
    public void aReplyWithAPhotoIsSentWithItsPhoto() throws Exception {
        // Opened straight by question id; 8001 is a question the server holds with one reply row.
        QuestionActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class)
                .putExtra(QuestionActivity.QUESTION_ID, 8001), QuestionActivity.class);
        await("the question's comments", () -> rows(detail, R.id.recyclerView).size() == 1);
        detail.findViewById(R.id.tv_comment).performClick();
        Intent write = shadowOf(detail).getNextStartedActivity();
        QuestionCommentActivity reply = open(write, QuestionCommentActivity.class);
        // Taps the show_pic view in the first cell of the photo grid, which starts choosing a
        // photo.
        tapChild((RecyclerView) reply.findViewById(R.id.recycler_view), 0, R.id.show_pic);
        // what the picker hands back when a photo is chosen
        RxBus.getDefault().post(ServerSession.pickedPhoto());
        // isPublishEnable reaches 1 after the posted photo is handled, so publishing below comes
        // after its upload.
        await("the photo's upload", () -> reply.isPublishEnable() == 1);
        ((EditText) reply.findViewById(R.id.et_content)).setText("看看这张照片的症状。");
        reply.findViewById(R.id.tv_edit).performClick();
        await("the reply to be sent", reply::isFinishing);
        // Result code only, as in the other reply tests; the detail reloads its rows.
        shadowOf(detail).receiveResult(write, shadowOf(reply).getResultCode(), null);
        await("the reply under the question", () -> rows(detail, R.id.recyclerView).size() == 2);
        ObjectReply sent = (ObjectReply) rows(detail, R.id.recyclerView).get(0);
        assertEquals("看看这张照片的症状。", sent.getContent());
        // Exactly one photo came back with the reply, the one posted on the bus.
        assertEquals(1, sent.getPhotoList().size());
    }

    /**
     * Opening a question's detail by id, not from the list, must leave the reply counts shown in
     * an already open list unchanged.
     */
    @Test
    public void aQuestionOpenedFromElsewhereLeavesTheListsReplyCountsAsTheyAre() throws Exception {
        SecondaryPageActivity page = open(new Intent(RuntimeEnvironment.getApplication(), SecondaryPageActivity.class)
                .putExtra(SecondaryPageActivity.BTN_TYPE, 101002003).putExtra("title", "互动"), SecondaryPageActivity.class);
        await("the questions", () -> questionList(page) != null && questions(page).size() == 3);
        // Row 0 of the first tab has no replies, so any count copied into it from the opened
        // question would show here.
        ObjectHuDong newest = (ObjectHuDong) questions(page).get(0);
        assertEquals(0, newest.getReplyNum());
        // a question with a reply, opened from my replies, a search or a notice instead of this list
        QuestionActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class)
                .putExtra(QuestionActivity.QUESTION_ID, 8001), QuestionActivity.class);
        await("the question's comments", () -> rows(detail, R.id.recyclerView).size() == 1);
        // The detail has loaded and the main looper's pending work has run before the list's count
        // is checked again.
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((ObjectHuDong) questions(page).get(0)).getReplyNum());
    }

    /**
     * Rows of the question list now shown on the secondary page; callers make sure questionList is
     * not null first.
     */
    private static List<?> questions(SecondaryPageActivity page) {
        return ((BaseQuickAdapter<?, ?>) questionList(page).getAdapter()).getData();
    }

    /**
     * The ViewPager keeps several tabs' fragments alive, so the one whose user-visible hint is set
     * and whose view exists is taken as the current tab; returns null before any such fragment has
     * a view.
     */
    private static RecyclerView questionList(SecondaryPageActivity page) {
        for (android.support.v4.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionListFragment && f.getUserVisibleHint() && f.getView() != null) return f.getView().findViewById(R.id.recyclerView);
        }
        return null;
    }

    /**
     * Keeps the last visible fragment with a view, and returns an empty list rather than null when
     * none is shown yet, so await can poll it from the start.
     */
    private static List<?> myQuestions(MyQuestionActivity mine) {
        RecyclerView shown = null;
        for (android.support.v4.app.Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null) shown = f.getView().findViewById(R.id.recyclerView);
        }
        return shown == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<?, ?>) shown.getAdapter()).getData();
    }
}
