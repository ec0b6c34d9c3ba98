/*
 * Binds ImgsActivity's views and click handlers from a given source. bind creates an InnerUnbinder
 * whose constructor looks up each required view, stores three of them in the activity's fields,
 * and attaches debounced click listeners that call goCamera and setShowPop. The unbinder keeps the
 * two clickable views so unbind can detach their listeners and null out the activity's fields.
 */
package com.md.wee.ui.activity.camera;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.md.wee.R;

public class ImgsActivity$$ViewBinder<T extends ImgsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ImgsActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the camera image view only so unbind can remove its click listener.
     */
    private View view2131558797;

    /**
     * Holds the title view only so unbind can remove its click listener; that view is not stored
     * on the activity.
     */
    private View view2131558795;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.img_camera, "field 'imgCamera' and method 'goCamera'");
      target.imgCamera = (ImageView) finder.castView(view, R.id.img_camera, "field 'imgCamera'");
      view2131558797 = view;
      // The debouncing listener drops rapid repeat taps, so goCamera runs once per burst of
      // clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goCamera();
        }
      });
      target.gvPhotoes = finder.findRequiredViewAsType(source, R.id.gv_photoes, "field 'gvPhotoes'", GridView.class);
      target.rbAlbum = finder.findRequiredViewAsType(source, R.id.cb_album, "field 'rbAlbum'", CheckBox.class);
      view = finder.findRequiredView(source, R.id.ll_title, "method 'setShowPop'");
      view2131558795 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.setShowPop();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: null means unbind already ran, so a second call throws
      // instead of touching null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgCamera = null;
      target.gvPhotoes = null;
      target.rbAlbum = null;

      view2131558797.setOnClickListener(null);
      view2131558797 = null;
      view2131558795.setOnClickListener(null);
      view2131558795 = null;

      this.target = null;
    }
  }
}
