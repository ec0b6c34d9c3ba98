package com.md.wee.start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.db.dao.DataBaseHelper;
import com.md.wee.db.model.SysAppOption;
import com.md.wee.db.service.SysAppOptionService;
import com.md.wee.ui.activity.IntoActivity;
import com.md.wee.ui.activity.homepage.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The start as a user meets it: the launcher screen on a phone, with or without an earlier login. */
class Starts {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A phone with its own device id, the phone permission granted, and the app's data wiped. */
    static String newPhone() throws Exception {
        AppTestSupport.server();
        AppTestSupport.resetApp();
        AppTestSupport.databasesInTheAppFolder();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        String device = "phone-" + System.nanoTime();
        shadowOf(app().getSystemService(TelephonyManager.class)).setDeviceId(device);
        return device;
    }

    /** The state an earlier start left: wee.db installed and the account's openId stored. */
    static void loggedInBefore(String openId) throws Exception {
        new DataBaseHelper(app()).createDataBase(DataBaseHelper.DB_PATH, DataBaseHelper.DB_NAME, 1);
        SysAppOption option = new SysAppOption();
        option.setKey("loginOpenId");
        option.setValue(openId);
        new SysAppOptionService().update(option);
    }

    /** A new account on the stand-in with a role dressed like the seed users. */
    static State.User userWithRole(String nickName, int sex) throws Exception {
        State s = AppTestSupport.server().state();
        synchronized (s) {
            State.User u = s.newAccount();
            List<String> ids = new ArrayList<String>(s.pickItems(1, sex, 6));
            ids.addAll(s.pickItems(2, sex, 4));
            ids.addAll(s.pickItems(3, sex, 1));
            s.createRole(u, nickName, sex, "", "", "", ids);
            u.introduce = nickName + "的介绍";
            return u;
        }
    }

    /** Launches IntoActivity and lets the main looper run until it starts a screen (or 15 s pass). */
    static IntoActivity launch() throws Exception {
        return launch(15000);
    }

    static IntoActivity launch(long millis) throws Exception {
        final IntoActivity into = Robolectric.buildActivity(IntoActivity.class).setup().get();
        AppTestSupport.runUntil(millis, () -> shadowOf(into).peekNextStartedActivity() != null);
        return into;
    }

    /** The start of a user who logged in before, on to the home page with its first refresh shown. */
    static ActivityController<MainActivity> home(State.User user) throws Exception {
        newPhone();
        loggedInBefore(user.openId);
        return opened(launch(), user);
    }

    /** The home page that the start screen opened, once its refresh (10602) shows the user's coins. */
    static ActivityController<MainActivity> opened(IntoActivity into, State.User user) throws Exception {
        Intent next = shadowOf(into).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next).setup();
        final TextView coins = (TextView) home.get().findViewById(R.id.moe_money_view_label_money);
        final String expected = String.valueOf(user.mcoin);
        AppTestSupport.runUntil(10000, () -> coins.getText().toString().equals(expected));
        return home;
    }

    /** The text of the app's dialog (NormalDialog, LoadingDialog) shown last. */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                ? ((TextView) dialog.findViewById(R.id.show_dialog_text)).getText().toString() : null;
    }

    static String started(Activity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}
