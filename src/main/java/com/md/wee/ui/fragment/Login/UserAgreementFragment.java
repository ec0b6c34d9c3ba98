/*
 * Shows the usage agreement by loading into a WebView a page whose address is the file server base
 * from SystemData followed by "treaty/user". findViews must bind webView before processLogic loads
 * the page.
 */
package com.md.wee.ui.fragment.Login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.ui.fragment.BaseFragment;

/**
 * 使用协议
 */
public class UserAgreementFragment extends BaseFragment{

    private WebView webView;

    @Override
    protected View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.user_agreement_fragment, container, false);
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {


    }

    @Override
    protected void processLogic() {
        // Plain string concatenation, so the base URL must end with a slash for the path to join
        // correctly.
        webView.loadUrl(SystemData.getInstance().getFileServerUrl() + "treaty/user");

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void findViews(View view) {
        webView = (WebView) view.findViewById(R.id.webview_agreement);

    }
}
