/*
 * Signs in before each test, opens NoticeActivity or CampaignActivity, and waits for two laid-out
 * rows. It then clicks a row and builds WebviewActivity from the intent that started. Notices open
 * a URL made from the server's file URL plus the notice's url, and closing that page also finishes
 * the notice list. Campaigns open HTML content, with the close button hidden.
 */
package com.md.wee.home;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.ui.activity.WebviewActivity;
import com.md.wee.ui.activity.homepage.CampaignActivity;
import com.md.wee.ui.activity.homepage.NoticeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notices and the campaigns of 10410, and the page a row opens. */
@RunWith(RobolectricTestRunner.class)
public class NoticeAndCampaignTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn(true);
    }

    /**
     * Waits for the number of laid-out children, not the adapter count, because the rows are read
     * through getChildAt.
     */
    private static ListView listed(ActivityController<?> controller, int id, int rows) throws Exception {
        ListView list = (ListView) controller.get().findViewById(id);
        AppTestSupport.runUntil(10000, () -> list.getChildCount() == rows);
        assertEquals(rows, list.getChildCount());
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void noticesAreListedAndARowOpensItsPage() throws Exception {
        ActivityController<NoticeActivity> notices = Robolectric.buildActivity(NoticeActivity.class).setup();
        ListView list = listed(notices, R.id.notice_listview, 2);
        assertEquals("版本更新公告", text(list.getChildAt(0), R.id.notice_title));
        assertEquals("每周二凌晨维护", text(list.getChildAt(1), R.id.notice_intro));

        list.getChildAt(0).performClick();
        Intent page = shadowOf(notices.get()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        State.Notice first = AppTestSupport.server().state().notices.get(0);
        // The page URL is the server's file URL with the first notice's url appended.
        assertEquals(AppTestSupport.server().getFileUrl() + first.url, page.getStringExtra("URL"));

        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, page).setup().get();
        assertEquals("版本更新公告", ((TextView) web.findViewById(R.id.comment_title)).getText().toString());
        // The URL passed in the intent is the one the WebView loads.
        assertEquals(page.getStringExtra("URL"), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // the page's close button closes the notice list too
        web.findViewById(R.id.notice_close).performClick();
        assertTrue(web.isFinishing());
        assertTrue(notices.get().isFinishing());
    }

    @Test
    public void campaignsAreListedAndARowOpensWebviewActivity() throws Exception {
        ActivityController<CampaignActivity> campaigns = Robolectric.buildActivity(CampaignActivity.class).setup();
        ListView list = listed(campaigns, R.id.campaing_listview, 2);
        assertEquals("夏日换装大赛", text(list.getChildAt(0), R.id.app_name));
        assertEquals("邀请好友得礼物", text(list.getChildAt(1), R.id.app_intro));

        // The click goes to the row's app_main view rather than to the row itself.
        list.getChildAt(1).findViewById(R.id.app_main).performClick();
        Intent page = shadowOf(campaigns.get()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());

        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, page).setup().get();
        assertEquals(View.GONE, web.findViewById(R.id.notice_close).getVisibility());
        // The campaign is shown through loadDataWithBaseURL as HTML data, not loaded as a URL.
        assertEquals("<p>每邀请一位好友可得100萌币。</p>",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }
}
