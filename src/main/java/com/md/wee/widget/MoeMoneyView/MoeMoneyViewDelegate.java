/*
 * Callbacks MoeMoneyView fires after each shown value and when animation ends.
 */
package com.md.wee.widget.MoeMoneyView;

/**
 * <p/>
 * <p/>
 * 金额展示控件的代理
 */
public interface MoeMoneyViewDelegate {
    void onDisplayMoneyChanged();

    void onAnimatedFinish();
}
