/*
 * Binds replies under a question: author, company, avatar, date, like state and count, reply text
 * with a highlighted addressee, an optional horizontal photo strip, and a delete icon only on the
 * signed-in user's own replies. Clicks on the delete icon and the like area are registered as
 * child clicks for the host to handle, while photo taps are handled here by opening
 * PhotoDetailActivity with full-size URLs and the tapped index. The context passed to the
 * constructor supplies colours, layout managers, Glide and the viewer launch.
 */
package com.vellevan.lky4CustIntegClient.ui.question.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.ui.activity.PhotoDetailActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.model.ObjectReply;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.SpanUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterQuestionReply extends BaseQuickAdapter<ObjectReply, BaseViewHolder> {
    /**
     * Holds the constructor's context; because it is declared in this class, every mContext below
     * refers to this field.
     */
    private Context mContext;

    public AdapterQuestionReply(Context context, @Nullable List<ObjectReply> data) {
        super(R.layout.list_item_question_reply, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ObjectReply item) {
        helper.setText(R.id.tv_name, item.getAddUserName())
                .setText(R.id.company_name, item.getAddUserCompany())
                .setText(R.id.tv_date, "评论于" + CommonUtils.getQusestionDate(item.getAddTime()))
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.layout_thumb_up);
        // 点赞
        TextView tvThumbUp = helper.getView(R.id.tv_thumb_up);
        View layoutThumbUp = helper.getView(R.id.layout_thumb_up);
        // An isPraise of 1 means the reply is already liked, so the like area and count are
        // disabled and turned red; the else branch re-enables both because a reused row may still
        // carry a disabled state from an earlier item.
        if (item.getIsPraise() == 1) {
            layoutThumbUp.setEnabled(false);
            tvThumbUp.setEnabled(false);
            tvThumbUp.setTextColor(mContext.getResources().getColor(R.color.color_e04647));
        } else {
            tvThumbUp.setTextColor(mContext.getResources().getColor(R.color.color_text_3e4d5c));
            tvThumbUp.setEnabled(true);
            layoutThumbUp.setEnabled(true);
        }
        // A zero or negative count leaves the text empty instead of showing 0.
        if (item.getPraiseNum() > 0) {
            tvThumbUp.setText(item.getPraiseNum() + "");
        } else {
            tvThumbUp.setText("");
        }
        // 回复
        if (TextUtils.isEmpty(item.getContent())) {
            // Empty content hides the reply text view; otherwise it is shown, and the text set
            // here is replaced just below by the highlighted or plain version.
            helper.getView(R.id.tv_reply).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_reply, item.getContent());
            helper.getView(R.id.tv_reply).setVisibility(View.VISIBLE);
        }
        // 设置高亮
        int end;
        // A positive reply_to means this answers someone, so the text gets the two-character
        // prefix 回复, the addressee's name and a full-width colon, and characters 2 to end turn
        // blue. For the name "Li", end is 2 + 2 = 4, colouring just "Li"; with no name, end is 2
        // and the range is empty.
        if (item.getReply_to() > 0) {
            if (TextUtils.isEmpty(item.getReplyToUserName())) {
                end = 2;
            } else {
                end = 2 + item.getReplyToUserName().length();
            }
            String replyToName = TextUtils.isEmpty(item.getReplyToUserName()) ? "" : item.getReplyToUserName();
            helper.setText(R.id.tv_reply, SpanUtil.toBlue("回复" + replyToName + "：" + item.getContent(), 2, end));
        } else {
            helper.setText(R.id.tv_reply, item.getContent());
        }
        RecyclerView photoRecycler = helper.getView(R.id.comment_recycler);
        // A new horizontal LinearLayoutManager and a new AdapterQuestionPhotoReplyList are built
        // on every bind, so the strip always matches the current item.
        if (item.getPhotoList() != null && item.getPhotoList().size() > 0) {
            photoRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            photoRecycler.setLayoutManager(layoutManager);
            AdapterQuestionPhotoReplyList adapterQuestionPhotoList = new AdapterQuestionPhotoReplyList(item.getPhotoList());
            photoRecycler.setAdapter(adapterQuestionPhotoList);

            adapterQuestionPhotoList.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener reads the final item captured at bind time, and passes full
                    // picture paths, not thumbnails, under "photos" with the tapped index under
                    // "position".
                    List<ObjectReply.PhotoReply> photoList = item.getPhotoList();
                    Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                    intent.putStringArrayListExtra("photos", imgUrlList(photoList));
                    intent.putExtra("position", position);// 传入点击的图片位置
                    mContext.startActivity(intent);
                }
            });
        } else {
            photoRecycler.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(UrlUtil.getImageUrl(item.getAddUserLogo())).error(R.drawable.head_normal).into((ImageView) helper.getView(R.id.iv_head));
        // The delete icon needs both a logged-in user and a match between the stored user id and
        // the author id turned into a string.
        if (UserManager.checkUserLogin() && UserManager.getUserId().equals("" + item.getAddUserId())) {
            helper.setVisible(R.id.iv_delete, true);
        } else {
            helper.setVisible(R.id.iv_delete, false);
        }
    }

    /**
     * Converts each reply photo's full picture path to a URL via UrlUtil, keeping order so the
     * index sent with the intent points at the tapped photo.
     */
    public ArrayList<String> imgUrlList(List<ObjectReply.PhotoReply> list) {
        ArrayList<String> strings = new ArrayList<>();
        for (ObjectReply.PhotoReply photoReply : list) {
            strings.add(UrlUtil.getImageUrl(photoReply.getPictrue()));
        }
        return strings;
    }

}
