/*
 * Binds BgShopActivity's views: the constructor fills viewPager and wires the move button to
 * onClick, and unbind clears them so the activity stops holding the views. Unbinding a second time
 * throws.
 */
package com.md.wee.ui.activity.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.md.wee.R;
import com.md.wee.widget.recycler.PageRecyclerView;

public class BgShopActivity$$ViewBinder<T extends BgShopActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens inside the InnerUnbinder constructor; the returned object is the only way to
    // undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BgShopActivity> implements Unbinder {
    protected T target;

    private View moveView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Throws if the id is missing or the view has another type, so the layout and the field must
      // agree.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", PageRecyclerView.class);
      view = finder.findRequiredView(source, R.id.move, "method 'onClick'");
      // Kept so that unbind can remove the listener.
      moveView = view;
      // Debounced, so a rapid double tap calls onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;

      moveView.setOnClickListener(null);
      moveView = null;

      this.target = null;
    }
  }
}
