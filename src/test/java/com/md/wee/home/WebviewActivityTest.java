/*
 * Builds WebviewActivity from intents with a TYPE of "1" and a URL, or "2" and HTML content, and
 * reads what its WebView loaded through Robolectric's ShadowWebView. The URL test pushes history
 * entries by hand, follows a link, and presses back twice: the first press steps back a page and
 * the second finishes the activity.
 */
package com.md.wee.home;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.ui.activity.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WebviewActivity shows a URL (TYPE "1") or HTML content (TYPE "2"); back steps through its history. */
@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

    /**
     * The title, and SUBTYPE "2", are the same for every call, and key and value carry the URL or
     * the content.
     */
    private static WebviewActivity open(String type, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("TYPE", type).putExtra("SUBTYPE", "2").putExtra("TITLE", "页面").putExtra(key, value);
        return Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
    }

    private static void pressBack(WebviewActivity activity) {
        // A down and an up event are both sent, so the activity sees a full back key press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void urlPageFollowsALinkAndBackStepsThroughItsHistory() throws Exception {
        String first = AppTestSupport.server().getFileUrl() + "treaty/user";
        String second = AppTestSupport.server().getFileUrl() + "page/second";
        WebviewActivity activity = open("1", "URL", first);
        WebView webView = (WebView) activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(first, shadow.getLastLoadedUrl());
        // Robolectric's WebView has no engine: each page it would commit goes into its history here
        shadow.pushEntryToHistory(shadow.getLastLoadedUrl());

        // a link in the page stays in this WebView
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, second));
        assertEquals(second, shadow.getLastLoadedUrl());
        shadow.pushEntryToHistory(shadow.getLastLoadedUrl());

        pressBack(activity);
        // With two history entries, the first back stays in the activity and goes back to the
        // first page.
        assertEquals(first, webView.getUrl());
        assertFalse(activity.isFinishing());

        pressBack(activity);
        // With no earlier entry left, back finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void htmlContentIsShown() {
        WebviewActivity activity = open("2", "CONTENT", "<p>活动内容</p>");
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        assertEquals("<p>活动内容</p>", loaded.data);
        // Content is passed as text/html.
        assertEquals("text/html", loaded.mimeType);
    }
}
