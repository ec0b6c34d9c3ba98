/*
 * Checks the words screen started the way the editor starts it, with a pose line under BUBBLE_WORD
 * and STATUS_KEY 3. Typed text comes back with BUBBLE_CHANGE true. A preset line picked from a
 * pose tab comes back with it false. Both return under BUBBLE_CONTENT, and the screen finishes.
 */
package com.md.wee.camera;

import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.model.StringResData;
import com.md.wee.ui.activity.camera.WordsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.md.wee.camera.CameraTestSupport.idle;
import static com.md.wee.camera.CameraTestSupport.appWithConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bubble's words: typed words or a pose's preset words go back to the editor. */
@RunWith(RobolectricTestRunner.class)
public class WordsActivityTest {

    @Before
    public void setUp() throws Exception {
        appWithConfig();
    }

    /**
     * Mirrors the editor's request: the current bubble text and the status key.
     */
    private WordsActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordsActivity.class);
        intent.putExtra("BUBBLE_WORD", "Hi~看这里！");
        intent.putExtra("STATUS_KEY", "3");
        return Robolectric.buildActivity(WordsActivity.class, intent).setup().get();
    }

    /**
     * Reads every adapter item as StringResData content, not only the rows that are laid out.
     */
    private static List<String> words(ListView list) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            words.add(((StringResData) list.getAdapter().getItem(i)).getContent());
        }
        return words;
    }

    /**
     * Returns the tab whose label equals name, or fails the test with that name if none matches.
     */
    private static RadioButton tab(RadioGroup tabs, String name) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            RadioButton tab = (RadioButton) tabs.getChildAt(i);
            if (name.equals(tab.getText().toString())) {
                return tab;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void typedWordsAreSavedAsChanged() {
        WordsActivity words = start();
        TextView input = (TextView) words.findViewById(R.id.et_word);
        TextView count = (TextView) words.findViewById(R.id.tv_word_num);
        assertEquals("Hi~看这里！", input.getText().toString());
        // The counter shows the text's length over 30: 7 for the starting seven-character line, 6
        // once the six-character text is set.
        assertEquals("7/30", count.getText().toString().trim());

        // setText alone must update the counter, with no key events.
        input.setText("今天也要开心");
        assertEquals("6/30", count.getText().toString().trim());
        words.findViewById(R.id.title_complete).performClick();
        idle();
        assertTrue(words.isFinishing());
        assertEquals(200, shadowOf(words).getResultCode());
        Intent result = shadowOf(words).getResultIntent();
        assertEquals("今天也要开心", result.getStringExtra("BUBBLE_CONTENT"));
        assertTrue(result.getBooleanExtra("BUBBLE_CHANGE", false));
    }

    @Test
    public void aPosesPresetWordsAreOfferedAndReturnedUnchanged() {
        WordsActivity words = start();
        RadioGroup tabs = (RadioGroup) words.findViewById(R.id.gv_state);
        ListView list = (ListView) words.findViewById(R.id.lv_words);
        // There are six pose tabs. The screen opens on Hi, matching the starting text, and lists
        // Hi's two lines.
        assertEquals(6, tabs.getChildCount());
        assertTrue(tab(tabs, "Hi").isChecked());
        assertEquals(Arrays.asList("Hi~看这里！", "嗨，你好呀！"), words(list));

        // Another tab swaps the list, and refresh puts one of that tab's lines into the input.
        tab(tabs, "再见").performClick();
        idle();
        assertEquals(Arrays.asList("拜拜~", "下次见啦~"), words(list));
        words.findViewById(R.id.tv_refresh).performClick();
        idle();
        assertTrue(words(list).contains(((TextView) words.findViewById(R.id.et_word)).getText().toString()));

        // Clicking a row finishes the screen at once with that line and BUBBLE_CHANGE false, with
        // no complete and no idling.
        list.getChildAt(1).performClick();
        assertTrue(words.isFinishing());
        Intent result = shadowOf(words).getResultIntent();
        assertEquals("下次见啦~", result.getStringExtra("BUBBLE_CONTENT"));
        assertFalse(result.getBooleanExtra("BUBBLE_CHANGE", true));
    }
}
