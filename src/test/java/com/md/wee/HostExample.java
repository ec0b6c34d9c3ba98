/*
 * Drives the app under Robolectric as a user would see it. The launcher activity is built with its
 * intent and allowed up to 8000 of waiting for it to start another screen. Its drawn window and
 * the texts of its shown views and dialogs are then recorded. The intent that screen started
 * becomes the next screen, so at most three screens are followed and the walk ends early when one
 * starts nothing. The permission grant and the database setting come first, before any activity
 * exists.
 */
package com.md.wee;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host example (README "Run the app here"): starts the manifest's launcher activity against the
 * server that "wee.server" names, lets the main looper run, and follows the screens it starts.
 * Each screen goes to target/host/: N-Activity.png (its window) and screens.txt (the activity and
 * its visible texts, with those of its open dialogs). Run with -Dtest=HostExample.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the first activity is built, so the launcher screen finds the permission
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppTestSupport.databasesInTheAppFolder();
        File dir = new File("target/host");
        dir.mkdirs();
        // Opened once for the whole walk and closed only after the loop; an existing screens.txt
        // is overwritten.
        PrintWriter text = new PrintWriter(new File(dir, "screens.txt"), "UTF-8");
        // Null when the package has no launcher activity, in which case the loop never runs and
        // screens.txt stays empty.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; intent != null && n <= 3; n++) {
            // The screen's class comes from the intent's component; asSubclass throws
            // ClassCastException if it is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, postCreate, resume and visible, so
            // its window is laid out before it is drawn.
            final Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // peek leaves the started intent queued, so getNextStartedActivity at the end of the
            // loop still returns it.
            AppTestSupport.runUntil(8000, () -> shadowOf(activity).peekNextStartedActivity() != null);
            View window = activity.getWindow().getDecorView();
            // The size is the laid-out decor view's; createBitmap throws if either side is zero.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            FileOutputStream png = new FileOutputStream(new File(dir, n + "-" + cls.getSimpleName() + ".png"));
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            png.close();
            text.println(n + ". " + cls.getName());
            texts(window, text);
            // The shadow lists every dialog shown so far in the run, so only those still showing
            // and owned by this screen are written.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                    texts(dialog.getWindow().getDecorView(), text);
                }
            }
            // Consumes the queued intent; null ends the walk.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        text.close();
    }

    /**
     * Walks the tree depth first, parents before children, and prints each shown, non-empty
     * TextView indented by three spaces. isShown also requires every ancestor to be visible, so
     * texts inside a hidden layout are left out.
     */
    private static void texts(View view, PrintWriter out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
