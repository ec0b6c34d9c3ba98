/*
 * Draws the community test screen's single content view into a bitmap and samples pixels. The view
 * must be a CropImage taller than it is wide, with a centred square as wide as the view. The
 * square's top edge is white, the bands above and below are dimmed to one alpha, and the inside is
 * clear.
 */
package com.md.wee.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.md.wee.ui.activity.community.TestActivity;
import com.md.wee.widget.cropimage.CropImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The community test screen: a crop view over the whole screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TestActivityTest {

    @Test
    public void itShowsTheCropViewsSquareAreaWithTheRestDimmed() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        View view = ((ViewGroup) test.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(view instanceof CropImage);
        int w = view.getWidth();
        int h = view.getHeight();
        assertTrue(h > w);
        Bitmap shot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        // top is the height of the band above a centred square of side w; for a 720 by 1280 view
        // it would be 280. The samples sit halfway into each band, on the top edge and at the
        // centre.
        int top = (h - w) / 2;
        assertEquals(0x99, Color.alpha(shot.getPixel(w / 2, top / 2)));
        assertEquals(0x99, Color.alpha(shot.getPixel(w / 2, h - top / 2)));
        assertEquals(Color.WHITE, shot.getPixel(w / 2, top));
        // Nothing is drawn inside the square, so its centre pixel is fully transparent.
        assertEquals(0, Color.alpha(shot.getPixel(w / 2, h / 2)));
    }
}
