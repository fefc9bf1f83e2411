package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.JsResult;

/**
 * Stand-in for X5's WebChromeClient (the X5 / TBS core is downloaded at run time and is native; not
 * served): page UI callbacks of a WebView, handed to it by the framework web view's chrome client.
 */
public class WebChromeClient {

    /** false: the web view shows the alert itself. */
    public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        return false;
    }
}
