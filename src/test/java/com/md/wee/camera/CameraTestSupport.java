package com.md.wee.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.md.wee.AppTestSupport;
import com.md.wee.SystemData;
import com.md.wee.WeeApplication;
import com.md.wee.widget.Spine.CustomRoleState;
import com.md.wee.widget.Spine.CustomRoleView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * Shared set-up of the camera screens' tests: a signed-in girl with the bundled config, photos on
 * the external storage, avatar screens whose GL view takes touches, and those touches.
 */
class CameraTestSupport {

    /** The json config read, and the sex the login gives a girl. */
    static void appWithConfig() throws Exception {
        AppTestSupport.resetApp();
        AppTestSupport.freshInstallWithConfig();
        SystemData.getInstance().setSex("0");
        WeeApplication.getApp().setIsJumpFromShareActivity(false);
    }

    /**
     * A JPEG of w x h on the external storage under folder: grey with a red square in the middle
     * (a third of the smaller side).
     */
    static File photo(String folder, String name, int w, int h) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        jpeg(w, h).compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
        return file;
    }

    static Bitmap jpeg(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        Paint red = new Paint();
        red.setColor(Color.RED);
        int side = Math.min(w, h) / 3;
        new Canvas(bitmap).drawRect((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2, red);
        return bitmap;
    }

    /** Keeps the input processor the avatar view installs (the stand-in's MockInput drops it). */
    static class KeepInput extends MockInput {
        InputProcessor processor;

        @Override
        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }

        @Override
        public InputProcessor getInputProcessor() {
            return processor;
        }
    }

    /**
     * Starts an avatar screen as setup() does, with its touches kept for gestures(), and waits
     * until its role is created.
     */
    static <T extends AndroidApplication> ActivityController<T> startAvatar(Class<T> cls, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).create();
        KeepInput input = new KeepInput();
        Field field = AndroidApplication.class.getDeclaredField("input");
        field.setAccessible(true);
        field.set(controller.get(), input);
        Gdx.input = input;
        controller.start().postCreate(null).resume().visible();
        AppTestSupport.runUntil(10000, () -> input.processor != null);
        idle();
        return controller;
    }

    static CustomRoleView role(Activity activity) throws Exception {
        Field field = activity.getClass().getDeclaredField("custom_role");
        field.setAccessible(true);
        return (CustomRoleView) field.get(activity);
    }

    /** Runs the main looper, with its clock 300 ms on for the screens' delayed messages. */
    static void idle() {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** One frame, as the device's GL thread draws them all the time. */
    static void frame() {
        Gdx.graphics.requestRendering();
        idle();
    }

    private static GestureDetector gestures() {
        return (GestureDetector) Gdx.input.getInputProcessor();
    }

    /** A tap at screen pixels (x, y), y down. */
    static void tap(float x, float y) {
        gestures().touchDown(x, y, 0, 0);
        gestures().touchUp(x, y, 0, 0);
        frame();
    }

    /** One finger from (x0, y0) to (x1, y1) in ten steps. */
    static void drag(float x0, float y0, float x1, float y1) {
        gestures().touchDown(x0, y0, 0, 0);
        for (int i = 1; i <= 10; i++) {
            gestures().touchDragged(x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0);
            frame();
        }
        gestures().touchUp(x1, y1, 0, 0);
        frame();
    }

    /** Two fingers on either side of (x, y), from d apart to d * factor apart. */
    static void pinch(float x, float y, float d, float factor) {
        gestures().touchDown(x - d / 2, y, 0, 0);
        gestures().touchDown(x + d / 2, y, 1, 0);
        for (int i = 1; i <= 10; i++) {
            float half = d * (1 + (factor - 1) * i / 10) / 2;
            gestures().touchDragged(x - half, y, 0);
            gestures().touchDragged(x + half, y, 1);
            frame();
        }
        gestures().touchUp(x + d * factor / 2, y, 1, 0);
        gestures().touchUp(x - d * factor / 2, y, 0, 0);
        frame();
    }

    /**
     * Where a corner button of the role's dashed frame is, in screen pixels (y down): the frame is
     * 211 x 302 dp divided by the zoom, centred on the rotate centre and turned with the role;
     * corners 0 action (bottom left), 1 scale (bottom right), 2 flip (top right), 3 reset (top
     * left).
     */
    static Vector2 button(CustomRoleView role, int corner) {
        float density = WeeApplication.getApp().getScreenDensity();
        CustomRoleState state = role.getRoleState();
        Vector2 center = role.getRoleRotateCenter();
        float halfW = 211 * density / state.cameraScale / 2;
        float halfH = 302 * density / state.cameraScale / 2;
        Vector2 offset = new Vector2(corner == 1 || corner == 2 ? halfW : -halfW, corner >= 2 ? halfH : -halfH);
        offset.rotateDeg(state.currentRotation);
        return new Vector2(center.x + offset.x, Gdx.graphics.getHeight() - (center.y + offset.y));
    }
}
