/*
 * Receives the uploaded image URL on the main thread and sends it to the user update API, passing
 * every other argument as null, -1 or -1.0. ThumbUpdateCallback handles the reply. A null or empty
 * URL only shows a failure toast.
 */
package com.britevan.voicelive.componentlive;

import android.text.TextUtils;

import com.britevan.base.base.ToastUtil;
import com.britevan.libuser.httpApi.HttpApiAppUser;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * 上传图片结束，设置用户信息封面URL
 */
class ThumbUploadSubscriber implements Consumer<String> {
    final ThumbPicker picker;
    final File file;

    ThumbUploadSubscriber(ThumbPicker picker, File file) {
        this.picker = picker;
        this.file = file;
    }

    @Override
    public void accept(final String imageUrl) throws Exception {
        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
            HttpApiAppUser.user_update(null, null, null, null, null, -1, -1.0, imageUrl, -1.0, null, -1, null, null, null, null, -1.0, new ThumbUpdateCallback(this, imageUrl));
        } else {
            ToastUtil.show("上传图片失败");
        }
    }
}
