/*
 * Exercises phone-and-password login. openLoginPage reaches LoginAndRegisterActivity; each test
 * fills the phone and password fields and presses Rela_four_login. Outcomes are judged by the next
 * screen started (MainActivity or CreateNewActivity), by the latest dialog's text, or by no screen
 * starting at all. The fixed numbers rely on accounts the server already holds, while a number
 * from newPhone is seeded for the role-less case.
 */
package com.md.wee.login;

import android.app.Activity;
import android.content.Intent;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.ui.activity.homepage.MainActivity;
import com.md.wee.ui.activity.login.CreateNewActivity;
import com.md.wee.ui.activity.login.LoginActivity;
import com.md.wee.ui.activity.login.LoginAndRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** LoginActivity → LoginFragment → 10804 → 10107 → 10102 → 10203 → MainActivity (or role creation). */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest extends LoginScreenTest {

    /** LoginActivity's login button, then the login page it opens. */
    private Activity openLoginPage() throws Exception {
        LoginActivity login = startLogin();
        click(login, R.id.login_button);
        Intent page = nextStarted(login);
        assertStarted(LoginAndRegisterActivity.class, page);
        return start(LoginAndRegisterActivity.class, page);
    }

    @Test
    public void phoneAndPasswordOpenTheHomePageWithTheOwnedItemsStored() throws Exception {
        Activity page = openLoginPage();
        // 13800000001 with 123456 is the server's user 10001, as the assertions below show.
        type(page, R.id.login_phone_number, "13800000001");
        type(page, R.id.login_password, "123456");
        click(page, R.id.Rela_four_login);

        assertStarted(MainActivity.class, nextStarted(page));
        assertEquals("10001", SystemData.getInstance().getUserId());
        State.User user = AppTestSupport.server().state().users.get("10001");
        // Nickname and items are compared against that same server record.
        assertEquals(user.nickName, SystemData.getInstance().getNickName());
        assertEquals(serverItemsKnownHere(user), ownedItems());
        // Keeps the equality above from passing with two empty sets.
        assertFalse(ownedItems().isEmpty());
    }

    @Test
    public void accountWithoutARoleGoesOnToRoleCreation() throws Exception {
        State state = AppTestSupport.server().state();
        String phone = newPhone();
        // Seeded under the State's lock and given no role, so login must branch to
        // CreateNewActivity.
        synchronized (state) {
            State.User user = state.newAccount();
            user.phone = phone;
            user.password = "123456";
        }
        Activity page = openLoginPage();
        type(page, R.id.login_phone_number, phone);
        type(page, R.id.login_password, "123456");
        click(page, R.id.Rela_four_login);

        assertStarted(CreateNewActivity.class, nextStarted(page));
    }

    @Test
    public void wrongPasswordIsTold() throws Exception {
        Activity page = openLoginPage();
        type(page, R.id.login_phone_number, "13800000002");
        type(page, R.id.login_password, "654321");
        click(page, R.id.Rela_four_login);

        // The alert appears only after the server replies, so its text is polled for up to 10
        // seconds.
        AppTestSupport.runUntil(10000, () -> page.getString(R.string.alert_password_error).equals(shownAlert()));
        assertEquals(page.getString(R.string.alert_password_error), shownAlert());
        // A rejected password must start no screen.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void phoneMustHaveElevenDigitsAndAPasswordBeforeAnythingIsSent() throws Exception {
        Activity page = openLoginPage();
        // Ten digits fail the phone check, and the alert is already showing after the click.
        type(page, R.id.login_phone_number, "1380000000");
        type(page, R.id.login_password, "123456");
        click(page, R.id.Rela_four_login);
        assertEquals(page.getString(R.string.alert_phone_error), shownAlert());

        type(page, R.id.login_phone_number, "13800000001");
        // A valid phone with an empty password gives the input-password alert instead.
        type(page, R.id.login_password, "");
        click(page, R.id.Rela_four_login);
        assertEquals(page.getString(R.string.alert_input_password), shownAlert());

        // A predicate that never holds turns runUntil into a 500 ms wait, giving any late reply
        // time to start a screen.
        AppTestSupport.runUntil(500, () -> false);
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
