/*
 * Drives the profile screen as a logged-in user reaches it through the mine page. It covers a
 * field edit, a head picture upload that succeeds and one that fails, e-mail binding, and agent
 * binding. Screens are chained with the AccountTesting helpers: click fires a view, next builds
 * the activity that was just started, and texts collects what a screen shows. profile reopens the
 * screen each time, so each assertion sees what the server returns after a change rather than the
 * old views.
 */
package com.vellevan.lky4CustIntegClient;

import static com.vellevan.lky4CustIntegClient.login.AccountTesting.click;
import static com.vellevan.lky4CustIntegClient.login.AccountTesting.code;
import static com.vellevan.lky4CustIntegClient.login.AccountTesting.next;
import static com.vellevan.lky4CustIntegClient.login.AccountTesting.texts;
import static com.vellevan.lky4CustIntegClient.login.AccountTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.vellevan.lky4CustIntegClient.login.AccountTesting;
import com.vellevan.lky4CustIntegClient.login.BindingEmailActivity;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.BindAgentActivity;
import com.vellevan.Controller.AppModel;
import com.vellevan.backend.StandInServer;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * My profile, opened from the user block of the mine page: it shows the account, saves an edited
 * field and a new head picture, binds an e-mail address, and binds an agent by promotion code.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityPersonDetailTest {

    /** The profile as the logged-in user opens it from the mine page, once its bindings are in. */
    private static ActivityPersonDetail profile(MainActivity main) throws Exception {
        // Index 4 selects the mine page. Its head layout only counts once it is actually shown.
        main.fragmentVisible(4);
        ScreenTesting.await("the mine page", () -> AccountTesting.shown(main.getWindow().getDecorView(), R.id.head_layout) != null);
        click(AccountTesting.shown(main.getWindow().getDecorView(), R.id.head_layout));
        ActivityPersonDetail profile = next(main);
        // The unbound label arrives with the bindings, so waiting for it means the profile has
        // loaded.
        ScreenTesting.await("the bindings", () -> texts(profile).contains("未绑定"));
        return profile;
    }

    @Test
    public void anEditedFieldIsSavedAndShown() throws Exception {
        MainActivity main = AccountTesting.mainScreen();
        AccountTesting.logIn("13800000002", "pig888888");
        ActivityPersonDetail profile = profile(main);
        // The second account's name, company, post and phone, as the server returns them.
        assertTrue(texts(profile).containsAll(java.util.Arrays.asList("李四", "李氏饲料", "经理", "13800000002")));

        click(profile, R.id.realayout_companyname);
        ActivityPersonEdit edit = next(profile);
        type(edit, R.id.edittext_pwd1, "李氏饲料有限公司");
        click(edit, R.id.tv_edit);
        // Waits for the edit screen to finish after the save.
        ScreenTesting.await("the save", edit::isFinishing);
        // A freshly opened profile shows the new company name.
        assertTrue(texts(profile(main)).contains("李氏饲料有限公司"));
    }

    /** Taps the head, picks the picture from the gallery and hands it back as the crop. */
    private static void pickHead(ActivityPersonDetail profile, File picture) throws Exception {
        click(profile, R.id.imageview_head);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);   // 从相册选择
        ShadowActivity screen = shadowOf(profile);
        Intent gallery = screen.getNextStartedActivityForResult().intent;
        // The gallery's answer carries the picture's file URI. The profile then starts the crop
        // with an output URI of its own.
        screen.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop activity never runs, so the picture is copied to the output path the profile
        // asked for, where a finished crop would leave it.
        Files.copy(picture.toPath(), new File(output.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        screen.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
    }

    @Test
    public void aHeadPictureIsSavedAndOneThatCannotBeSentEndsItsDialog() throws Exception {
        MainActivity main = AccountTesting.mainScreen();
        AccountTesting.logIn("13800000002", "pig888888");
        ActivityPersonDetail profile = profile(main);
        // the upload address, as the welcome screen takes it from the server's settings
        AppModel.app_file_upload_url = System.getProperty(StandInServer.PROPERTY) + "/lky_6_0/laikeyi-yhd/common/uploadFile.do";
        File picture = new File(profile.getCacheDir(), "head.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        pickHead(profile, picture);
        ScreenTesting.await("the saved head", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // The server address is kept so the finally block can put it back.
        String server = System.getProperty(StandInServer.PROPERTY);
        System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:1"); // the network is down
        try {
            pickHead(profile, picture);
            // The progress dialog is taken right after the pick, and the wait ends when the failed
            // upload closes it.
            Dialog progress = ShadowDialog.getLatestDialog();
            ScreenTesting.await("the failed upload", () -> !progress.isShowing());
            assertEquals("头像上传失败", ShadowToast.getTextOfLatestToast());
        } finally {
            // The property is restored even when an assertion fails, so later tests in this
            // process still reach the running server.
            System.setProperty(StandInServer.PROPERTY, server);
        }
    }

    @Test
    public void anEmailAddressIsBound() throws Exception {
        MainActivity main = AccountTesting.mainScreen();
        AccountTesting.logIn("13800000002", "pig888888");
        ActivityPersonDetail profile = profile(main);
        click(profile, R.id.relate_bindingemail);
        BindingEmailActivity bind = next(profile);
        // The register_tel field takes the address to bind.
        type(bind, R.id.register_tel, "lisi@example.com");
        click(bind, R.id.register_next);
        ScreenTesting.await("the binding", bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The reopened profile lists the bound address.
        assertTrue(texts(profile(main)).contains("lisi@example.com"));
    }

    @Test
    public void aNewUserBindsAnAgentByPromotionCode() throws Exception {
        MainActivity main = AccountTesting.mainScreen();
        // Logs in by code: switch to code mode, type the number, click tv_forget_password, then
        // type what code returns for that number.
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        click(login, R.id.tv_login_by_code);
        type(login, R.id.et_login_user, "13900000055");
        click(login, R.id.tv_forget_password);
        type(login, R.id.et_login_password, code("13900000055"));
        click(login, R.id.tv_login);
        ScreenTesting.await("the log-in", login::isFinishing);
        ActivityPersonDetail profile = profile(main);
        // Before binding, the profile offers to bind an agent.
        assertTrue(texts(profile).contains("绑定代理人"));

        click(profile, R.id.realayout_agent);
        BindAgentActivity bind = next(profile);
        type(bind, R.id.et_code, "P3");
        click(bind, R.id.tv_confirm);
        // Confirming the promotion code looks up the agent, and the agent's name must appear
        // before the bind button is used.
        ScreenTesting.await("the agent", () -> texts(bind).contains("王五"));
        click(bind, R.id.tv_bind_agent);
        ScreenTesting.await("the binding", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // After binding, the profile's agent row reads as my agent instead.
        assertTrue(texts(profile(main)).contains("我的代理人"));
    }

    @Test
    public void anAgentLookedUpBeforeTheScanScreenIsTheOneBound() throws Exception {
        AccountTesting.mainScreen();
        AccountTesting.logIn("13800000001", "abc12345");
        // Built with a controller so the lifecycle can be stepped through later.
        ActivityController<BindAgentActivity> screen = Robolectric.buildActivity(BindAgentActivity.class).setup();
        BindAgentActivity bind = screen.get();
        type(bind, R.id.et_code, "P3");
        click(bind, R.id.tv_confirm);
        ScreenTesting.await("the agent", () -> texts(bind).contains("王五"));
        screen.pause().stop().restart().start().resume();   // to the scan screen and back
        // The bind still uses the agent that was found before the screen was stopped and
        // restarted.
        click(bind, R.id.tv_bind_agent);
        ScreenTesting.await("the binding", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
