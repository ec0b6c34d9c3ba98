package com.md.wee.login;

import android.app.Activity;
import android.content.Intent;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.ui.activity.homepage.MainActivity;
import com.md.wee.ui.activity.login.LoginActivity;
import com.md.wee.ui.activity.login.LoginAndRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: LoginActivity → LoginFragment → 10804 → 10107 → 10102 → 10203 → MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest extends LoginScreenTest {

    /** LoginActivity's login button, once its "更新中" dialog is gone, then the login page it opens. */
    private Activity openLoginPage() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        AppTestSupport.runUntil(10000, () -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(login, R.id.login_button);
        Intent page = nextStarted(login);
        assertStarted(LoginAndRegisterActivity.class, page);
        return start(LoginAndRegisterActivity.class, page);
    }

    @Test
    public void phoneAndPasswordOpenTheHomePageWithTheOwnedItemsStored() throws Exception {
        Activity page = openLoginPage();
        type(page, R.id.login_phone_number, "13800000001");
        type(page, R.id.login_password, "123456");
        click(page, R.id.Rela_four_login);

        assertStarted(MainActivity.class, nextStarted(page));
        assertEquals("10001", SystemData.getInstance().getUserId());
        State.User user = AppTestSupport.server().state().users.get("10001");
        assertEquals(user.nickName, SystemData.getInstance().getNickName());
        assertEquals(serverItemsKnownHere(user), ownedItems());
        assertFalse(ownedItems().isEmpty());
    }

    @Test
    public void wrongPasswordIsTold() throws Exception {
        Activity page = openLoginPage();
        type(page, R.id.login_phone_number, "13800000002");
        type(page, R.id.login_password, "654321");
        click(page, R.id.Rela_four_login);

        AppTestSupport.runUntil(10000, () -> page.getString(R.string.alert_password_error).equals(shownAlert()));
        assertEquals(page.getString(R.string.alert_password_error), shownAlert());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void phoneMustHaveElevenDigitsAndAPasswordBeforeAnythingIsSent() throws Exception {
        Activity page = openLoginPage();
        type(page, R.id.login_phone_number, "1380000000");
        type(page, R.id.login_password, "123456");
        click(page, R.id.Rela_four_login);
        assertEquals(page.getString(R.string.alert_phone_error), shownAlert());

        type(page, R.id.login_phone_number, "13800000001");
        type(page, R.id.login_password, "");
        click(page, R.id.Rela_four_login);
        assertEquals(page.getString(R.string.alert_input_password), shownAlert());

        AppTestSupport.runUntil(500, () -> false);
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
