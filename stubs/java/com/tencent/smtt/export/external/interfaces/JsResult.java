package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for X5's JsResult (the X5 / TBS core is downloaded at run time and is native; not
 * served): the answer to a JavaScript dialog; here it hands on to the framework's JsResult.
 */
public interface JsResult {

    void confirm();
}
