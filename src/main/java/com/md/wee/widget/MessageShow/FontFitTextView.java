package com.md.wee.widget.MessageShow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * The text of one chat cell. splitLongContent cuts a text that does not fit in one cell into the
 * parts that do, each at most maxLine lines of maxWidth pixels in this view's font.
 */
public class FontFitTextView extends TextView {

    public FontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds to list the parts of content, in order, and returns list; e.g. a text of twelve lines
     * with maxLine 5 gives three parts.
     */
    public List<String> splitLongContent(String content, int maxWidth, int maxLine, List<String> list) {
        int end = 0;
        for (int line = 0; line < maxLine && end < content.length(); line++) {
            end += Math.max(1, getPaint().breakText(content, end, content.length(), true, maxWidth, null));
        }
        list.add(content.substring(0, end));
        if (end < content.length()) {
            return splitLongContent(content.substring(end), maxWidth, maxLine, list);
        }
        return list;
    }
}
