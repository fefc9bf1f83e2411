package com.britevan.commonview.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.commonview.R;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows the page at "weburl" in a web view, with "webpage_title" in the title bar, or the page's
 * own title when none is given.
 */
@Route(path = "/KlcCommonView/WebActivity")
public class WebViewActivity extends BaseActivity {

    @Autowired(name = "weburl")
    String webUrl;
    @Autowired(name = "webpage_title")
    String webpageTitle;
    // Callers pass 4 (agreements), 5 (banners) or a push's type; every type is shown alike here.
    @Autowired(name = "WebActivityType")
    int webActivityType;

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        if (!TextUtils.isEmpty(webpageTitle)) {
            setTitle(webpageTitle);
        }
        mWebView = findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Links open in this view rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        // The X5 stand-in WebView is the framework's one and its WebChromeClient hands on no title,
        // so the page title comes from a framework chrome client.
        mWebView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                if (TextUtils.isEmpty(webpageTitle)) {
                    setTitle(title);
                }
            }
        });
        if (!TextUtils.isEmpty(webUrl)) {
            mWebView.loadUrl(webUrl);
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
