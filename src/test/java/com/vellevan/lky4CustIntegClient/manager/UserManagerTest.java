/*
 * Stores a login through UserManager's static setters, then checks UserManager.checkUserLogin, the
 * raw preference keys PreferenceUtils reads, and the effect of logging out with false and then
 * with true.
 */
package com.vellevan.lky4CustIntegClient.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The login state as the login screens store it and the screens read it, and the logout.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Test
    public void loginIsSeenEverywhereAndLogoutMakesTheDeviceAGuestAgain() {
        // Seeds the device id so that after logout the local user id can be checked against it
        // ("DEVICE1" below).
        SPUtils.with().put("uuid", "DEVICE1");
        // what the login presenter stores once the chat login succeeded
        UserManager.setLastLoginUser("13800000000");
        UserManager.setAccount("im42");
        UserManager.setUserId("42");
        UserManager.setLocalUserId("42");
        UserManager.setKeyLocalUserType("3");

        assertTrue(UserManager.checkUserLogin());
        // older screens read the same keys through PreferenceUtils
        assertEquals("42", PreferenceUtils.getPrefString(MyApplication.getContext(), "userid", null));
        // Shows setUserId and setKeyLocalUserType write the "userid" and "localUserIdTy" keys that
        // PreferenceUtils reads.
        assertEquals("3", PreferenceUtils.getPrefString(MyApplication.getContext(), "localUserIdTy", null));

        // With false, account and user info go null, the local id falls back to the device uuid
        // with type "2", and the last login user is kept.
        UserManager.getInstance().userLogout(false);
        assertFalse(UserManager.checkUserLogin());
        assertNull(UserManager.getAccount());
        assertNull(UserManager.getInstance().getObjectUserInfo());
        assertEquals("DEVICE1", UserManager.getLocalUserId());
        assertEquals("2", UserManager.getLocalUserType());
        assertEquals("13800000000", UserManager.getLastLoginUser());

        UserManager.getInstance().userLogout(true);
        // With true, the last login user is cleared too, to an empty string.
        assertEquals("", UserManager.getLastLoginUser());
    }
}
