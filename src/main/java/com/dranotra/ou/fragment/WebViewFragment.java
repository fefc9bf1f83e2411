/*
 * Hosts a ranking web page in a WebView inside a pull-to-refresh layout and forwards two
 * JavaScript calls to EventBus. initView turns on JavaScript and DOM storage, allows mixed content
 * in compatibility mode, exposes RankingListAndroidtoJs to the page as "android_part", shows page
 * alerts as a native dialog, and loads a URL carrying the user's uid and token. Pulling down
 * reloads the page, and onDestroyView stops loading, removes the bridge and destroys the WebView.
 */
package com.dranotra.ou.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.britevan.base.base.BaseFragment;
import com.britevan.base.utlis.Logger;
import com.britevan.event.JsEvent;
import com.britevan.http.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranotra.ou.R;

import org.greenrobot.eventbus.EventBus;

public class WebViewFragment extends BaseFragment {
    private static final String TAG = "WebViewFragment";

    SmartRefreshLayout srlWebView;
    WebView mWebView;

    Context mContext;

    public WebViewFragment() {
    }

    //布局文件
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    /**
     * Stores the context and parent view; initView looks up both child views through mParentView.
     */
    public WebViewFragment(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
    }

    @Override
    protected void initView() {
        srlWebView = (SmartRefreshLayout) mParentView.findViewById(R.id.srlWebView);
        mWebView = (WebView) mParentView.findViewById(R.id.webView);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//按兼容模式处理http与https混合内容
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setAppCacheEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returns the default result, so every link is loaded inside this WebView.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        //js 调用java代码 addJavascriptInterface(webviewInterface,"android_part")
        mWebView.addJavascriptInterface(new RankingListAndroidtoJs(), "android_part");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("提示");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                // Without the cancel option, the dialog can only close through OK, which is what
                // calls result.confirm.
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }
        });
        // The uid, token and platform type reach the page as query parameters on its URL fragment
        // route.
        String url = "https://web.ranking.example/#/Ranking?_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken() + "&_type_=android";
        Logger.i(TAG, "initView: uid=" + HttpClient.getUid());
        mWebView.loadUrl(url);

        srlWebView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once, without waiting for the reload to
                // finish.
                srlWebView.finishRefresh();
                mWebView.reload();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mWebView != null) {
            mWebView.stopLoading();
            // The bridge is removed before destroy so the page can no longer call into this
            // object.
            mWebView.removeJavascriptInterface("android_part");
            mWebView.destroy();
        }
    }

    //js调用java方法
    public class RankingListAndroidtoJs {

        @JavascriptInterface
        public void followPartyMaster(String id, String name) {
            Logger.i(TAG, "跟随," + id + "----" + name);
            EventBus.getDefault().post(new JsEvent("followPartyMaster", id, name));
        }

        @JavascriptInterface
        public void enterPartyMasterHomepage(String id) {
            Logger.i(TAG, "进入主页" + id);
            // This call has no name argument, so an empty string fills that slot in the event.
            EventBus.getDefault().post(new JsEvent("enterPartyMasterHomepage", id, ""));
        }
    }
}
