/*
 * Tests registration from LoginActivity's register button. registerUpToThePassword enters a phone
 * and requests a code. It waits for the send button's countdown and for the server to record the
 * SMS, then types the code State.smsCode gives and starts SetPassWordActivity with the PHONE
 * extra. The tests then set a valid password, try lengths out of range, or trigger the
 * already-registered and wrong-code alerts.
 */
package com.md.wee.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.ui.activity.login.CreateRolesActivity;
import com.md.wee.ui.activity.login.LoginActivity;
import com.md.wee.ui.activity.login.LoginAndRegisterActivity;
import com.md.wee.ui.activity.login.SetPassWordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** RegisterFragment 10801 → 10802 → SetPassWordActivity 10803 → 10107 → 10102 → role creation. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends LoginScreenTest {

    /** LoginActivity's register button, the phone and its SMS code, then the password page. */
    private Activity registerUpToThePassword(String phone) throws Exception {
        LoginActivity login = startLogin();
        click(login, R.id.register_button);
        Intent pageIntent = nextStarted(login);
        assertStarted(LoginAndRegisterActivity.class, pageIntent);
        Activity page = start(LoginAndRegisterActivity.class, pageIntent);

        type(page, R.id.register_phone_number, phone);
        click(page, R.id.resgister_send_code);
        Button send = (Button) page.findViewById(R.id.resgister_send_code);
        // After the press the send button stops being clickable and shows a countdown ending in
        // 秒后重新获取; the test waits up to 3 s for that.
        AppTestSupport.runUntil(3000, () -> !send.isClickable());
        assertTrue(send.getText().toString().endsWith("秒后重新获取"));
        State state = AppTestSupport.server().state();
        // The server records the SMS asynchronously, so this is a separate wait of up to 10
        // seconds.
        AppTestSupport.runUntil(10000, () -> state.smsSent.contains(phone));

        type(page, R.id.resgister_input_code, State.smsCode(phone));
        click(page, R.id.resgister_next_step);
        Intent password = nextStarted(page);
        assertStarted(SetPassWordActivity.class, password);
        // The phone reaches the password screen in the PHONE extra.
        assertEquals(phone, password.getStringExtra("PHONE"));
        return start(SetPassWordActivity.class, password);
    }

    @Test
    public void newPhoneGetsAPasswordAndGoesOnToRoleCreation() throws Exception {
        String phone = newPhone();
        Activity setPassword = registerUpToThePassword(phone);
        type(setPassword, R.id.input_new_password, "wee2016");
        click(setPassword, R.id.set_pass_button);

        assertStarted(CreateRolesActivity.class, nextStarted(setPassword));
        // byPhone finds the account the registration made; its password, openId and session token
        // must match what the app holds.
        State.User user = AppTestSupport.server().state().byPhone(phone);
        assertEquals("wee2016", user.password);
        assertEquals(user.openId, SystemData.getInstance().getOpenId());
        assertEquals(user.sessionToken, SystemData.getInstance().getSessionToken());
    }

    @Test
    public void registeredPhoneAndWrongCodeAreTold() throws Exception {
        LoginActivity login = startLogin();
        click(login, R.id.register_button);
        Activity page = start(LoginAndRegisterActivity.class, nextStarted(login));

        // 13800000001 already has an account, so asking for a code brings the already-registered
        // alert.
        type(page, R.id.register_phone_number, "13800000001");
        click(page, R.id.resgister_send_code);
        AppTestSupport.runUntil(10000, () -> "该手机号已经注册过，请直接登录".equals(shownAlert()));
        assertEquals("该手机号已经注册过，请直接登录", shownAlert());

        // A code typed for a number that was sent none.
        type(page, R.id.register_phone_number, newPhone());
        // The fresh number was sent no code, so this code, 1234, is reported wrong.
        type(page, R.id.resgister_input_code, "1234");
        click(page, R.id.resgister_next_step);
        AppTestSupport.runUntil(10000, () -> "验证码错误！再重新看看？".equals(shownAlert()));
        assertEquals("验证码错误！再重新看看？", shownAlert());
        // Neither error starts a screen.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void passwordOfSixToTwentyCharactersOnly() throws Exception {
        String phone = newPhone();
        Activity setPassword = registerUpToThePassword(phone);
        // Five characters, one under the minimum of six, gives the too-short alert.
        type(setPassword, R.id.input_new_password, "wee16");
        click(setPassword, R.id.set_pass_button);
        assertEquals("密码过短，账号不安全哟~", shownAlert());

        // Twenty-one characters, one over the maximum of twenty, gives the too-long alert.
        type(setPassword, R.id.input_new_password, "wee2016wee2016wee2016");
        click(setPassword, R.id.set_pass_button);
        assertEquals("密码过长，不容易记哟~", shownAlert());

        // Used as a 300 ms wait for any late request to land.
        AppTestSupport.runUntil(300, () -> false);
        assertNull(shadowOf(setPassword).getNextStartedActivity());
        // The account exists on the server but still has no password, so neither attempt reached
        // it.
        assertNull(AppTestSupport.server().state().byPhone(phone).password);
    }
}
