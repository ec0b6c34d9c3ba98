/*
 * Shows a centred, non-cancelable dialog that plays one of three frame animations and reveals a
 * back icon ten seconds after it is shown. builder(num) must run before every other method,
 * because it inflates the layout, picks the animation and creates the Handler. The Handler binds
 * to the calling thread's Looper, so builder needs a thread with a Looper, such as the UI thread.
 * show() starts a Timer whose background thread calls showBackButton, which posts message 10 so
 * the handler makes the icon visible on its own thread. dissmisDialog stops that timer and closes
 * the dialog.
 */
package com.md.wee.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.md.wee.R;

import java.util.Timer;
import java.util.TimerTask;

public class AnimDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout dateList;
    private TextView dateCancle;
    private TextView dateSure;
    private TextView back_text2;
    private Display display;

    private ImageView imageView;
    private AnimationDrawable anim;
    private ImageView back_icon;

    private Handler handler;

    public AnimDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * num picks the animation: 1, 2 and 3 select three different frame drawables. The cast to
     * AnimationDrawable below relies on the chosen background being an animation list.
     */
    public AnimDialog builder(int num) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.anim_dialog, null);



        dialog = new Dialog(context, R.style.AlertDialogStyleGuoDu);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams pl = dialogWindow.getAttributes();
        dateList = (LinearLayout) view.findViewById(R.id.date_list);
        imageView = (ImageView) view.findViewById(R.id.imageview);
        back_icon = (ImageView) view.findViewById(R.id.back_icon);
        // The icon stays hidden until the timer fires, so the user can leave only after waiting.
        back_icon.setVisibility(View.GONE);
        // Zero offsets keep the window exactly where the centre gravity places it.
        pl.x = 0;
        pl.y = 0;
        dialogWindow.setAttributes(pl);
        switch (num) {
            case 1:
                imageView.setBackgroundResource(R.drawable.guoduing);
                break;
            case 2:
                imageView.setBackgroundResource(R.drawable.guoduingtwo);
                break;
            case 3:
                imageView.setBackgroundResource(R.drawable.guoduingthree);
                break;
        }
        anim = (AnimationDrawable) imageView.getBackground();
        anim.start();
        // The back key and outside touches cannot close the dialog; the back icon or dissmisDialog
        // is the way out.
        dialog.setCancelable(false);
        dialog.setContentView(view);

        // The Handler is created here so it binds to the builder's thread. It acts only on what 10
        // and ignores other messages.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 10:
                        back_icon.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

        };
        return this;
    }

    /**
     * Only the background drawable changes, and values other than 1 to 3 are ignored; the anim
     * field and its start() call stay as builder left them.
     */
    public void changeAnim(int num) {
        switch (num) {
            case 1:
                imageView.setBackgroundResource(R.drawable.guoduing);
                break;
            case 2:
                imageView.setBackgroundResource(R.drawable.guoduingtwo);
                break;
            case 3:
                imageView.setBackgroundResource(R.drawable.guoduingthree);
                break;
            default:
                break;
        }

    }

    public AnimDialog setView(View view) {
        if (view != null) {
            dateList.addView(view, LayoutParams.FILL_PARENT,
                    LayoutParams.FILL_PARENT);
        }
        return this;
    }

    /**
     * The listener runs first and the dialog is dismissed after it, so the listener still sees the
     * dialog open.
     */
    public AnimDialog setBack(final OnClickListener listener) {
        back_icon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    private Timer timer;

    public void show() {
        dialog.show();
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                showBackButton();
            }
        };
        timer = new Timer();
        // The first run comes after 10000 ms and later runs follow every 1000 ms until the timer
        // is cancelled. Each run resends message 10, and setting the icon visible again changes
        // nothing.
        timer.schedule(task, 10000, 1000);
    }

    /**
     * This runs on the Timer thread, so the message hands the view change to the handler's thread,
     * since views may only be touched from their own thread.
     */
    public void showBackButton() {
        Message message = Message.obtain();
        message.what = 10;
        handler.sendMessage(message);
    }

    /**
     * The timer is cancelled before the dismiss so no more messages are sent. show must have run
     * first, because the timer is created there.
     */
    public void dissmisDialog() {
        timer.cancel();
        dialog.dismiss();
    }
}
