/*
 * Binds the views of a WordsActivity layout onto the activity's fields and connects two of them to
 * its methods. bind hands the work to InnerUnbinder. Its constructor looks up each view by id in
 * the given source, casts it to the field's type and stores it on the activity. The completion and
 * refresh views also get click listeners that call saveContent and reFreshContent. unbind undoes
 * all of this and may run only once per binding.
 */
package com.md.wee.ui.activity.camera;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.md.wee.R;
import com.md.wee.widget.ClearEditText.ClearEditText;

public class WordsActivity$$ViewBinder<T extends WordsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the two clickable views for as long as the binding lives, so
   * unbind can detach their listeners. A null target marks the binding as cleared.
   */
  protected static class InnerUnbinder<T extends WordsActivity> implements Unbinder {
    protected T target;

    private View titleCompleteView;

    private View tvRefreshView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commentTitle = finder.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", TextView.class);
      target.noticeClose = finder.findRequiredViewAsType(source, R.id.notice_close, "field 'noticeClose'", ImageView.class);
      // The view is fetched untyped first because it is used both as the field value and as the
      // click target kept for unbind.
      view = finder.findRequiredView(source, R.id.title_complete, "field 'titleComplete' and method 'saveContent'");
      target.titleComplete = finder.castView(view, R.id.title_complete, "field 'titleComplete'");
      titleCompleteView = view;
      // The debouncing listener filters rapid repeated taps, so a quick double tap does not call
      // saveContent twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.saveContent();
        }
      });
      target.commentToolbar = finder.findRequiredViewAsType(source, R.id.comment_toolbar, "field 'commentToolbar'", Toolbar.class);
      view = finder.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'reFreshContent'");
      target.tvRefresh = finder.castView(view, R.id.tv_refresh, "field 'tvRefresh'");
      tvRefreshView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.reFreshContent();
        }
      });
      target.gvState = finder.findRequiredViewAsType(source, R.id.gv_state, "field 'gvState'", RadioGroup.class);
      target.lvWords = finder.findRequiredViewAsType(source, R.id.lv_words, "field 'lvWords'", ListView.class);
      target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_word_num, "field 'tvNum'", TextView.class);
      target.etWord = finder.findRequiredViewAsType(source, R.id.et_word, "field 'etWord'", ClearEditText.class);
      target.hsState = finder.findRequiredViewAsType(source, R.id.hs_state, "field 'hsState'", HorizontalScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here, before any field or listener is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commentTitle = null;
      target.noticeClose = null;
      target.titleComplete = null;
      target.commentToolbar = null;
      target.tvRefresh = null;
      target.gvState = null;
      target.lvWords = null;
      target.tvNum = null;
      target.etWord = null;
      target.hsState = null;

      // Removing the listeners releases the anonymous classes' hold on the target activity.
      titleCompleteView.setOnClickListener(null);
      titleCompleteView = null;
      tvRefreshView.setOnClickListener(null);
      tvRefreshView = null;

      this.target = null;
    }
  }
}
