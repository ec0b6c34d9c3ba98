/*
 * Shows a system notice in a WebView, taking its title, type, sub type and HTML content from the
 * launch extras. type "1" loads a URL passed in the intent, type "2" renders the content string as
 * HTML, and sub type "2" hides the close icon. The Back key steps back through the page history
 * before it leaves the screen, and the close icon ends both this screen and the notice list
 * screen.
 */
package com.md.wee.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.md.wee.R;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.activity.homepage.NoticeActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

/**
 * 系统广播
 *
 */

public class WebviewActivity extends MoeBaseActivity {


    @BindView(R.id.notice_close)
    ImageView noticeClose;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    public int getResLayoutId() {
        return R.layout.webview_activity;
    }

    @Override
    protected void getSaveData(Bundle extras) {

    }

    @Override
    protected void getExtraEvent(Bundle extras) {
        super.getExtraEvent(extras);
        // These values must be set before processLogic runs, because it reads type and subType
        // without a null check.
        title = extras.getString("TITLE");
        type = extras.getString("TYPE");
        subType = extras.getString("SUBTYPE");
        content =extras.getString("CONTENT");
    }

    @Override
    protected void findViews() {
        PushAgent.getInstance(this).onAppStart();
        setTitleBar(title);
        // The cache is cleared on every launch, so each notice page is fetched again instead of
        // being served from an earlier visit.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same WebView and returning true keeps navigation inside
                // the screen rather than handing the URL to another app.
                view.loadUrl(url);//不调用系统方法
                return true;
            }

        });
    }

    @Override
    protected void setListener() {

    }

    private String url;

    String title;
    private String type;
    private String subType;

    private String content;

    @Override
    protected void processLogic() {
        // Sub type "2" hides the close icon; every other value shows it.
        if (subType.equals("2")) {
            noticeClose.setVisibility(View.GONE);
        } else {
            noticeClose.setVisibility(View.VISIBLE);
        }
            // Only types "1" and "2" load anything; for any other type the WebView stays blank.
            if (type.equals("1")) {
                url = getIntent().getStringExtra("URL");
                webView.loadUrl(url);
            } else if (type.equals("2")) {
                Log.d("tag",content+"___");
                // With a null base URL, relative links in the HTML have no origin to resolve
                // against.
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

            }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isBack;
        // When the page has history, Back steps back one page and the key is consumed; otherwise
        // the default handling runs, which usually closes the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) { //表示按返回键
            webView.goBack();   //后退
            isBack = true;
        }else{
            isBack = super.onKeyDown(keyCode, event);
        }

        return isBack;
    }

    @Override
    public void ProcessReceiveBroad(Intent intent) {

    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @OnClick(R.id.notice_close)
    void closeNotice() {
        finish();
        // This also ends the screen held in NoticeActivity.instance, so closing the notice returns
        // past the list as well.
        NoticeActivity.instance.finish();
    }

}
