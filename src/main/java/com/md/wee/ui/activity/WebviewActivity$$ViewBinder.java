/*
 * Butter Knife view binder for WebviewActivity: the constructor finds the close icon and the
 * WebView in the layout, stores them in the activity's fields and wires the icon's click to
 * closeNotice. unbind undoes each step and keeps no reference to the activity.
 */
package com.md.wee.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.md.wee.R;

public class WebviewActivity$$ViewBinder<T extends WebviewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WebviewActivity> implements Unbinder {
    protected T target;

    private View noticeCloseView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the layout has no notice_close view, so a missing id fails at
      // bind time rather than later.
      view = finder.findRequiredView(source, R.id.notice_close, "field 'noticeClose' and method 'closeNotice'");
      target.noticeClose = finder.<ImageView>castView(view, R.id.notice_close, "field 'noticeClose'");
      // The view is kept here so unbind can remove its click listener after the activity field has
      // been cleared.
      noticeCloseView = view;
      // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so
      // closeNotice is not run twice for one tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeNotice();
        }
      });
      target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run; a second call throws instead of failing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.noticeClose = null;
      target.webView = null;

      noticeCloseView.setOnClickListener(null);
      noticeCloseView = null;

      this.target = null;
    }
  }
}
