/*
 * Binds an EditImageActivity's view fields to views found by id, attaches click handlers to two of
 * them, and later releases them all. bind only creates an InnerUnbinder, whose constructor does
 * every lookup and sets both listeners. The caller keeps that unbinder and calls unbind once, when
 * the views go away. unbind nulls each field it set and detaches the two listeners through views
 * it kept for that purpose, so the activity holds no view references afterwards.
 */
package com.md.wee.ui.activity.camera;

import android.support.v7.widget.Toolbar;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.md.wee.R;
import com.md.wee.widget.bubble.BubbleLayout;

public class EditImageActivity$$ViewBinder<T extends com.md.wee.ui.activity.camera.EditImageActivity> implements ViewBinder<T> {
    /**
     * Lookups and listeners are set inside the InnerUnbinder constructor. The Finder decides how
     * views are resolved from source, and the returned object is the only way to undo the binding.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target plus the two views that received click listeners, because the target's own
     * fields are nulled during unbind before those listeners are removed.
     */
    protected static class InnerUnbinder<T extends com.md.wee.ui.activity.camera.EditImageActivity> implements Unbinder {
        protected T target;

        private View view2131558792;

        private View view2131558731;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup fails with an exception naming the quoted field when the id is
            // absent from the layout, so a missing view stops binding instead of leaving a null
            // field.
            target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
            View view;
            // This view is looked up untyped because it serves both the imgCrop field and the
            // goCrop click. It is cast separately and also kept in view2131558792 for unbind.
            view = finder.findRequiredView(source, R.id.img_crop, "field 'imgCrop' and method 'goCrop'");
            target.imgCrop = (ImageView) finder.castView(view, R.id.img_crop, "field 'imgCrop'");
            view2131558792 = view;
            // The debouncing listener drops further clicks until the main thread has run once
            // more, so a quick double tap calls goCrop only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.goCrop();
                }
            });
            view = finder.findRequiredView(source, R.id.title_complete, "field 'titleComplete' and method 'cropScreen'");
            target.titleComplete = (TextView) finder.castView(view, R.id.title_complete, "field 'titleComplete'");
            view2131558731 = view;
            // Tapping the title_complete view runs cropScreen, which starts saving the composed
            // image; debouncing keeps a double tap from starting two saves.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.cropScreen();
                }
            });
            // The remaining views are field-only bindings with no listeners, so unbind only has to
            // null them.
            target.toolbar = finder.findRequiredViewAsType(source, R.id.comment_toolbar, "field 'toolbar'", Toolbar.class);
            target.cbExpand = finder.findRequiredViewAsType(source, R.id.cb_expand, "field 'cbExpand'", CheckBox.class);
            target.imgEditState = finder.findRequiredViewAsType(source, R.id.img_edit_state, "field 'imgEditState'", CheckBox.class);
            target.imgEditBubble = finder.findRequiredViewAsType(source, R.id.img_edit_bubble, "field 'imgEditBubble'", CheckBox.class);
            target.imgEditShadow = finder.findRequiredViewAsType(source, R.id.img_edit_shadow, "field 'imgEditShadow'", CheckBox.class);
            target.llRgs = finder.findRequiredViewAsType(source, R.id.ll_rgs, "field 'llRgs'", LinearLayout.class);
            target.surfaceView = finder.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
            target.rlEditBubbleSub = finder.findRequiredViewAsType(source, R.id.rl_edit_bubble_sub, "field 'rlEditBubbleSub'", RadioGroup.class);
            target.rlEditShadowSub = finder.findRequiredViewAsType(source, R.id.rl_edit_shadow_sub, "field 'rlEditShadowSub'", RadioGroup.class);
            target.rlEditStateSub = finder.findRequiredViewAsType(source, R.id.rl_edit_state_sub, "field 'rlEditStateSub'", GridView.class);
            target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
            target.tvBubble = finder.findRequiredViewAsType(source, R.id.tv_bubble, "field 'tvBubble'", BubbleLayout.class);
            target.rootLayout = finder.findRequiredViewAsType(source, R.id.rootView, "field 'rootLayout'", RelativeLayout.class);
            target.rlCartoon = finder.findRequiredViewAsType(source, R.id.rl_cartoon, "field 'rlCartoon'", RelativeLayout.class);
            target.bgTop = finder.findRequiredViewAsType(source, R.id.bg_top, "field 'bgTop'", ImageView.class);
            target.bgBottom = finder.findRequiredViewAsType(source, R.id.bg_bottom, "field 'bgBottom'", ImageView.class);
            target.bgLeft = finder.findRequiredViewAsType(source, R.id.bg_left, "field 'bgLeft'", ImageView.class);
            target.bgRight = finder.findRequiredViewAsType(source, R.id.bg_right, "field 'bgRight'", ImageView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // target is cleared at the end of this method, so a second call throws instead of
            // touching released views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.root = null;
            target.imgCrop = null;
            target.titleComplete = null;
            target.toolbar = null;
            target.cbExpand = null;
            target.imgEditState = null;
            target.imgEditBubble = null;
            target.imgEditShadow = null;
            target.llRgs = null;
            target.surfaceView = null;
            target.rlEditBubbleSub = null;
            target.rlEditShadowSub = null;
            target.rlEditStateSub = null;
            target.llBottom = null;
            target.tvBubble = null;
            target.rootLayout = null;
            target.rlCartoon = null;
            target.bgTop = null;
            target.bgBottom = null;
            target.bgLeft = null;
            target.bgRight = null;

            // Listeners are removed through the views kept at bind time, because the matching
            // target fields are already null at this point.
            view2131558792.setOnClickListener(null);
            view2131558792 = null;
            view2131558731.setOnClickListener(null);
            view2131558731 = null;

            this.target = null;
        }
    }
}
