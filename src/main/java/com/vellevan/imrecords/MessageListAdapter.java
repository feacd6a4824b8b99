package com.vellevan.imrecords;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.vellevan.laikeyi.appendplug.im.bean.IMUserInfoBean;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.ChatInfoCache;
import com.vellevan.lky4CustIntegClient.util.CommonCallBack;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

/**
 * RecyclerView form of the recent-contact rows, built on the same layout as
 * ChattingRecordsListAdapter.
 */
public class MessageListAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {
    public MessageListAdapter(List<RecentContact> data) {
        super(R.layout.qy_im_record_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentContact item) {

        // The dot is visible unless the unread value is empty or "0".
        helper.setVisible(R.id.fragmentmessagepoint,!CheckLogicUtil.isEmpty(item.getUnreadCount()) && !"0".equals(String.valueOf(item.getUnreadCount())));


        if (item.getContent() != null) {
            // Custom messages show the sticker label instead of their raw placeholder text.
            if (item.getContent().equals("[自定义消息]")) {
                helper.setText(R.id.tv_content,"[贴图]");
            } else {
                helper.setText(R.id.tv_content,item.getContent());
            }
        } else {
            // Cleared so a reused holder does not keep old text.
            helper.setText(R.id.tv_content,"");
        }
        if (item.getTime() != 0 && item.getTime() > 0) {
            try {
                if (item.getTime() == 0){
                    helper.getView(R.id.tv_date).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.tv_date).setVisibility(View.VISIBLE);
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            ((TextView) helper.getView(R.id.tv_date)).setText(FirstDayUtils.getShowTime( item.getTime()));
        }

        // Final so the callback can use it; the name and avatar are set when the cache answers.
        final ImageView iv_head = helper.getView(R.id.qy_iv_head);
        // The name falls back from company name to real name to the anonymous label. A null result
        // shows the default avatar.
        ChatInfoCache.get().getChatInfo(item.getContactId(), new CommonCallBack<IMUserInfoBean>() {
            @Override
            public void apply(IMUserInfoBean imUserInfoBean) {
                if (imUserInfoBean ==  null ) {
                    helper.setText(R.id.tv_username,"匿名用户" );
                    Glide.with(MyApplication.getContext()).load(R.drawable.head_normal01).placeholder(R.drawable.head_normal01).error(R.drawable.head_normal01).into(iv_head);
                } else {
                    helper.setText(R.id.tv_username,TextUtils.isEmpty(imUserInfoBean.getCOMPNM()) ? TextUtils.isEmpty(imUserInfoBean.getRealName()) ? "匿名用户" : imUserInfoBean.getRealName() : imUserInfoBean.getCOMPNM() );

                    Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(imUserInfoBean.getLogourl())).placeholder(R.drawable.head_normal01).error(R.drawable.head_normal01).into(iv_head);
                }
            }
        });
    }
}
