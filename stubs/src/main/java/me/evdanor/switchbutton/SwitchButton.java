/*
 * Stand-in for me.evdanor.switchbutton.SwitchButton, written from this app's calls (setChecked,
 * setOnCheckedChangeListener, inflation from XML) and from the checked-in
 * me.evdanor.switchbutton.R: a CompoundButton drawn from four drawables.
 *
 * frameDrawable sets the switch's size and is drawn on top; stateDrawable is drawn under it,
 * clipped to stateMaskDrawable (or to the frame without a mask), and slides right when checked by
 * as much as it is wider than the frame; sliderDrawable sits at the left when unchecked and at the
 * right when checked. Text, if any, is drawn after the switch, withTextInterval away. A click
 * toggles it.
 */
package me.evdanor.switchbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class SwitchButton extends CompoundButton {

    private final Drawable frameDrawable;
    private final Drawable stateDrawable;
    private final Drawable stateMaskDrawable;
    private final Drawable sliderDrawable;
    private final int withTextInterval;
    private final Paint maskPaint = new Paint();

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        frameDrawable = a.getDrawable(R.styleable.SwitchButton_frameDrawable);
        stateDrawable = a.getDrawable(R.styleable.SwitchButton_stateDrawable);
        stateMaskDrawable = a.getDrawable(R.styleable.SwitchButton_stateMaskDrawable);
        sliderDrawable = a.getDrawable(R.styleable.SwitchButton_sliderDrawable);
        withTextInterval = a.getDimensionPixelSize(R.styleable.SwitchButton_withTextInterval, 0);
        a.recycle();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        setClickable(true);
    }

    private int switchWidth() {
        if (frameDrawable != null) {
            return Math.max(frameDrawable.getIntrinsicWidth(), 0);
        }
        return sliderDrawable != null ? Math.max(sliderDrawable.getIntrinsicWidth(), 0) * 2 : 0;
    }

    private int switchHeight() {
        if (frameDrawable != null) {
            return Math.max(frameDrawable.getIntrinsicHeight(), 0);
        }
        return sliderDrawable != null ? Math.max(sliderDrawable.getIntrinsicHeight(), 0) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = switchWidth();
        int height = switchHeight();
        if (!TextUtils.isEmpty(getText())) {
            TextPaint paint = getPaint();
            width += withTextInterval + (int) Math.ceil(paint.measureText(getText().toString()));
            height = Math.max(height, (int) Math.ceil(paint.getFontSpacing()));
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = switchWidth();
        int height = switchHeight();
        int left = getPaddingLeft();
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;

        canvas.save();
        canvas.translate(left, top);
        if (stateDrawable != null) {
            int stateWidth = Math.max(stateDrawable.getIntrinsicWidth(), width);
            // Unchecked shows the state drawable's right end, checked its left end.
            int offset = isChecked() ? 0 : width - stateWidth;
            stateDrawable.setBounds(offset, 0, offset + stateWidth, height);
            if (stateMaskDrawable != null) {
                int layer = canvas.saveLayer(0, 0, width, height, null);
                stateMaskDrawable.setBounds(0, 0, width, height);
                stateMaskDrawable.draw(canvas);
                canvas.saveLayer(0, 0, width, height, maskPaint);
                stateDrawable.draw(canvas);
                canvas.restoreToCount(layer);
            } else {
                canvas.save();
                canvas.clipRect(0, 0, width, height);
                stateDrawable.draw(canvas);
                canvas.restore();
            }
        }
        if (frameDrawable != null) {
            frameDrawable.setBounds(0, 0, width, height);
            frameDrawable.draw(canvas);
        }
        if (sliderDrawable != null) {
            int sliderWidth = Math.min(Math.max(sliderDrawable.getIntrinsicWidth(), 0), width);
            int sliderLeft = isChecked() ? width - sliderWidth : 0;
            sliderDrawable.setBounds(sliderLeft, 0, sliderLeft + sliderWidth, height);
            sliderDrawable.draw(canvas);
        }
        canvas.restore();

        if (!TextUtils.isEmpty(getText())) {
            TextPaint paint = getPaint();
            paint.setColor(getCurrentTextColor());
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(getText().toString(), left + width + withTextInterval, baseline, paint);
        }
    }
}
