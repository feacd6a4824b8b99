package com.vellevan.lky4CustIntegClient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.model.ObjectAllCompany;

/**
 * Actions that several company screens share.
 */
public class CommonActivityMethod {

    private static CommonActivityMethod instance;

    public interface onAddIndexCompletListener {
        void addIndexComplet();
    }

    private CommonActivityMethod() {
    }

    public static synchronized CommonActivityMethod getInstance() {
        if (instance == null) {
            instance = new CommonActivityMethod();
        }
        return instance;
    }

    /**
     * Puts a shortcut to the company on the home screen ("add to desktop"): its name as label,
     * its logo as icon (the app icon when the logo cannot be loaded), and the welcome screen as
     * target with the company id as "compid", which the welcome screen opens directly. The logo
     * loads in the background; the listener is called on the main thread once the request has
     * been made.
     */
    public void addIndex(final Context context, final ObjectAllCompany company, final onAddIndexCompletListener listener) {
        final Context app = context.getApplicationContext();
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                try {
                    if (!TextUtils.isEmpty(company.getCompLogo())) {
                        return Glide.with(app).load(UrlUtil.getImageUrl(company.getCompLogo()))
                                .asBitmap().into(144, 144).get();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap logo) {
                if (logo == null) {
                    logo = BitmapFactory.decodeResource(app.getResources(), R.mipmap.ic_launcher);
                }
                Intent launch = new Intent(app, ActivityWeclome.class);
                launch.setAction(Intent.ACTION_MAIN);
                launch.putExtra("compid", company.getCompId());
                String label = TextUtils.isEmpty(company.getCompNm()) ? app.getString(R.string.app_name) : company.getCompNm();
                ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(app, "company_" + company.getCompId())
                        .setShortLabel(label)
                        .setIcon(IconCompat.createWithBitmap(logo))
                        .setIntent(launch)
                        .build();
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(app)) {
                    ShortcutManagerCompat.requestPinShortcut(app, info, null);
                    CustomToast.showToast(app.getString(R.string.shortcut_added));
                } else {
                    CustomToast.showToast(app.getString(R.string.shortcut_unsupported));
                }
                if (listener != null) {
                    listener.addIndexComplet();
                }
            }
        }.execute();
    }
}
