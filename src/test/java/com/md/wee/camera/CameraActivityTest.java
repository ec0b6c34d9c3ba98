/*
 * Tests the camera screen and what it starts. The 360 x 640 dp screen at xhdpi is 720 x 1280 px,
 * which matches the JPEG that the camera shadow returns. startCamera builds the screen through
 * startAvatar and then reports the preview surface as created by hand. The first test takes a
 * photo, follows the editor intent with the pose and photo file, and then opens the album. The
 * second shows that opening the camera finishes an editor left below it when the share flag is
 * set, and that it clears the flag.
 */
package com.md.wee.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.md.wee.R;
import com.md.wee.WeeApplication;
import com.md.wee.ui.activity.camera.CameraActivity;
import com.md.wee.ui.activity.camera.EditImageActivity;
import com.md.wee.ui.activity.camera.ImgsActivity;
import com.md.wee.widget.Spine.CustomRoleState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.File;

import static com.md.wee.camera.CameraTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The camera screen: the avatar over the device camera's preview, a photo, the album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = CameraActivityTest.PhotoCamera.class)
public class CameraActivityTest {

    /** The device camera, whose pictures are a 720 x 1280 JPEG (Robolectric's gives none). */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        /**
         * super.takePicture keeps the shadow's own callback sequence, but the jpeg callback
         * receives this 720 x 1280 grey photo with a red square instead of Robolectric's bytes.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, final Camera.PictureCallback jpeg) {
            ByteArrayOutputStream photo = new ByteArrayOutputStream();
            CameraTestSupport.jpeg(720, 1280).compress(Bitmap.CompressFormat.JPEG, 95, photo);
            super.takePicture(shutter, raw, (data, camera) -> jpeg.onPictureTaken(photo.toByteArray(), camera));
        }
    }

    @Before
    public void setUp() throws Exception {
        appWithConfig();
    }

    private CameraActivity startCamera() throws Exception {
        // startAvatar returns only after the avatar's input processor is installed and the looper
        // has run.
        CameraActivity camera = startAvatar(CameraActivity.class, new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)).get();
        // The preview's surface appears.
        SurfaceView preview = (SurfaceView) camera.findViewById(R.id.sv_camera);
        // Robolectric's surface holder does not report the surface itself, so each registered
        // callback is told here that it was created.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return camera;
    }

    @Test
    public void aPhotoWithTheAvatarGoesToTheEditorAndTheAlbumIsOneTapAway() throws Exception {
        CameraActivity camera = startCamera();
        // The activity's private camera field is read by reflection, and its shadow is asked about
        // the preview state.
        ShadowCamera device = Shadow.extract(cameraOf(camera));
        assertTrue(device.isPreviewing());
        // 90 degrees: the preview is turned to the portrait screen.
        assertEquals(90, device.getDisplayOrientation());
        CustomRoleState posed = role(camera).getRoleState();
        assertEquals("zhanli", posed.roleAction);

        camera.findViewById(R.id.btn_take).performClick();
        // Runs the main looper with its clock 300 ms on, so the picture callback and the work it
        // posts finish before the started intent is read.
        idle();
        Intent edit = shadowOf(camera).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("CAMERA", edit.getStringExtra("COME_FROM"));
        CustomRoleState state = (CustomRoleState) edit.getSerializableExtra("ROLE_STATE");
        // The pose must arrive within 0.01 of where it stood on the camera screen.
        assertEquals(posed.positionX, state.positionX, 0.01f);
        assertEquals(posed.positionY, state.positionY, 0.01f);
        assertEquals("zhanli", state.roleAction);
        File photo = new File(edit.getStringExtra("IMAGE_URL"));
        // The photo is saved in a folder named WEE and is not empty.
        assertEquals("WEE", photo.getParentFile().getName());
        assertTrue(photo.length() > 0);

        // The editor shows the photo, 720 x 1280 on this screen, with the avatar where it stood.
        EditImageActivity editor = startAvatar(EditImageActivity.class, edit).get();
        CustomRoleState placed = role(editor).getRoleState();
        assertEquals(posed.positionX, placed.positionX, 0.01f);
        assertEquals(posed.positionY, placed.positionY, 0.01f);
        // A 720 x 1280 photo has the screen's own 9:16 shape, so the band above it gets no height.
        assertEquals(0, ((RelativeLayout.LayoutParams) editor.findViewById(R.id.bg_top).getLayoutParams()).height);

        camera.findViewById(R.id.btn_album).performClick();
        // The album is opened from the same camera screen, without a photo being taken first.
        assertEquals(ImgsActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reachedFromTheShareScreenItClosesTheEditorLeftUnderIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class);
        intent.putExtra("IMAGE_URL", photo("DCIM/Camera", "park.jpg", 720, 960).getAbsolutePath());
        EditImageActivity editor = startAvatar(EditImageActivity.class, intent).get();
        // The flag is set after the editor is running and before the camera starts, because the
        // camera checks it while starting.
        WeeApplication.getApp().setIsJumpFromShareActivity(true);
        startCamera();
        assertTrue(editor.isFinishing());
        assertFalse(WeeApplication.getApp().isJumpFromShareActivity());
    }

    /**
     * Reads the activity's private camera field; a renamed field fails here with
     * NoSuchFieldException.
     */
    private static Camera cameraOf(CameraActivity activity) throws Exception {
        java.lang.reflect.Field field = CameraActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(activity);
    }
}
