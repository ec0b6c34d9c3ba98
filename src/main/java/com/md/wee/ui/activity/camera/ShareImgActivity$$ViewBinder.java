/*
 * Connects ShareImgActivity to its layout through Butter Knife. bind creates an InnerUnbinder, and
 * its constructor fills the activity's two image fields and its text field. It also attaches
 * debounced click listeners that pass taps to the activity's share and complete methods. The
 * unbinder keeps each clicked view so that unbind can remove its listener. unbind then clears the
 * activity's fields and its own target, and a second unbind throws.
 */
package com.md.wee.ui.activity.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.md.wee.R;

public class ShareImgActivity$$ViewBinder<T extends ShareImgActivity> implements ViewBinder<T> {
  /**
   * All lookups happen in the unbinder's constructor, so a missing or wrongly typed view fails
   * here at bind time, not on first use.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the six clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends ShareImgActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's listener; the view is not exposed elsewhere.
     */
    private View titleCompleteView;

    private View btnQqView;

    private View btnWxView;

    private View btnFriendView;

    private View btnZoneView;

    private View btnWbView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails if the id is absent or the view is not an ImageView; the description string names
      // the field in that error.
      target.imgCompound = finder.findRequiredViewAsType(source, R.id.img_compound_bg, "field 'imgCompound'", ImageView.class);
      target.imgCrop = finder.findRequiredViewAsType(source, R.id.img_crop, "field 'imgCrop'", ImageView.class);
      View view;
      // title_complete is both a field and a click target, so it is fetched once as a plain View,
      // cast for the field, and kept for its listener.
      view = finder.findRequiredView(source, R.id.title_complete, "field 'titleComplete' and method 'onComplement'");
      target.titleComplete = (TextView) finder.castView(view, R.id.title_complete, "field 'titleComplete'");
      titleCompleteView = view;
      // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
      // start two completions.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onComplement();
        }
      });
      // The share buttons are bound only for their click methods; the activity has no fields for
      // them.
      view = finder.findRequiredView(source, R.id.btn_qq, "method 'shareQQ'");
      btnQqView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.shareQQ();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_wx, "method 'shareWX'");
      btnWxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.shareWX();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_friend, "method 'shareFriend'");
      btnFriendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.shareFriend();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_zone, "method 'shareZone'");
      btnZoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.shareZone();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_wb, "method 'shareWB'");
      btnWbView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.shareWB();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; calling it twice throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgCompound = null;
      target.imgCrop = null;
      target.titleComplete = null;

      // Listeners are removed before the references are dropped, so the views cannot call into the
      // activity after unbind.
      titleCompleteView.setOnClickListener(null);
      titleCompleteView = null;
      btnQqView.setOnClickListener(null);
      btnQqView = null;
      btnWxView.setOnClickListener(null);
      btnWxView = null;
      btnFriendView.setOnClickListener(null);
      btnFriendView = null;
      btnZoneView.setOnClickListener(null);
      btnZoneView = null;
      btnWbView.setOnClickListener(null);
      btnWbView = null;

      // Cleared last, because this null is what the check at the top relies on.
      this.target = null;
    }
  }
}
