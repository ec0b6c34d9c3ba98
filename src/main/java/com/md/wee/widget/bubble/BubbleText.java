package com.md.wee.widget.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text of the speech bubble (tv_content of layout_bubble_view). BubbleLayout breaks the text
 * into lines of at most eight characters before setting it.
 */
public class BubbleText extends TextView {

    public BubbleText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
