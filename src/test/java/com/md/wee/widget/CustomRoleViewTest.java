/*
 * Builds an activity that hosts a CustomRoleView through initializeForView, then checks which
 * image file the skeleton's hat slot shows as an item is worn and taken off, and that snap writes
 * the body and face images. Before each test the app is reset and installed fresh with its config.
 * slotImage reads the view's private skeleton field by reflection.
 */
package com.md.wee.widget;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.md.wee.AppTestSupport;
import com.md.wee.utils.AvatarSex;
import com.md.wee.utils.SystemConst;
import com.md.wee.widget.Spine.CustomRoleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The avatar view, hosted the way the screens host it, on the libGDX stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomRoleViewTest {

    /** Hosts the view as the avatar screens do: initializeForView with their configuration. */
    public static class Host extends AndroidApplication {
        CustomRoleView role;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
            cfg.r = cfg.g = cfg.b = cfg.a = 8;
            role = new CustomRoleView(200, 100, new ArrayList<String>(), AvatarSex.BOY, 0.5f, this, false);
            setContentView(initializeForView(role, cfg));
        }
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        AppTestSupport.freshInstallWithConfig();
    }

    private static String slotImage(CustomRoleView role, String slotName) throws Exception {
        Field f = CustomRoleView.class.getDeclaredField("skeleton");
        f.setAccessible(true);
        // A missing slot, or an attachment that is not a RegionAttachment, fails here rather than
        // in an assertion.
        RegionAttachment a = (RegionAttachment) ((Skeleton) f.get(role)).findSlot(slotName).getAttachment();
        // Returns the path of the file the slot's texture was loaded from, so the checks can match
        // it by suffix.
        return ((FileTextureData) a.getRegion().getTexture().getTextureData()).getFileHandle().path();
    }

    @Test
    public void createLoadsTheSkeletonWearsAndTakesOffAndSnaps() throws Exception {
        // setup() runs onCreate through onResume, so the view already exists through
        // initializeForView when it is read.
        CustomRoleView role = Robolectric.buildActivity(Host.class).setup().get().role;

        assertTrue(role.model.getWearMap().containsKey("10101"));
        assertTrue(slotImage(role, "hat").endsWith("default2.png"));

        role.model.wear("13001");
        // The slot is read only after update, which is the step that applies the model's wear to
        // the skeleton.
        role.update(false);
        assertTrue(slotImage(role, "hat"), slotImage(role, "hat").endsWith("Item/13001/54.png"));

        role.model.takeOff("13001");
        role.update(false);
        assertTrue(slotImage(role, "hat").endsWith("default2.png"));

        // The old body image is deleted first, so the check after snap shows this snap wrote it.
        new File(SystemConst.FILES_DIR + "bodyImg.png").delete();
        role.snap();
        assertTrue(new File(SystemConst.FILES_DIR + "bodyImg.png").exists());
        assertTrue(new File(SystemConst.FILES_DIR + "faceImg.png").exists());
    }
}
