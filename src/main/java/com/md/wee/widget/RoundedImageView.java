package com.md.wee.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn inside the oval that fits its bounds (a circle when it is square), used for
 * avatars. Its image is always cut to the oval; its background only after
 * setMutateBackground(true), so a placeholder background takes the avatar's shape too.
 */
public class RoundedImageView extends ImageView {

    // Clears what lies outside the oval, with an anti-aliased edge.
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The part of the bounds outside the oval.
    private final Path outside = new Path();
    private boolean mutateBackground;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * true also cuts the background to the oval.
     */
    public void setMutateBackground(boolean mutate) {
        mutateBackground = mutate;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        outside.reset();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, w, h, Path.Direction.CW);
        outside.addOval(new RectF(0, 0, w, h), Path.Direction.CCW);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!mutateBackground) {
            super.draw(canvas);
            return;
        }
        // Background and image are drawn into one layer, then cut together.
        int layer = saveLayer(canvas);
        super.draw(canvas);
        canvas.drawPath(outside, maskPaint);
        canvas.restoreToCount(layer);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mutateBackground) {
            // draw() cuts the whole view already.
            super.onDraw(canvas);
            return;
        }
        int layer = saveLayer(canvas);
        super.onDraw(canvas);
        canvas.drawPath(outside, maskPaint);
        canvas.restoreToCount(layer);
    }

    @SuppressWarnings("deprecation")
    private int saveLayer(Canvas canvas) {
        return canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
    }
}
