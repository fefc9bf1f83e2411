package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for X5's IX5WebViewExtension (the X5 / TBS core is downloaded at run time and is native;
 * not served): what an X5 core adds to a web view. No X5 core is loaded here, so WebView gives none.
 */
public interface IX5WebViewExtension {

    void setHorizontalScrollBarEnabled(boolean enabled);

    void setVerticalScrollBarEnabled(boolean enabled);
}
