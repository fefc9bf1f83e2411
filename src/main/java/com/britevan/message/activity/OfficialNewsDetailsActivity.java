/*
 * Displays an official message's HTML content in a WebView and marks the message as viewed on the
 * server. The id and content fields are filled by ARouter autowiring under those keys. onCreate
 * inflates the layout, wraps the content in a full HTML page, loads it, and then sends the viewed
 * request, whose success response is ignored.
 */
package com.britevan.message.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.message.R;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;

import org.jetbrains.annotations.NotNull;

/**
 * 官方消息详情页面
 */
@Route(path = "/KlcMessage/OfficialNewsDetailsActivity")
public class OfficialNewsDetailsActivity extends BaseActivity {

    //这里的过滤器的名字'id'要和传值时的key一致
    @Autowired(name = "id")
    public long id;
    /**
     * Inserted into the page as is; if it is null, string concatenation renders the literal text
     * null.
     */
    @Autowired(name = "content")
    String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.official_news_details);
        getInitView();
    }

    public void getInitView() {
        setTitle("官方消息详情");
        WebView wvContent = findViewById(R.id.webview);
        // With a null base URL, relative links or image paths in the content have no base to
        // resolve against.
        wvContent.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "utf-8", null);
        getlook();
    }

    //标记官方消息为已查看状态。
    public void getlook() {
        RxMainHttp.Companion.getMessageViewed(id, new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(@NotNull BaseResponse validate) {
            }
        });
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport fixes the page to the device width and disables zoom, and the img rule
        // shrinks wide images to the screen width while keeping their aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }
}
