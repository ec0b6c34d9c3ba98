package com.md.wee.widget.ClearEditText;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.md.wee.R;

/**
 * An EditText with a clear button at its right end. The button shows while the field has focus
 * and holds text; a tap on it empties the field. The left, top and bottom compound drawables set by
 * a layout (e.g. a search icon on the left) are kept.
 */
public class ClearEditText extends EditText {

    // 清除按钮
    private Drawable clearDrawable;
    // false: the button never shows
    private boolean useClear = true;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.clear_edit_delete);
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        updateClearButton();
    }

    /**
     * false hides the clear button for good, e.g. on a multi-line signature field.
     */
    public void setUseClear(boolean useClear) {
        this.useClear = useClear;
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The button's area is the right padding that the compound drawable adds.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearDrawable) {
            boolean onButton = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onButton) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    private void updateClearButton() {
        // TextView's constructor sets the text before clearDrawable is loaded.
        if (clearDrawable == null) {
            return;
        }
        boolean show = useClear && hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        if ((drawables[2] == clearDrawable) == show) {
            return;
        }
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }
}
