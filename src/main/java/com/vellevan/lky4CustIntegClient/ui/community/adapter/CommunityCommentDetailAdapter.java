/*
 * Binds replies in a comment thread. Each row shows the author's name, occupation, time, avatar, a
 * like button, and the reply text. The author name being replied to is highlighted when present. A
 * horizontal strip of reply photos opens a full-screen viewer when tapped. Delete, comment count,
 * avatar and like taps are registered as child clicks, for whatever item-child listener the host
 * attaches. The delete icon shows only on the logged-in user's own replies.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.ui.activity.PhotoDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCommentBean;
import com.vellevan.lky4CustIntegClient.util.DateUtil;
import com.vellevan.lky4CustIntegClient.util.SpanUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>帖子评论</p>
 */
public class CommunityCommentDetailAdapter extends BaseQuickAdapter<CommunityCommentBean, BaseViewHolder> {


    public CommunityCommentDetailAdapter(@Nullable List<CommunityCommentBean> data) {
        super(R.layout.list_item_community_comment_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommunityCommentBean item) {
        // Registering these ids routes taps to the adapter's OnItemChildClickListener, set outside
        // this class, with the row position.
        helper.setText(R.id.tv_name, item.getUser_name())
                .setText(R.id.tv_position, item.getUser_occupation())
                .setText(R.id.tv_date, DateUtil.getDetailTime(item.getCreate_date()))
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.tv_comment_num)
                .addOnClickListener(R.id.iv_head)
                .addOnClickListener(R.id.layout_thumb_up)
        ;

        // The occupation view is hidden when the occupation is empty, instead of leaving a blank
        // gap.
        if (TextUtils.isEmpty(item.getUser_occupation())) {
            helper.setVisible(R.id.tv_position, false);
        } else {
            helper.setVisible(R.id.tv_position, true);
        }

        TextView tvThumbUp = helper.getView(R.id.tv_thumb_up);
        View layoutThumbUp = helper.getView(R.id.layout_thumb_up);
        // A liked reply (isLiked == 1) gets a disabled like button and red text, so it cannot be
        // liked again. Both branches set color and enabled state, because recycled rows may carry
        // the other state.
        if (item.getIsLiked() == 1) {
            layoutThumbUp.setEnabled(false);
            tvThumbUp.setEnabled(false);
            tvThumbUp.setTextColor(mContext.getResources().getColor(R.color.color_e04647));
        } else {
            tvThumbUp.setTextColor(mContext.getResources().getColor(R.color.color_text_3e4d5c));
            tvThumbUp.setEnabled(true);
            layoutThumbUp.setEnabled(true);
        }

        // A like count of 0 or less shows no number, only the button.
        if (item.getLike_num() > 0) {
            tvThumbUp.setText(item.getLike_num() + "");
        } else {
            tvThumbUp.setText("");
        }
        Spannable content = new SpannableString(item.getPost_comment_reply_content());
        if (!TextUtils.isEmpty(item.getReplyUserName())) {
            String text = "回复" + item.getReplyUserName() + ":" + item.getPost_comment_reply_content();
            // The text starts with the two-character "回复" prefix, so the blue span runs from 2 to
            // 2 plus the name length. For a 3-character name that is indices 2 to 5, exactly the
            // name, and the colon and content stay plain.
            content = SpanUtil.toBlue(text, 2, item.getReplyUserName().length() + 2);
        }
        helper.setText(R.id.tv_reply, content);

        RecyclerView photoRecycler = (RecyclerView) helper.getView(R.id.comment_recycler);
        // A new horizontal layout manager and photo adapter are created on each bind, so a
        // recycled row never shows another reply's photos. Rows without photos hide the strip.
        if (item.getPicList() != null && item.getPicList().size() > 0) {
            photoRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            photoRecycler.setLayoutManager(layoutManager);

            CommunityPhotoReplyListAdapter photoAdapter = new CommunityPhotoReplyListAdapter(item.getPicList());
            photoRecycler.setAdapter(photoAdapter);
            photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The full URL list is rebuilt at tap time, and the tapped index is passed as
                    // "position". This works because imgUrlList keeps the order of getPicList.
                    List<CommunityCommentBean.ReplyPic> photoList = item.getPicList();
                    Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                    intent.putStringArrayListExtra("photos", imgUrlList(photoList));
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            });
        } else {
            photoRecycler.setVisibility(View.GONE);
        }

        // The avatar path goes through UrlUtil.getImageUrl. The default head image is used when
        // loading fails.
        GlideUtil.loadImageViewErr(mContext, UrlUtil.getImageUrl(item.getUserLogo()), (ImageView) helper.getView(R.id.iv_head), R.drawable.head_normal);

        // The logged-in user's id string is compared with the reply's user id turned into a
        // string, so a numeric id 42 matches "42". A logged-out user never sees the delete icon.
        if (UserManager.checkUserLogin() && UserManager.getUserId().equals("" + item.getUser_id())) {
            helper.setVisible(R.id.iv_delete, true);
        } else {
            helper.setVisible(R.id.iv_delete, false);
        }
    }


    /**
     * Maps each reply photo to its image URL, in list order, for the photo viewer intent.
     */
    public ArrayList<String> imgUrlList(List<CommunityCommentBean.ReplyPic> list) {
        ArrayList<String> strings = new ArrayList<>();
        for (CommunityCommentBean.ReplyPic photoReply : list) {
            strings.add(UrlUtil.getImageUrl(photoReply.getPic()));
        }
        return strings;
    }
}
