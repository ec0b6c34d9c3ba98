/*
 * Binds BubbleLayout's annotated fields and click methods with Butter Knife. bind creates an
 * InnerUnbinder whose constructor looks up each required view in the source and casts it into the
 * target's field. For four of these views it also attaches a debouncing click listener that calls
 * the matching handler. unbind reverses this by clearing fields and listeners and dropping the
 * target, so a second call throws.
 */
package com.md.wee.widget.bubble;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.md.wee.R;

public class BubbleLayout$$ViewBinder<T extends BubbleLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the four clickable views so their listeners can be removed later;
   * tvContent has no listener and is not kept.
   */
  protected static class InnerUnbinder<T extends BubbleLayout> implements Unbinder {
    protected T target;

    private View view2131558816;

    private View view2131558818;

    private View view2131558819;

    private View view2131558820;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description if the id is absent, so the layout must
      // contain every bound id.
      view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'doShowBorder'");
      target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
      view2131558816 = view;
      // The debouncing listener ignores rapid repeat taps, so a burst of clicks calls doShowBorder
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doShowBorder();
        }
      });
      view = finder.findRequiredView(source, R.id.img_input, "field 'imgInput' and method 'doInput'");
      target.imgInput = finder.castView(view, R.id.img_input, "field 'imgInput'");
      view2131558818 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doInput();
        }
      });
      view = finder.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'doClose'");
      target.imgDel = finder.castView(view, R.id.img_del, "field 'imgDel'");
      view2131558819 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doClose();
        }
      });
      view = finder.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh' and method 'doRefresh'");
      target.imgRefresh = finder.castView(view, R.id.img_refresh, "field 'imgRefresh'");
      view2131558820 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doRefresh();
        }
      });
      // Found and cast in one call; this view gets no click handler.
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", BubbleText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind fails here instead of dereferencing cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llContent = null;
      target.imgInput = null;
      target.imgDel = null;
      target.imgRefresh = null;
      target.tvContent = null;

      // Clearing the listeners drops their captured target reference along with the views.
      view2131558816.setOnClickListener(null);
      view2131558816 = null;
      view2131558818.setOnClickListener(null);
      view2131558818 = null;
      view2131558819.setOnClickListener(null);
      view2131558819 = null;
      view2131558820.setOnClickListener(null);
      view2131558820 = null;

      this.target = null;
    }
  }
}
