package com.md.wee.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Small helpers shared by the friend, role creation and shop screens.
 */
public class Utils {

    /**
     * The coin balance as FaceShopActivity last read it from SystemData.
     */
    public static int moneyCount;

    /**
     * Taps closer together than this count as one.
     */
    private static final long FAST_CLICK_INTERVAL = 500L;

    private static long lastClickTime;

    /**
     * True for a CJK ideograph (U+4E00 to U+9FA5), the range whose pinyin the friend list looks
     * up; e.g. '林' is Chinese, 'a' and '1' are not.
     */
    public static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    /**
     * True when this call comes less than 500 ms after the last call that returned false. Only
     * calls that return false restart the interval, so holding a steady fast rhythm lets one tap
     * through every 500 ms.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Hides the soft keyboard opened for editText.
     */
    public static void closekeyboard(Context context, EditText editText) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Sets the list's height to the sum of its rows' measured heights and the dividers between
     * them, so the whole list shows without scrolling of its own. Each row is built once more
     * from the adapter to be measured; a list without an adapter is left as it is.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
