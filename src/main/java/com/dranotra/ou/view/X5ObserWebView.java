package com.dranotra.ou.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * WebView that reports its scroll position to an OnScrollChangedCallback.
 */
public class X5ObserWebView extends WebView {

    private OnScrollChangedCallback mOnScrollChangedCallback;

    public X5ObserWebView(Context context) {
        super(context);
    }

    public X5ObserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScroll(l, t);
        }
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    /**
     * l and t are the horizontal and vertical scroll positions; t is 0 at the top of the page.
     */
    public interface OnScrollChangedCallback {
        void onScroll(int l, int t);
    }
}
