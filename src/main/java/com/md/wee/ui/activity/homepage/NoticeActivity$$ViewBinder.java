/*
 * Binds the close icon and the notice list of a NoticeActivity into its fields, and makes a click
 * on the close icon call closeNotice, with DebouncingOnClickListener filtering repeated clicks.
 * The returned unbinder undoes these bindings once.
 */
package com.md.wee.ui.activity.homepage;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.md.wee.R;

public class NoticeActivity$$ViewBinder<T extends com.md.wee.ui.activity.homepage.NoticeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.md.wee.ui.activity.homepage.NoticeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener from the close view.
     */
    private View view2131558791;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view = finder.findRequiredView(source, R.id.notice_close, "field 'notice_close' and method 'closeNotice'");
      target.notice_close = finder.castView(view, R.id.notice_close, "field 'notice_close'");
      view2131558791 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.closeNotice();
        }
      });
      target.notice_listview = finder.findRequiredViewAsType(source, R.id.notice_listview, "field 'notice_listview'", ListView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, so unbind must be called at most once per
      // binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.notice_close = null;
      target.notice_listview = null;

      view2131558791.setOnClickListener(null);
      view2131558791 = null;

      this.target = null;
    }
  }
}
