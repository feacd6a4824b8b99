/*
 * Stand-in for ShareSDK (cn.sharesdk; not served by a registry): a sharing / sign-in platform. Without the platform's
 * app or servers, it answers on the main thread: showUser() signs in a local stand-in user of the
 * platform (id "standin_" + name), and share() records the content shared (getLastShareParams()) and
 * reports it shared.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private final PlatformDb db = new PlatformDb(getName());
    private PlatformActionListener listener;
    private ShareParams lastShareParams;

    public abstract String getName();

    /** The platform's name as shown to the user. */
    protected abstract String getLabel();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    /** false: sign in through a web page rather than the platform's app. */
    public void SSOSetting(boolean disable) {
    }

    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /** Signs the stand-in user in and reports the user's data (ACTION_USER_INFOR). */
    public void showUser(String account) {
        final String userId = "standin_" + getName().toLowerCase();
        db.signIn(userId, getLabel() + "用户", "standin-token-" + getName().toLowerCase(),
                System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        final HashMap<String, Object> info = new HashMap<>();
        info.put("id", userId);
        info.put("nickname", db.getUserName());
        info.put("gender", "");
        info.put("city", "");
        info.put("province", "");
        answer(ACTION_USER_INFOR, info);
    }

    /** Records what is shared and reports it shared (ACTION_SHARE). */
    public void share(ShareParams params) {
        lastShareParams = params;
        answer(ACTION_SHARE, new HashMap<String, Object>());
    }

    public ShareParams getLastShareParams() {
        return lastShareParams;
    }

    private void answer(final int action, final HashMap<String, Object> res) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(Platform.this, action, res);
                }
            }
        });
    }

    /** What to share. */
    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;
        private Bitmap imageData;
        private String titleUrl;
        private String url;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public int getShareType() {
            return shareType;
        }
    }
}
