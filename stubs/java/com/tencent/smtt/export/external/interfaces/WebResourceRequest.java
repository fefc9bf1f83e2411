package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for X5's WebResourceRequest (the X5 / TBS core is downloaded at run time and is native;
 * not served): a request a page makes; here it is the framework's request.
 */
public interface WebResourceRequest extends android.webkit.WebResourceRequest {
}
