/*
 * Checks that deep links reach their screens through three entries: MainActivity started with a
 * link as its data, DeepLinkRouter.dispatchFromDeeplink started from any activity, and a QR code
 * fed to the scanner's camera preview. setUp resets StandInServer, enables clicks, saves industry
 * 7 as the current industry, marks the protocol accepted and binds the update service the main
 * screen uses. started drains an activity's queue of started intents until it finds the wanted
 * class, skipping other screens opened along the way.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceView;
import android.widget.TextView;

import com.vellevan.backend.StandInServer;
import com.vellevan.lky4CustIntegClient.MipcaActivityCapture;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ScreenTesting;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.ButtonBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.CompanyActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.SecondaryPageActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view.PigPriceActivity;
import com.vellevan.lky4CustIntegClient.ui.news.NewsCommentWebViewActivity;
import com.vellevan.lky4CustIntegClient.ui.video.view.activity.VideoActivity;
import com.vellevan.lky4CustIntegClient.upgrade.AppUpdateService;
import com.vellevan.lky4CustIntegClient.util.SPUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/**
 * Links the app handles ("...?open=RULE&..."), from the main screen's start intent or the QR
 * scanner, reach their screens through the router and its interceptors.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {
    /**
     * LINK ends in "open=", so each test appends the rule name and any further parameters.
     */
    private static final String LINK = "https://m.example/share?industryId=7&open=";

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        ScreenTesting.clicksEnabled();
        // Saving 7 makes LINK's industryId the current industry, so its rules open at once.
        IndustryCache.getInstance().saveIndustryId("7");
        SPUtils.with().put("isAgreeProtocol", true);
        // the main screen binds the update service as it starts
        AppUpdateService service = Robolectric.setupService(AppUpdateService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AppUpdateService.class), service.onBind(null));
    }

    /** The activity started for the link (the first one of class cls), or null. */
    private static Intent started(Activity from, Class<?> cls) {
        ShadowActivity shadow = shadowOf(from);
        Intent next;
        // Each getNextStartedActivity call removes an intent, so intents before the match are
        // consumed and a later call for the same class finds nothing.
        while ((next = shadow.getNextStartedActivity()) != null) {
            // Intents without an explicit component are skipped.
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void mainScreenOpensTheLinkItWasStartedWith() {
        Intent intent = new Intent().putExtra("defaultId", "").setData(Uri.parse(LINK + "companyList"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling the looper runs the work posted during startup, so the link's intent is on the
        // queue before it is read.
        ShadowLooper.idleMainLooper();

        Intent list = started(main, SecondaryPageActivity.class);
        // The extra marks the screen as opened from a link; the button type selects the company
        // column.
        assertTrue(list.getBooleanExtra(DeepLinkRules.FROM_DEEP_LINK, false));
        assertEquals(ButtonBean.COLUMN_COMPANY, list.getIntExtra(SecondaryPageActivity.BTN_TYPE, 0));
    }

    @Test
    public void rulesPrepareTheirScreensAndUnknownOrForeignLinksOpenNothing() throws Exception {
        Activity scanner = Robolectric.buildActivity(Activity.class).setup().get();

        // start records the resulting intent on the activity it is given.
        DeepLinkRouter.dispatchFromDeeplink(LINK + "newsList").start(scanner);
        assertEquals(ButtonBean.COLUMN_NEWS,
                started(scanner, SecondaryPageActivity.class).getIntExtra(SecondaryPageActivity.BTN_TYPE, 0));

        DeepLinkRouter.dispatchFromDeeplink(LINK + "infoDetail&infoId=55&infoType=1").start(scanner);
        Intent news = started(scanner, NewsCommentWebViewActivity.class);
        assertEquals("55", news.getStringExtra(NewsCommentWebViewActivity.INFO_ID));
        assertEquals(1, news.getIntExtra(NewsCommentWebViewActivity.INFO_TYPE, -1));
        // Only the presence of the web URL is checked, not its value.
        assertTrue(news.hasExtra(NewsCommentWebViewActivity.WEB_URL));

        DeepLinkRouter.dispatchFromDeeplink(LINK + "pig_price").start(scanner);
        // The industryId extra is 7, the value shared by LINK and the saved industry.
        assertEquals("7", started(scanner, PigPriceActivity.class).getStringExtra("industryId"));

        // the link's id comes as a string; the video page shows that video
        DeepLinkRouter.dispatchFromDeeplink(LINK + "videoDetail&videoId=3002").start(scanner);
        // The intent is built into a real VideoActivity, so the page loads the video with the id
        // the link carried.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, started(scanner, VideoActivity.class)).setup().get();
        TextView title = video.findViewById(R.id.tv_title);
        await("the linked video", () -> "非洲猪瘟防控".equals(title.getText().toString()));
        assertEquals("1501次播放", ((TextView) video.findViewById(R.id.tv_watch_num)).getText().toString());

        DeepLinkRouter.dispatchFromDeeplink(LINK + "noSuchPage").start(scanner);
        // a link of another industry waits for the industry switch instead of opening at once
        DeepLinkRouter.dispatchFromDeeplink("https://m.example/share?industryId=8&open=pig_price").start(scanner);
        // One null from the queue shows that neither the unknown rule nor the other industry's
        // link started an activity.
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }

    @Test
    public void scannedCompanyCodeOpensThePageOnceTheServerKnowsTheCompany() throws Exception {
        // "my page" opens the scanner from its scan button once the camera may be used
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("defaultId", "")).setup().get();
        main.fragmentVisible(MainActivity.TAB_MINE);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_scan).performClick();
        MipcaActivityCapture scanner = Robolectric.buildActivity(MipcaActivityCapture.class,
                started(main, MipcaActivityCapture.class)).setup().get();
        // the camera's preview shows a company's code
        scanner.surfaceCreated(((SurfaceView) scanner.findViewById(R.id.preview_view)).getHolder());
        // The private camera field is read to reach its shadow and its preview size.
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is drawn at exactly the preview size, so each bitmap pixel maps to one frame
        // pixel.
        BitMatrix code = new QRCodeWriter().encode(LINK + "company_homepage&compId=103", BarcodeFormat.QR_CODE, size.width, size.height);
        // A preview frame in the default NV21 layout holds width*height luma bytes followed by
        // half as many chroma bytes, hence *3/2; a 640x480 preview, for example, needs 460800
        // bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int i = 0; i < size.width * size.height; i++) {
            // Only the luma plane is filled, row by row with x = i % width and y = i / width: dark
            // modules become 0 and light ones 255, while the chroma bytes stay 0.
            frame[i] = (byte) (code.get(i % size.width, i / size.width) ? 0 : 255);
        }
        shadowOf(camera).invokePreviewCallback(frame);
        // A successfully decoded frame finishes the scanner.
        assertTrue(scanner.isFinishing());
        // the company is asked for first
        assertNull(shadowOf(scanner).getNextStartedActivity());
        // Polls for up to 20 seconds, idling the looper in 100 ms steps, until the company page
        // intent appears; started drops any other intents it passes on the way.
        long end = System.currentTimeMillis() + 20000;
        Intent page = null;
        while (page == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            page = started(scanner, CompanyActivity.class);
        }
        assertEquals("103", page.getStringExtra("compId"));
    }
}
