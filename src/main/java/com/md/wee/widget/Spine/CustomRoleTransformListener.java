/*
 * Callbacks for transform gestures on a role: selection, scale, rotation and location changes,
 * action, flip and reset clicks, flings, whether a touch is inside the role's rectangle, and
 * finished GL view creation.
 */
package com.md.wee.widget.Spine;

import android.graphics.Point;

/**
 * <p/>
 * <p/>
 * 形象变换操作接口
 */
public interface CustomRoleTransformListener {
    void onSelectedChanged(Point position, float scale, boolean selected);

    void onScaleChanged(Point origin, float previousScale, float currentScale);

    void onRotationChanged(Point origin, float pointlength, float previousRotation, float currentRotation);

    void onLocationChanged(Point origin, float angle, Point screenSize, Point spriteSize);

    void onClickAction(String actionName);

    void onClickFlip();

    void isInRoleRect(boolean isIn);

    void onFling();

    void onClickReset();

    void finishGLViewCreate();
}
