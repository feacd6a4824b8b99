/*
 * Builds a full-screen share popup anchored at the bottom of a given view, whose buttons send a
 * link to WeChat Moments, WeChat chat or QQ through ShareSDK, put it in an email, or copy it to
 * the clipboard. One lazily created instance holds all state, so values set through
 * setContentTypeAndContentId and setPostId stay in place across shows until they are overwritten.
 * The email, QQ and copy buttons read those values at click time and report them through
 * WxtClient.doShareRecore. showShareWindow prepares the thumbnail bitmap that showShare later uses
 * as WeChat image data, and it looks up the QR image view, so showRQImage only has a target after
 * showShareWindow has run.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.vellevan.commonlib.utils.BitmapUtils;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.OpenThirdAppUtil;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.HashMap;
import java.util.List;

public class ShareWindow {
    public static final int SHARE_TYPE_PRODUCT = 0;
    public static final int SHARE_TYPE_OTHER = 1;
    public static final int SHARE_TYPE_COMPANY = 2;
    /**
     * Single shared instance; every field below outlives a single popup and is replaced or reused
     * by the next showShareWindow call.
     */
    private static ShareWindow instance;
    private PopupWindow popupWindowshare;
    private View view_share;
    private Bitmap shareBitmap;
    private static String DEFAULT_IMAGE = "https://images.example/share_icon/default.png";

    private BonusTypeEnum.ContentTypeEnum mContentTypeEnum;
    /**
     * Starts empty while postId starts null; both go unchanged into the share record.
     */
    private String mContentId = "";
    private String postId;

    /**
     * Synchronized so that two threads making the first call still end up with one instance.
     */
    public synchronized static ShareWindow getInstance() {
        if (instance == null) {
            instance = new ShareWindow();
        }
        return instance;
    }

    /**
     * The click listeners read these fields when a button is pressed, not when the popup is built,
     * so a call made after showShareWindow still changes the recorded type and id.
     */
    public void setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum contentTypeEnum, String contentId) {
        this.mContentTypeEnum = contentTypeEnum;
        this.mContentId = contentId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    /**
     * @param content         popupwindow  父控件;有可能是activity
     * @param appShareUrl     带渠道发送出去的URL
     * @param title           title（分享标题）
     * @param des             分享描述
     * @param showPic         是否显示二维码图片 true 显示，false 不显示
     * @param thumb           分享缩略图，为null时使用渠道logo
     * @param imageUrl        分享的图片URL
     * @param shareContentTpe 分享类型 产品 0，其他 1，公司 2
     */
    public void showShareWindow(String appShareUrl, View content, String title, String des, boolean showPic, Bitmap thumb, final String imageUrl, final int shareContentTpe) {
        // Skips the popup when the host activity is destroyed (API 17+) or finishing (older
        // versions), so it is not attached to a window that is going away.
        if (content.getContext() instanceof Activity) {
            Activity activity = (Activity) content.getContext();
            if (Build.VERSION.SDK_INT >= 17 ? activity.isDestroyed() : activity.isFinishing()) {
                return;
            }
        }
        // Inflated with the application context and no parent, so every call builds a fresh view
        // and popup and replaces the previous ones held in the fields.
        LayoutInflater inflater = (LayoutInflater) MyApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view_share = inflater.inflate(R.layout.activity_popupwindow_share, null);
        // MATCH_PARENT in both directions covers the whole screen, so the translucent foot area
        // works as the tap-outside-to-close target.
        popupWindowshare = new WxtPopupWindow(view_share, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A non-null background lets the popup handle outside touches and the back key on older
        // Android versions.
        popupWindowshare.setBackgroundDrawable(new BitmapDrawable());
        popupWindowshare.setAnimationStyle(R.style.popupAnimation);
        popupWindowshare.setFocusable(true);
        popupWindowshare.setOutsideTouchable(true);
        popupWindowshare.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Assigned on every show; showRQImage loads into this view.
        iv_scan = (ImageView) view_share.findViewById(R.id.imageview_scanimage);
        /**二维码布局*/
        if (!showPic) {
            view_share.findViewById(R.id.realayout_share).setVisibility(View.GONE);
        }
        RelativeLayout realayout_foot = (RelativeLayout) view_share.findViewById(R.id.realayout_foot);
        // Alpha 100 out of 255 makes the foot area a translucent overlay over the content behind
        // it.
        realayout_foot.getBackground().setAlpha(100);
        realayout_foot.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindowshare.dismiss();
            }
        });
        Button btn_change = (Button) view_share.findViewById(R.id.btn_change);
        btn_change.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindowshare.dismiss();
            }
        });
        // If showing fails, the exception is only logged and the listeners below are still
        // attached to the detached view.
        try {
            popupWindowshare.showAtLocation(content, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageButton imagebtn_share = (ImageButton) view_share.findViewById(R.id.imagebtn_share);
        // Uses the caller's thumb, or the recoloured channel share logo when thumb is null, and
        // scales it to 100x100 with filtering. showShare sends this bitmap as WeChat image data
        // whenever imageUrl is empty.
        shareBitmap = Bitmap.createScaledBitmap(thumb == null ? BitmapUtils.changeColor(BitmapFactory.decodeResource(UIUtils.getResources(), ChannelUtil.getShareLogoRes())) : thumb, 100, 100, true);
        /**分享到朋友圈*/
        imagebtn_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!WxtClient.getmWxApi().isWXAppInstalled()) {
                    Toast.makeText(MyApplication.getContext(), "您未安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Product shares send the title and description, company shares send the title
                // with a fixed suffix and no description, and any other type sends the title with
                // an empty description.
                String shareTitle = null;
                String ShareDes = "";
                if (shareContentTpe == SHARE_TYPE_PRODUCT) {
                    shareTitle = title;
                    ShareDes = des;
                } else if (shareContentTpe == SHARE_TYPE_COMPANY) {
                    shareTitle = title + "，已发布到万选通";
                    ShareDes = "";
                } else {
                    shareTitle = title;
                }
                // Dismissed before sharing so the popup does not stay over the WeChat screen.
                popupWindowshare.dismiss();
                showShare(MyApplication.getContext(), WechatMoments.NAME, true, shareTitle, ShareDes, imageUrl, appShareUrl);
            }
        });
        /**分享到微信*/
        ImageButton imagebtn_shareweixin = (ImageButton) view_share.findViewById(R.id.imagebtn_shareweixin);
        imagebtn_shareweixin.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (!WxtClient.getmWxApi().isWXAppInstalled()) {
                    Toast.makeText(MyApplication.getContext(), "您未安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                popupWindowshare.dismiss();
                // Unlike Moments, WeChat chat sends the title and description unchanged for every
                // share type.
                showShare(MyApplication.getContext(), Wechat.NAME, true, title, des, imageUrl, appShareUrl);
            }
        });
        /**邮件*/
        ImageButton imagebtn_shareEmail = (ImageButton) view_share.findViewById(R.id.imagebtn_shareEmail);

        imagebtn_shareEmail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The body is the title plus URL, or the description plus URL for products,
                // followed by two blank lines. The email subject is passed as an empty string.
                String content = title + "\n" + appShareUrl + "\n\n";
                if (shareContentTpe == SHARE_TYPE_PRODUCT) {
                    content = des + "\n" + appShareUrl + "\n\n";
                }
                // The email, QQ and copy buttons all pass the same value 3 here.
                WxtClient.doShareRecore(postId, appShareUrl, 3, mContentTypeEnum, mContentId);

                OpenThirdAppUtil.ShareEmail("", content, MyApplication.getContext());
                popupWindowshare.dismiss();
            }
        });
        // 分享到QQ
        ImageButton imagebtn_shareQQ = (ImageButton) view_share.findViewById(R.id.imagebtn_shareQQ);

        imagebtn_shareQQ.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only shares and dismisses when a QQ client is found; otherwise a toast is shown
                // and the popup stays open. The record call below runs in both cases.
                if (isQQClientAvailable(MyApplication.getContext())) {
                    showShare(MyApplication.getContext(), QQ.NAME, true, title, des, imageUrl, appShareUrl);
                    popupWindowshare.dismiss();
                } else {
                    CustomToast.showToast("您未安装QQ");
                }
                WxtClient.doShareRecore(postId, appShareUrl, 3, mContentTypeEnum, mContentId);
            }
        });


        // 复制URL
        ImageButton imagebtn_shareURL = (ImageButton) view_share.findViewById(R.id.imagebtn_shareURL);

        imagebtn_shareURL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 得到剪贴板管理器
                ClipboardManager clip = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the channel-tagged share URL exactly as given.
                clip.setText(appShareUrl);
                Toast.makeText(MyApplication.getContext(), "已复制", Toast.LENGTH_LONG).show();
                popupWindowshare.dismiss();
                WxtClient.doShareRecore(postId, appShareUrl, 3, mContentTypeEnum, mContentId);
            }
        });

    }


    /**
     * 用时间戳生成唯一的事务 ID
     */
    private String buildTransaction(final String type) {

        // A null type yields the bare millisecond timestamp; otherwise the type is prefixed, e.g.
        // "img" at 12345 ms gives "img12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Set only by showShareWindow, so it stays null until the first show.
     */
    private ImageView iv_scan;

    /**
     * 显示二维码
     *
     * @param path 二维码URL，相对路径
     */
    public void showRQImage(String path) {
        // The relative path is turned into a full URL by UrlUtil.getImageUrl before Glide loads it
        // into the view found during the last show.
        Glide.with(MyApplication.getContext())
                .load(UrlUtil.getImageUrl(path))
                .into(iv_scan);

    }

    /*
    通过包名判断是否有对应安装的程序
     */
    public static boolean isQQClientAvailable(Context context) {
        // Checks each installed package case-insensitively against the two QQ package names and
        // returns true at the first match. A null or empty list returns false.
        final PackageManager packageManager = context.getPackageManager();
        // getInstalledPackages()方法可以获得所有已安装包的PackageInfo对象
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite")
                        || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     *  shareSdK分享
     *
     * @param context            上下文
     * @param platformToShare    要分享到哪个平台
     * @param showContentEdit    是否可以编辑
     * @param title              分享后的标题
     * @param text               内容
     * @param imgUrl  分享后显示的图片地址
     * @param shareUrl           用户点击图片后跳转的地址
     */
    public void showShare(Context context, String platformToShare,
                          boolean showContentEdit, String title, String text,
                          final String imgUrl, String shareUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        // On WeChat platforms a non-empty imgUrl is sent as a URL, and otherwise the stored
        // shareBitmap is sent as image data. Every other platform gets imgUrl as-is, even when
        // empty, plus a title link.
        if (platformToShare.equalsIgnoreCase(Wechat.NAME)
                || platformToShare.equalsIgnoreCase(WechatMoments.NAME)) {
            if (TextUtils.isEmpty(imgUrl)) {
                sp.setImageData(shareBitmap);
            } else {
                sp.setImageUrl(imgUrl);// 微信分享需要图片地址或Bitmap
            }
        } else {
            sp.setImageUrl(imgUrl);
            sp.setTitleUrl(shareUrl);  //QQ点击链接跳转地址
        }
        // The URL and webpage type are set for every platform, so each share is sent as a link
        // card.
        sp.setUrl(shareUrl);  //微信点击跳转地址用这个
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setText(text);
        // The listener is set on each call, so the newest one reports the outcome as a short
        // toast.
        Platform s = ShareSDK.getPlatform(platformToShare);
        s.setPlatformActionListener(new PlatformActionListener() {
            public void onError(Platform platform, int action, Throwable throwable) {
                Toasts.showShort("分享失败");
            }

            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> result) {
                Toasts.showShort("分享成功");
            }

            public void onCancel(Platform platform, int action) {
                Toasts.showShort("分享取消");
            }
        });
        // 执行分享
        s.share(sp);
    }


}
