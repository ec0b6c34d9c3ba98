/*
 * Drives the crop screen with real touch events and checks its output file pixel by pixel. The
 * photos come from CameraTestSupport: grey with a red square a third of the smaller side wide. The
 * first test crops a wide photo to 16:9, zooms it twice with a pinch, and measures the red square
 * in the saved crop. The second goes from the editor to the crop screen and back. It checks that
 * the avatar's place and the chosen bubble words come through the intents into the new editor, and
 * that the old editor is finished.
 */
package com.md.wee.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.ui.activity.camera.CropImageActivity;
import com.md.wee.ui.activity.camera.EditImageActivity;
import com.md.wee.widget.Spine.CustomRoleState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static com.md.wee.camera.CameraTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cropping: a ratio and a pinch choose what of the photo goes on to the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CropImageActivityTest {

    @Before
    public void setUp() throws Exception {
        appWithConfig();
    }

    /**
     * The arguments give the x and y of each finger in turn, so pointer i gets id i; an odd count
     * drops the last value. Down and event time are both now, with precision 1 and every other
     * field 0.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Two fingers 100 px apart around (x, y) spread to 200 px. */
    private static void pinchOut(View view, float x, float y) {
        // The second finger's index, 1, is shifted into the action so the view knows which pointer
        // went down and which went up.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x - 50, y));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 50, y, x + 50, y));
        // One move takes the fingers from 100 px to 200 px apart, a zoom factor of 2.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x - 100, y, x + 100, y));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 100, y, x + 100, y));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x - 100, y));
    }

    private static boolean red(int pixel) {
        // Loose limits allow for JPEG artefacts; grey has green 136, so it fails the green test.
        return Color.red(pixel) > 180 && Color.green(pixel) < 80;
    }

    @Test
    public void aWidePhotoCroppedTo16To9AndZoomedGoesToTheEditor() throws Exception {
        // Grey with a red square in the middle; 720 x 324 once fitted to the screen.
        File wide = photo("Pictures/Wide", "wide.jpg", 1600, 720);
        // Fitting the 1600 px width into 720 px scales by 0.45, so the 240 px red square becomes
        // 108 px and the height 324 px.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class);
        intent.putExtra("IMAGE_URL", wide.getAbsolutePath());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
        // Choosing 16:9 on a 720 px width makes the crop 405 px high.
        crop.findViewById(R.id.rb_16_9).performClick();
        View cropView = crop.findViewById(R.id.crop_image);
        // The pinch is centred on the view, with x = 360 the middle of the 720 px screen.
        pinchOut(cropView, 360, cropView.getHeight() / 2);
        crop.findViewById(R.id.title_complete).performClick();
        // Runs the looper so that the crop is saved and the editor is started before the intent is
        // read.
        idle();

        Intent edit = shadowOf(crop).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        File cropped = new File(edit.getStringExtra("IMAGE_URL"));
        assertEquals(".crop", cropped.getParentFile().getName());
        Bitmap bitmap = BitmapFactory.decodeFile(cropped.getAbsolutePath());
        // Filling 405 px from 324 px scales the photo by 1.25, so the square is 135 px; zoomed
        // twice it is 270 px and spans x 225 to 495 about the centre 360.
        assertEquals(720, bitmap.getWidth());
        assertEquals(405, bitmap.getHeight());
        // Covering the 16:9 area the red square is 135 px wide; zoomed twice it is 270 px.
        assertTrue(red(bitmap.getPixel(360, 202)));
        // x = 250 lies inside 225 to 495 and x = 200 lies outside, so a crop that was not zoomed
        // would fail the first of these checks.
        assertTrue(red(bitmap.getPixel(250, 202)));
        assertFalse(red(bitmap.getPixel(200, 202)));
        // The crop screen finishes itself once it hands over to the editor.
        assertTrue(crop.isFinishing());
    }

    @Test
    public void theEditorsCropKeepsItsAvatarAndBubble() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class);
        intent.putExtra("IMAGE_URL", photo("DCIM/Camera", "park.jpg", 720, 960).getAbsolutePath());
        EditImageActivity editor = startAvatar(EditImageActivity.class, intent).get();
        editor.findViewById(R.id.img_edit_bubble).performClick();
        idle();
        // The view with id 0 inside the bubble panel is clicked, and the words it puts into
        // tv_content are kept for the comparison after the crop.
        editor.findViewById(R.id.rl_edit_bubble_sub).findViewById(0).performClick();
        idle();
        String words = ((TextView) editor.findViewById(R.id.tv_content)).getText().toString();
        // The pose is read before the crop so that the new editor can be compared with it.
        CustomRoleState state = role(editor).getRoleState();
        editor.findViewById(R.id.img_crop).performClick();
        idle();
        Intent toCrop = shadowOf(editor).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), toCrop.getComponent().getClassName());

        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, toCrop).setup().get();
        // Completing with no ratio or pinch, so only the carrying of state through the intents is
        // tested.
        crop.findViewById(R.id.title_complete).performClick();
        idle();
        // The editor that started the crop is finished, so only the new editor remains.
        assertTrue(editor.isFinishing());
        Intent edit = shadowOf(crop).getNextStartedActivity();
        EditImageActivity cropped = startAvatar(EditImageActivity.class, edit).get();
        CustomRoleState restored = role(cropped).getRoleState();
        assertEquals(state.positionX, restored.positionX, 0.01f);
        assertEquals(state.positionY, restored.positionY, 0.01f);
        // The bubble is visible in the new editor and shows the same words.
        assertEquals(View.VISIBLE, cropped.findViewById(R.id.tv_bubble).getVisibility());
        assertEquals(words, ((TextView) cropped.findViewById(R.id.tv_content)).getText().toString());
    }
}
