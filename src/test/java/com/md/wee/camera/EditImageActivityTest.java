/*
 * Drives the photo editor under Robolectric with native graphics on a 360 by 640 dp xhdpi screen.
 * setUp writes a 720 by 960 photo, starts the editor with its path under IMAGE_URL and keeps the
 * avatar view; the tests then use the avatar's on-screen controls, the pose grid, the shadow and
 * bubble options and the complete button. Taps, drags, pinches and frames go through the camera
 * test support. The role view reports its points in the coordinates those helpers take. Because
 * setUp runs before each test, every test starts from a new editor whose avatar is in its zhanli
 * action.
 */
package com.md.wee.camera;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.md.wee.R;
import com.md.wee.ui.activity.camera.EditImageActivity;
import com.md.wee.ui.activity.camera.ShareImgActivity;
import com.md.wee.ui.activity.camera.WordsActivity;
import com.md.wee.widget.Spine.CustomRoleState;
import com.md.wee.widget.Spine.CustomRoleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static com.md.wee.camera.CameraTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The photo editor: the avatar placed on a photo, its poses and shadow, the bubble, the save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditImageActivityTest {

    /**
     * The running editor; every helper below finds its views by id through it.
     */
    private EditImageActivity editor;
    private CustomRoleView role;

    @Before
    public void setUp() throws Exception {
        appWithConfig();
        File photo = photo("DCIM/Camera", "park.jpg", 720, 960);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class);
        intent.putExtra("IMAGE_URL", photo.getAbsolutePath());
        // The role view is looked up from the started activity, so it can only be taken after the
        // start.
        editor = startAvatar(EditImageActivity.class, intent).get();
        role = role(editor);
    }

    /**
     * Clicks the view with this id, then idles, so the assertions that follow see what the click
     * set off.
     */
    private void click(int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    private String bubbleText() {
        return ((TextView) editor.findViewById(R.id.tv_content)).getText().toString();
    }

    /**
     * Tells hidden (INVISIBLE) from shown; the bubble options, by contrast, close to GONE.
     */
    private int bubbleVisibility() {
        return editor.findViewById(R.id.tv_bubble).getVisibility();
    }

    @Test
    public void placingTheAvatarMovesScalesTurnsFlipsPosesAndResets() {
        // Every later check compares against this first state, including the reset at the end.
        CustomRoleState start = role.getRoleState();
        assertEquals("zhanli", start.roleAction);

        // button(role, n) gives the screen point of one of the role's controls. As the checks
        // after each tap show, 0 changes the action, 1 scales and turns, 2 flips and 3 resets.
        Vector2 action = button(role, 0);
        tap(action.x, action.y);
        assertEquals("huanying1", role.getRoleState().roleAction);

        Vector2 flip = button(role, 2);
        tap(flip.x, flip.y);
        assertTrue(role.getRoleState().isFlipX);

        Vector2 c = role.getRoleRotateCenter();
        // The rotate centre's y is measured from the bottom, so it is subtracted from the screen
        // height to get the touch y. Moving the touch down by 50 therefore lowers positionY.
        float y = Gdx.graphics.getHeight() - c.y;
        drag(c.x, y, c.x + 100, y + 50);
        CustomRoleState moved = role.getRoleState();
        // Only half of the 100 by 50 drag is required on each axis, so the check does not depend
        // on the exact ratio between touch and role units.
        assertTrue(moved.positionX > start.positionX + 50);
        assertTrue(moved.positionY < start.positionY - 25);

        // Pinching by 1.5 is expected to divide cameraScale by 1.5: 1 / 1.5 is about 0.667, and
        // 0.05 is allowed either way.
        pinch(c.x + 100, y + 50, 200, 1.5f);
        assertEquals(1 / 1.5f, role.getRoleState().cameraScale, 0.05f);

        // The scale button dragged round the centre turns the role.
        Vector2 scale = button(role, 1);
        // Moving the scale control 200 left and 100 down must turn the role by more than 10 in
        // either direction.
        drag(scale.x, scale.y, scale.x - 200, scale.y + 100);
        assertTrue(Math.abs(role.getRoleState().currentRotation) > 10);

        Vector2 reset = button(role, 3);
        tap(reset.x, reset.y);
        CustomRoleState after = role.getRoleState();
        // Reset must bring back the starting position, no rotation, scale 1, no flip and the
        // zhanli action after all the changes above.
        assertEquals(start.positionX, after.positionX, 0.5f);
        assertEquals(0, after.currentRotation, 0.01f);
        assertEquals(1, after.cameraScale, 0.01f);
        assertFalse(after.isFlipX);
        assertEquals("zhanli", after.roleAction);
    }

    @Test
    public void aPoseFromTheListAndTheShadow() {
        GridView poses = (GridView) editor.findViewById(R.id.rl_edit_state_sub);
        assertEquals(View.VISIBLE, poses.getVisibility());
        // The pose grid is open from the start and holds six poses. Choosing one closes the grid
        // and shows the bubble with either of that pose's two preset lines.
        assertEquals(6, poses.getAdapter().getCount());
        choosePose("Hi");
        assertEquals("hi", role.getRoleState().roleAction);
        assertEquals(View.GONE, poses.getVisibility());
        assertEquals(View.VISIBLE, bubbleVisibility());
        // The bubble text is also the failure message, so a failing run shows which text appeared.
        assertTrue(bubbleText(), Arrays.asList("Hi~看这里！", "嗨，你好呀！").contains(bubbleText()));

        // The shadow starts normal. The second radio child picks the small shadow, and picking
        // closes the shadow options and unchecks their toggle.
        assertEquals(CustomRoleView.SHADOW_TYPE_NORMAL, role.getShadowType());
        click(R.id.img_edit_shadow);
        RadioGroup shadows = (RadioGroup) editor.findViewById(R.id.rl_edit_shadow_sub);
        assertEquals(View.VISIBLE, shadows.getVisibility());
        shadows.getChildAt(1).performClick();
        idle();
        assertEquals(CustomRoleView.SHADOW_TYPE_SMALL, role.getShadowType());
        assertEquals(View.GONE, shadows.getVisibility());
        assertFalse(((CheckBox) editor.findViewById(R.id.img_edit_shadow)).isChecked());
    }

    /**
     * Clicks each grid child whose label equals name; with no match nothing is clicked, and the
     * caller's checks fail later. It then idles and advances one frame before the role state is
     * read.
     */
    private void choosePose(String name) {
        GridView poses = (GridView) editor.findViewById(R.id.rl_edit_state_sub);
        for (int i = 0; i < poses.getChildCount(); i++) {
            if (name.equals(((TextView) poses.getChildAt(i)).getText().toString())) {
                poses.getChildAt(i).performClick();
            }
        }
        idle();
        frame();
    }

    /**
     * Opens the bubble options through their toggle and clicks the option at index; in these tests
     * 0 shows the bubble and 1 hides it.
     */
    private void bubbleOption(int index) {
        click(R.id.img_edit_bubble);
        RadioGroup options = (RadioGroup) editor.findViewById(R.id.rl_edit_bubble_sub);
        assertEquals(View.VISIBLE, options.getVisibility());
        options.getChildAt(index).performClick();
        idle();
    }

    @Test
    public void theBubbleIsShownHiddenRefreshedEditedAndDeleted() {
        List<String> hiWords = Arrays.asList("Hi~看这里！", "嗨，你好呀！");
        // The editor opens with no bubble. Option 0 shows one with some text, and option 1 hides
        // it again.
        assertEquals(View.INVISIBLE, bubbleVisibility());
        bubbleOption(0);
        assertEquals(View.VISIBLE, bubbleVisibility());
        assertFalse(bubbleText().isEmpty());
        bubbleOption(1);
        assertEquals(View.INVISIBLE, bubbleVisibility());

        // Choosing a pose brings the bubble back with that pose's lines, and refresh picks again
        // from those same two lines.
        choosePose("Hi");
        assertEquals(View.VISIBLE, bubbleVisibility());
        bubbleOption(0);
        assertEquals(View.VISIBLE, bubbleVisibility());
        click(R.id.img_refresh);
        assertTrue(bubbleText(), hiWords.contains(bubbleText()));

        // The input button starts WordsActivity for a result, with the current text under
        // BUBBLE_WORD and STATUS_KEY 3. The result is fed back by hand with code 200 and
        // BUBBLE_CHANGE true, the way the words screen returns typed text.
        click(R.id.img_input);
        Intent words = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(WordsActivity.class.getName(), words.getComponent().getClassName());
        assertEquals(bubbleText(), words.getStringExtra("BUBBLE_WORD"));
        assertEquals("3", words.getStringExtra("STATUS_KEY"));
        Intent result = new Intent().putExtra("BUBBLE_CONTENT", "今天也要开心").putExtra("BUBBLE_CHANGE", true);
        shadowOf(editor).receiveResult(words, 200, result);
        idle();
        assertEquals("今天也要开心", bubbleText());

        // Own words are kept until the refresh is confirmed.
        click(R.id.img_refresh);
        assertEquals("今天也要开心", bubbleText());
        // Refreshing over the user's own words opens a confirmation first; only its sure button
        // replaces them with one of the pose's lines.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.shuangbutton_buttontwosure).performClick();
        idle();
        assertTrue(bubbleText(), hiWords.contains(bubbleText()));

        // Deleting hides the bubble and closes the bubble options.
        click(R.id.img_del);
        assertEquals(View.INVISIBLE, bubbleVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.rl_edit_bubble_sub).getVisibility());
    }

    @Test
    public void savingWritesTheComposedPhotoAndOpensTheShareScreen() {
        // With a bubble shown, complete writes the composed photo, starts the share screen with
        // its path under UNION_IMAGE and shows the saved alert.
        bubbleOption(0);
        click(R.id.title_complete);
        frame();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareImgActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("UNION_IMAGE"));
        assertTrue(saved.isFile());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the size without decoding pixels. The saved image must
        // keep the photo's 720 by 960.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getAbsolutePath(), size);
        assertEquals(720, size.outWidth);
        assertEquals(960, size.outHeight);
        assertEquals("图片已保存到相册", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.show_dialog_text)).getText().toString());
    }
}
