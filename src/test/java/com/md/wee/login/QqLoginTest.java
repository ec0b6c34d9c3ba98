/*
 * Checks that othner_type_login creates an account on the server and sends it to
 * CreateRolesActivity. It then finds that account by the app's stored openId and compares its
 * session token and role flag with the app's.
 */
package com.md.wee.login;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.ui.activity.login.CreateRolesActivity;
import com.md.wee.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** QQ login through the Tencent stand-in → 10107 with platform 1 → 10102. */
@RunWith(RobolectricTestRunner.class)
public class QqLoginTest extends LoginScreenTest {

    @Test
    public void qqAccountWithoutARoleGoesOnToRoleCreation() throws Exception {
        LoginActivity login = startLogin();
        click(login, R.id.othner_type_login);

        assertStarted(CreateRolesActivity.class, nextStarted(login));
        // The stand-in server makes an account for an unknown openid only with platform 1 (QQ).
        State.User user = AppTestSupport.server().state().byOpenId(SystemData.getInstance().getOpenId());
        assertNotNull(user);
        // The openId issued for the new account is 32 characters long.
        assertEquals(32, user.openId.length());
        assertEquals(user.sessionToken, SystemData.getInstance().getSessionToken());
        assertFalse(user.hasRole);
    }
}
