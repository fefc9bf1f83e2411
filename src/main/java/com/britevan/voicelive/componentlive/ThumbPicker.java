/*
 * Takes the image file chosen for the live cover and uploads it inside an RxJava Observable that
 * subscribes on the io scheduler and delivers on the main thread. Only a non-empty uploaded URL is
 * emitted, and it goes to ThumbUploadSubscriber, which saves it through the user update call. The
 * resulting Disposable is stored in the owning component's uploadImgDisposable field. A failed
 * upload or an empty URL only shows a toast and emits nothing, so the subscriber never runs for
 * it.
 */
package com.britevan.voicelive.componentlive;

import android.text.TextUtils;

import com.britevan.base.base.ToastUtil;
import com.britevan.cloudstorage.upload.UploadUtil;
import com.britevan.cloudstorage.upload.base.PictureUploadCallback;
import com.britevan.util.utils.ImageResultCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 修改直播封面 选择图片
 */
class ThumbPicker implements ImageResultCallback {
    final VoiceOpenLiveComponent component;

    ThumbPicker(VoiceOpenLiveComponent component) {
        this.component = component;
    }

    @Override
    public void onImageResult(final File file) {
        // A null file starts no upload and no subscription.
        if (file != null) {
            component.uploadImgDisposable = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                    UploadUtil.getInstance().uploadPicture(1, file, new PictureUploadCallback() {
                        @Override
                        public void onFailure() {
                            ToastUtil.show("上传失败");
                        }

                        @Override
                        public void onSuccess(String object) {
                            // An empty URL is not passed on, so the save step is skipped.
                            if(!TextUtils.isEmpty(object)) {
                                emitter.onNext(object);
                            } else {
                                ToastUtil.show("上传失败");
                            }
                        }
                    });
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ThumbUploadSubscriber(this, file));
        }
    }

    @Override
    public void onImageFailure() {

    }
}
