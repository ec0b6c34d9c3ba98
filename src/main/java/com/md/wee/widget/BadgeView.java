/*
 * Builds the badge once in its constructor, then places it through setTargetView as a later
 * sibling of the target inside a FrameLayout. Being added after the target puts the badge on top
 * in drawing order, and its RIGHT|TOP gravity pins it to the frame's top right corner.
 */
package com.md.wee.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small count shown on the top right corner of another view: white text on a red rounded
 * background, hidden while the count is 0. setTargetView puts the badge over its target; when the
 * target's parent is not a FrameLayout the target is wrapped in one, in the target's place.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        setLayoutParams(params);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        int radius = dip2Px(9);
        // Eight values, an x and a y radius for each of the four corners, all 9 dp.
        float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
        ShapeDrawable background = new ShapeDrawable(new RoundRectShape(radii, null, null));
        background.getPaint().setColor(Color.parseColor("#d3321b"));
        setBackgroundDrawable(background);
        // With 5 dp side padding, a one-digit count still gets at least an 18 dp wide background.
        setMinWidth(dip2Px(18));
        setPadding(dip2Px(5), 0, dip2Px(5), 0);
        // Starts hidden until a positive count arrives.
        setBadgeCount(0);
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        // Zero and negative counts use GONE, so the badge takes no space; the text is still
        // updated.
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void setTargetView(View target) {
        ViewParent parent = target.getParent();
        // A target with no parent, or a parent that is not a ViewGroup, leaves the badge
        // unattached.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).addView(this);
        } else if (parent instanceof ViewGroup) {
            ViewGroup parentContainer = (ViewGroup) parent;
            // The index is read before removal so the wrapper takes the target's old position.
            int groupIndex = parentContainer.indexOfChild(target);
            parentContainer.removeView(target);

            FrameLayout badgeContainer = new FrameLayout(getContext());
            // The target's params belong to the old parent's layout type, so handing them to the
            // wrapper lets it be sized and placed as the target was. The target then fills the
            // wrapper.
            ViewGroup.LayoutParams parentLayoutParams = target.getLayoutParams();
            badgeContainer.setLayoutParams(parentLayoutParams);
            target.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            parentContainer.addView(badgeContainer, groupIndex, parentLayoutParams);
            badgeContainer.addView(target);
            badgeContainer.addView(this);
        }
    }

    private int dip2Px(float dip) {
        return (int) (dip * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
