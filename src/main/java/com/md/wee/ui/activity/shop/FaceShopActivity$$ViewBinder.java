/*
 * Binds FaceShopActivity's viewPager to its PageRecyclerView when bind is called and nulls it
 * again on unbind. The lookup throws when the view is missing, and unbinding twice throws because
 * target is already null.
 */
package com.md.wee.ui.activity.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.md.wee.R;
import com.md.wee.widget.recycler.PageRecyclerView;

public class FaceShopActivity$$ViewBinder<T extends FaceShopActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FaceShopActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", PageRecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;

      this.target = null;
    }
  }
}
