/*
 * Connects a SearchRoomActivity to its inflated layout. bind creates an InnerUnbinder, whose
 * constructor looks up seven views into the activity's fields and attaches debounced click
 * listeners that call setSendHeart, addFriend and cartoonOnclick. The unbinder keeps the three
 * clicked views so that unbind can detach their listeners before it clears the fields.
 */
package com.md.wee.ui.activity.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.md.wee.R;

public class SearchRoomActivity$$ViewBinder<T extends com.md.wee.ui.activity.friend.SearchRoomActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a new unbinder that holds the target until its unbind runs.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.md.wee.ui.activity.friend.SearchRoomActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the ll_sent_heart view so that unbind can remove the click listener attached to it.
     */
    private View view2131558961;

    private View view2131558957;

    private View view2131558960;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvSendHeart = finder.findRequiredViewAsType(source, R.id.tv_send_heart, "field 'tvSendHeart'", TextView.class);
      target.rlSendHeart = finder.findRequiredViewAsType(source, R.id.rl_send_heart, "field 'rlSendHeart'", RelativeLayout.class);
      target.rlCartoon = finder.findRequiredViewAsType(source, R.id.rl_cartoon, "field 'rlCartoon'", RelativeLayout.class);
      target.imgSentHeart = finder.findRequiredViewAsType(source, R.id.img_sent_heart, "field 'imgSentHeart'", ImageView.class);
      // One lookup serves both the llSentHeart field and the setSendHeart click. The view is found
      // once and then cast for the field, and the description names both uses for the lookup's
      // error message.
      View view = finder.findRequiredView(source, R.id.ll_sent_heart, "field 'llSentHeart' and method 'setSendHeart'");
      target.llSentHeart = (LinearLayout) finder.castView(view, R.id.ll_sent_heart, "field 'llSentHeart'");
      view2131558961 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.setSendHeart();
        }
      });
      target.imgPosts = finder.findRequiredViewAsType(source, R.id.img_posts, "field 'imgPosts'", ImageView.class);
      view = finder.findRequiredView(source, R.id.img_add_friend, "field 'imgAddFriend' and method 'addFriend'");
      target.imgAddFriend = (ImageView) finder.castView(view, R.id.img_add_friend, "field 'imgAddFriend'");
      view2131558957 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addFriend();
        }
      });
      // rl_onclick_cartoon is bound only to a click method and has no field, so this view is kept
      // only in view2131558960 for unbind.
      view = finder.findRequiredView(source, R.id.rl_onclick_cartoon, "method 'cartoonOnclick'");
      view2131558960 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cartoonOnclick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each InnerUnbinder can be unbound
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvSendHeart = null;
      target.rlSendHeart = null;
      target.rlCartoon = null;
      target.imgSentHeart = null;
      target.llSentHeart = null;
      target.imgPosts = null;
      target.imgAddFriend = null;

      // Listeners are removed before the view references are dropped, so the views no longer call
      // back into an unbound activity.
      view2131558961.setOnClickListener(null);
      view2131558961 = null;
      view2131558957.setOnClickListener(null);
      view2131558957 = null;
      view2131558960.setOnClickListener(null);
      view2131558960 = null;

      this.target = null;
    }
  }
}
