/*
 * Covers the two links on the login page that open ForgetPasswordActivity: a password reset by SMS
 * code and the agreement page. followLoginPageLink walks from LoginActivity through its login
 * button to LoginAndRegisterActivity, clicks the given link, and starts the activity from the
 * recorded Intent. The reset test seeds an account on the server's shared State, sends the code,
 * sets a new password, and checks both the server record and the app's user id.
 */
package com.md.wee.login;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.ui.activity.homepage.MainActivity;
import com.md.wee.ui.activity.login.ForgetPasswordActivity;
import com.md.wee.ui.activity.login.LoginActivity;
import com.md.wee.ui.activity.login.LoginAndRegisterActivity;
import com.md.wee.ui.activity.login.SetPassWordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * ForgetPasswordActivity/ForgetPassFragment 10801 → 10802 → SetPassWordActivity;
 * UserAgreementFragment shows getFileServerUrl()+"treaty/user". Both open from LoginFragment's links.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgottenPasswordTest extends LoginScreenTest {

    /** The login page's link with that id, then the ForgetPasswordActivity it opens. */
    private Activity followLoginPageLink(int link) throws Exception {
        LoginActivity login = startLogin();
        click(login, R.id.login_button);
        Activity page = start(LoginAndRegisterActivity.class, nextStarted(login));
        click(page, link);
        Intent intent = nextStarted(page);
        // Both links lead to ForgetPasswordActivity; the tests tell the two forms apart by the
        // title it shows.
        assertStarted(ForgetPasswordActivity.class, intent);
        return start(ForgetPasswordActivity.class, intent);
    }

    @Test
    public void smsCodeLetsTheOwnerSetANewPasswordAndGoHome() throws Exception {
        State state = AppTestSupport.server().state();
        State.User user;
        String phone = newPhone();
        // The State is shared with the server's threads, so the account is seeded under a lock on
        // it.
        synchronized (state) {
            user = state.newAccount();
            user.phone = phone;
            user.password = "oldpass";
            // A role is created up front so the flow can end at MainActivity, as asserted below.
            state.createRole(user, "忘记了", 0, "", "", "", java.util.Collections.<String>emptyList());
        }
        Activity forget = followLoginPageLink(R.id.forget_password);
        assertEquals(forget.getString(R.string.title_bar_forget), title(forget));

        type(forget, R.id.forget_password_phone, phone);
        click(forget, R.id.send_code_forget);
        // The code is sent asynchronously; once the phone appears in smsSent, the test types the
        // code that State.smsCode gives for it.
        AppTestSupport.runUntil(10000, () -> state.smsSent.contains(phone));
        type(forget, R.id.forget_password_code, State.smsCode(phone));
        click(forget, R.id.Rela_four_resgister);
        Intent password = nextStarted(forget);
        assertStarted(SetPassWordActivity.class, password);
        // The reset path reaches SetPassWordActivity with this HINT extra.
        assertEquals("请输入新密码", password.getStringExtra("HINT"));

        Activity setPassword = start(SetPassWordActivity.class, password);
        type(setPassword, R.id.input_new_password, "newpass");
        click(setPassword, R.id.set_pass_button);

        assertStarted(MainActivity.class, nextStarted(setPassword));
        // The new password reached the server record, and the app now holds the seeded user's id.
        assertEquals("newpass", user.password);
        assertEquals(user.userId, SystemData.getInstance().getUserId());
    }

    @Test
    public void agreementLinkShowsTheServersAgreementPage() throws Exception {
        // login_button_Text is the agreement link and opens the same ForgetPasswordActivity.
        Activity agreement = followLoginPageLink(R.id.login_button_Text);
        assertEquals(agreement.getString(R.string.title_bar_agreement), title(agreement));

        WebView web = (WebView) agreement.findViewById(R.id.webview_agreement);
        // Robolectric's WebView shadow records the last URL asked for without fetching it.
        assertEquals(SystemData.getInstance().getFileServerUrl() + "treaty/user", shadowOf(web).getLastLoadedUrl());
    }

    private static String title(Activity activity) {
        // Both tests read the screen title from the comment_title view.
        return ((TextView) activity.findViewById(R.id.comment_title)).getText().toString();
    }
}
