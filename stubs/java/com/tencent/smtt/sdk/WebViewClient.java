package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

/**
 * Stand-in for X5's WebViewClient (the X5 / TBS core is downloaded at run time and is native; not
 * served): page callbacks of a WebView, handed to it by the framework web view's client.
 */
public class WebViewClient {

    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
    }

    /** false: the web view loads the url itself. */
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        return false;
    }
}
