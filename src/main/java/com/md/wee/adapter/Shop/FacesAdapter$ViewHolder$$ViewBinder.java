/*
 * Connects FacesAdapter.ViewHolder's annotated fields to their views for ButterKnife. bind creates
 * an InnerUnbinder, whose constructor looks up each of the seven views by id with the expected
 * type and assigns it to the holder. The returned Unbinder's unbind sets those same fields to null
 * and drops its own reference to the holder, so a second unbind call throws IllegalStateException.
 */
package com.md.wee.adapter.Shop;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.md.wee.R;

public class FacesAdapter$ViewHolder$$ViewBinder<T extends FacesAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FacesAdapter.ViewHolder> implements Unbinder {
    /**
     * Non-null from construction until unbind. Null afterwards marks the bindings as already
     * cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType requires the id to exist in source with the given type. The quoted
      // field name is what describes a missing or mistyped view in its error.
      target.btnGvItemNormal = finder.findRequiredViewAsType(source, R.id.btn_gv_item_normal, "field 'btnGvItemNormal'", ImageView.class);
      target.txtGvPrice = finder.findRequiredViewAsType(source, R.id.txt_gv_price, "field 'txtGvPrice'", TextView.class);
      target.btnGvItemDiscount = finder.findRequiredViewAsType(source, R.id.btn_gv_item_discount, "field 'btnGvItemDiscount'", ImageView.class);
      target.btnGvFlag = finder.findRequiredViewAsType(source, R.id.btn_gv_flag, "field 'btnGvFlag'", ImageView.class);
      target.btnGvSelected = finder.findRequiredViewAsType(source, R.id.btn_gv_selected, "field 'btnGvSelected'", ImageView.class);
      target.txtGvPriceOld = finder.findRequiredViewAsType(source, R.id.txt_gv_price_old, "field 'txtGvPriceOld'", TextView.class);
      target.btnGvBack = finder.findRequiredViewAsType(source, R.id.btn_gv_back, "field 'btnGvBack'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.btnGvItemNormal = null;
      target.txtGvPrice = null;
      target.btnGvItemDiscount = null;
      target.btnGvFlag = null;
      target.btnGvSelected = null;
      target.txtGvPriceOld = null;
      target.btnGvBack = null;

      this.target = null;
    }
  }
}
