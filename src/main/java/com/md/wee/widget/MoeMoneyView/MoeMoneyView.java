/*
 * Shows an integer amount in an inflated label and can count it to a new value. setMoney either
 * shows the value at once or builds a list of twenty intermediate values and starts a Timer that
 * takes one per tick. Each value reaches the label through setCurrentMoney, which posts the text
 * to the UI thread and then notifies the delegate. The view's monitor guards the shared list and
 * timer between setMoney and the timer thread. The context is cast to Activity for that posting,
 * so a non-Activity context fails there.
 */
package com.md.wee.widget.MoeMoneyView;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.md.wee.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * <p/>
 * <p/>
 * 金额展示的控件
 */
public class MoeMoneyView extends LinearLayout {

    private final int MAX_STEP = 20; // 动画分成20步

    private final int INTERVAL = 50;

    private TextView mMoneyLabel;

    private View mWidget;

    private Context mContext;

    private MoeMoneyViewDelegate delegate;

    private Timer animatedTimer;

    private int targetMoney = 0; // 最终动画效果所要达到的值

    private int currentMoney = 0; // 当前显示的值

    private List<Integer> willShowMoneySet = new ArrayList<>(); // 根据动画需要显示的值进行添加

    public MoeMoneyView(Context context) {
        super(context);
        setup(context);
    }

    public MoeMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public MoeMoneyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    private void setup(Context context) {
        mContext = context;
        mWidget = LayoutInflater.from(context).inflate(R.layout.moe_money_view, null);
        mMoneyLabel = (TextView) mWidget.findViewById(R.id.moe_money_view_label_money);
        addView(mWidget);
    }

    /**
     * currentMoney changes at once on the calling thread, so a later setMoney starts its steps
     * from the last value handed out, even before the label shows it.
     */
    private void setCurrentMoney(final int money) {
        currentMoney = money;
        final String displayText = currentMoney + "";
        if (mMoneyLabel != null) {
            // 在UI线程中更新显示
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mMoneyLabel.setText(displayText);
                    if (delegate != null) {
                        delegate.onDisplayMoneyChanged();
                    }
                }
            });
        }
    }

    /**
     * 修改数值函数
     *
     * @param animated 是否以动画效果进行转变
     */
    public synchronized void setMoney(int number, Boolean animated) {
        if (animatedTimer != null) {
            animatedTimer.cancel();
        }
        targetMoney = number;
        if (animated) {
            // Integer division truncates the step, so the last entry is forced to targetMoney;
            // e.g. 0 to 105 gives delta 5 and steps 0, 5, … 90, then 105.
            int delta = (targetMoney - currentMoney) / MAX_STEP;
            willShowMoneySet.clear();
            // 设置每一次动画刷新的所设置的值
            for (int i = 0; i < MAX_STEP; i++) {
                if (i != MAX_STEP - 1) {
                    willShowMoneySet.add(currentMoney + delta * i);
                } else {
                    willShowMoneySet.add(targetMoney);
                }
            }
            // The timer is also kept in a local so the task can tell when a newer setMoney has
            // replaced it; a superseded task returns without touching the list.
            final Timer timer = new Timer();
            animatedTimer = timer;
            animatedTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (MoeMoneyView.this) {
                        if (animatedTimer != timer) {
                            return;
                        }
                        // The tick after the twentieth value finds the list empty, cancels the
                        // timer and reports the end on the timer thread, not the UI thread.
                        if (willShowMoneySet.size() == 0) {
                            timer.cancel();
                            if (delegate != null) {
                                delegate.onAnimatedFinish();
                            }
                        } else {
                            int money = willShowMoneySet.get(0);
                            willShowMoneySet.remove(0);
                            setCurrentMoney(money);
                        }
                    }
                }
            }, INTERVAL, 20);
        } else {
            // Without animation the value is shown in a single update.
            setCurrentMoney(number);
        }
    }

    public MoeMoneyViewDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(MoeMoneyViewDelegate delegate) {
        this.delegate = delegate;
    }
}
