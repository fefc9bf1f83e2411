/*
 * Handles the server reply to the cover URL update. On code 1 it follows the subscriber and picker
 * back-references to load the locally picked file into the component's ivVoiceThumb. It then
 * writes the new URL into the cached UserInfo in AppConfig, where OpenVoiceLive reads liveThumb as
 * the thumb it sends. Any other code only shows a failure toast.
 */
package com.britevan.voicelive.componentlive;

import com.britevan.base.base.AppConfig;
import com.britevan.base.base.ToastUtil;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.util.utils.glide.ImageLoader;

import com.britevan.http.HttpApiCallBack;

class ThumbUpdateCallback implements HttpApiCallBack<HttpNone> {
    final ThumbUploadSubscriber subscriber;
    final String imageUrl;

    ThumbUpdateCallback(ThumbUploadSubscriber subscriber, String imageUrl) {
        this.subscriber = subscriber;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onHttpRet(int code, String msg, HttpNone data) {
        if (code == 1) {
            ToastUtil.show("上传图片成功");
            ImageLoader.displayFile(subscriber.file, subscriber.picker.component.binding.ivVoiceThumb);
            ApiUserInfo userInfo = AppConfig.getInstance().getObject("UserInfo", ApiUserInfo.class);
            userInfo.liveThumb = imageUrl;
            AppConfig.getInstance().put("UserInfo", userInfo);
        } else {
            ToastUtil.show("上传图片失败");
        }
    }
}
