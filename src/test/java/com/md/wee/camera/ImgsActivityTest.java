/*
 * Checks the album screen against photos written under external storage before it is built. The
 * screen lists images by folder, switches folders through a popup and sends a picked image to the
 * editor. An image whose ratio lies outside the range from 9:16 to 16:9 goes to the crop screen
 * instead. setUp prepares the app and its config. Each test then writes its photos before building
 * the activity, so the listing finds them.
 */
package com.md.wee.camera;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.ui.activity.camera.CameraActivity;
import com.md.wee.ui.activity.camera.CropImageActivity;
import com.md.wee.ui.activity.camera.EditImageActivity;
import com.md.wee.ui.activity.camera.ImgsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;


import static com.md.wee.camera.CameraTestSupport.idle;
import static com.md.wee.camera.CameraTestSupport.photo;
import static com.md.wee.camera.CameraTestSupport.appWithConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The album: the images of the external storage's folders, by album; an image wider than 16:9 or
 * taller than 9:16 is cropped first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImgsActivityTest {

    @Before
    public void setUp() throws Exception {
        appWithConfig();
    }

    /**
     * Clicks the grid cell at position and returns the activity that click started, or null if
     * none started. Only cells that are laid out can be picked.
     */
    private static Intent pick(ImgsActivity album, GridView grid, int position) {
        grid.getChildAt(position).performClick();
        return shadowOf(album).getNextStartedActivity();
    }

    @Test
    public void aPhotoPickedFromAnAlbumOpensTheEditorAndAWideOneTheCrop() throws Exception {
        // 300 by 400 is 3:4, inside the range, so it is edited. 800 by 360 is about 2.22:1, wider
        // than 16:9 (about 1.78:1), so it is cropped.
        File park = photo("DCIM/Camera", "park.jpg", 300, 400);
        File wide = photo("Pictures/Wide", "wide.jpg", 800, 360);
        ImgsActivity album = Robolectric.buildActivity(ImgsActivity.class).setup().get();
        GridView grid = (GridView) album.findViewById(R.id.gv_photoes);
        // The album opens on the camera roll title, with both images from the two folders in the
        // grid.
        assertEquals("相机胶卷", ((TextView) album.findViewById(R.id.comment_title)).getText().toString());
        assertEquals(2, grid.getAdapter().getCount());

        // The title opens the folder popup and checks cb_album. Each row names a folder with its
        // image count in brackets, in name order.
        album.findViewById(R.id.ll_title).performClick();
        idle();
        PopupWindow albums = shadowOf(album.getApplication()).getLatestPopupWindow();
        assertTrue(albums.isShowing());
        assertTrue(((CheckBox) album.findViewById(R.id.cb_album)).isChecked());
        ListView list = (ListView) albums.getContentView().findViewById(R.id.lv_album);
        assertEquals(Arrays.asList("Camera（1）", "Wide（1）"), Arrays.asList(
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_album_name)).getText().toString(),
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_album_name)).getText().toString()));

        // Choosing the second folder closes the popup, unchecks the box and leaves only that
        // folder's one image.
        list.getChildAt(1).performClick();
        idle();
        assertFalse(albums.isShowing());
        assertFalse(((CheckBox) album.findViewById(R.id.cb_album)).isChecked());
        assertEquals(1, grid.getAdapter().getCount());
        Intent crop = pick(album, grid, 0);
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(wide.getAbsolutePath(), crop.getStringExtra("IMAGE_URL"));

        // Reopening the popup and choosing the first folder brings back the park photo. Picking it
        // opens the editor with its path under IMAGE_URL.
        album.findViewById(R.id.ll_title).performClick();
        idle();
        list.getChildAt(0).performClick();
        idle();
        Intent edit = pick(album, grid, 0);
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(park.getAbsolutePath(), edit.getStringExtra("IMAGE_URL"));

        // The camera button starts the camera screen.
        album.findViewById(R.id.img_camera).performClick();
        idle();
        assertEquals(CameraActivity.class.getName(), shadowOf(album).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratiosFrom9To16Through16To9AreEditedAsTheyAre() throws Exception {
        // Files and folders are listed in name order.
        photo("DCIM/Ratios", "1-16x9.jpg", 1280, 720);
        photo("DCIM/Ratios", "2-9x16.jpg", 720, 1280);
        photo("DCIM/Ratios", "3-wider.jpg", 1296, 720);
        photo("DCIM/Ratios", "4-taller.jpg", 720, 1296);
        ImgsActivity album = Robolectric.buildActivity(ImgsActivity.class).setup().get();
        GridView grid = (GridView) album.findViewById(R.id.gv_photoes);
        String edit = EditImageActivity.class.getName();
        String crop = CropImageActivity.class.getName();
        // 1280 by 720 and 720 by 1280 are exactly 16:9 and 9:16, so they are edited. 1296 by 720
        // is 1.8:1 and 720 by 1296 is its mirror, just past the limits, so both are cropped.
        String[] expected = {edit, edit, crop, crop};
        for (int i = 0; i < expected.length; i++) {
            // The index in the message names the image that went to the wrong screen.
            assertEquals("image " + i, expected[i], pick(album, grid, i).getComponent().getClassName());
        }
    }
}
