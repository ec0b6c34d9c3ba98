package com.md.wee.widget.NotifcationButton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.md.wee.R;

/**
 * A button (its background image) with a small number badge in its top right corner, e.g. the
 * number of items in the shop cart (ClothesShopActivity's gouwu and shop_wupin_button).
 */
public class NotificationButton extends FrameLayout {

    private TextView notificationLabel;

    public NotificationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private void setup(Context context) {
        notificationLabel = new TextView(context);
        notificationLabel.setBackgroundResource(R.drawable.notification_button_badge);
        notificationLabel.setTextColor(Color.WHITE);
        notificationLabel.setTextSize(10);
        notificationLabel.setGravity(Gravity.CENTER);
        notificationLabel.setVisibility(View.GONE);
        addView(notificationLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.RIGHT));
    }

    /**
     * Keeps the badge above the children given in XML (e.g. the button's word).
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bringChildToFront(notificationLabel);
    }

    /**
     * Shows the number on the badge; 0 or less hides the badge.
     */
    public void setNotificationNumber(int number) {
        notificationLabel.setText("" + number);
        notificationLabel.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }
}
