/*
 * Connects PersonalSpaceActivity's sentHeartImg field to the sent_heart_img view and sends
 * debounced clicks on that view to setSentHeartImg. bind returns an InnerUnbinder, which does the
 * lookup in its constructor. unbind clears the field and the click listener, and it throws if it
 * is called a second time.
 */
package com.md.wee.ui.activity.friend;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.md.wee.R;

public class PersonalSpaceActivity$$ViewBinder<T extends PersonalSpaceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PersonalSpaceActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the bound view so unbind can still detach its click listener after the target's field
     * is cleared.
     */
    private View view2131558925;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.sent_heart_img, "field 'sentHeartImg' and method 'setSentHeartImg'");
      target.sentHeartImg = finder.castView(view, R.id.sent_heart_img, "field 'sentHeartImg'");
      view2131558925 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.setSentHeartImg();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, so a second call reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.sentHeartImg = null;

      view2131558925.setOnClickListener(null);
      view2131558925 = null;

      this.target = null;
    }
  }
}
