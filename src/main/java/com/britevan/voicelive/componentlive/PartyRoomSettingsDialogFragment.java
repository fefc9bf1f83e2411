/*
 * Full-screen settings dialog for a party room: it edits the title, password and cover, toggles
 * recommendation, and opens the notice, manager and block-list screens. setRoomInfo must be called
 * before onActivityCreated, or the dialog dismisses itself. Text watchers and the upload result
 * set titleChanged, passwordChanged and coverChanged by comparing against values loaded at
 * startup. saveRoomInfo sends title, password and cover together, and only when something changed
 * and the password is known. Dismissal is driven by EventCenter's close, finish and settings-close
 * keys, while notice text arrives through EventBus. onDestroy undoes every registration and any
 * pending upload.
 */
package com.britevan.voicelive.componentlive;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.cloudstorage.upload.UploadUtil;
import com.britevan.cloudstorage.upload.base.PictureUploadCallback;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.util.utils.DialogUtil;
import com.britevan.util.utils.FastClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ImagePicker;
import com.britevan.util.utils.ImagePickerListener;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

import com.britevan.frame.config.EventListener;
import app.common.base.log.LogUtil;
import com.britevan.http.HttpApiCallBack;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartyRoomSettingsDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * These views are looked up in onActivityCreated and stay null until it runs.
     */
    ImageView backButton;
    TextView titleView;
    TextView saveButton;
    RoundedImageView coverImage;
    AppCompatEditText roomTitleEdit;
    AppCompatTextView noticeView;
    SwitchCompat recommendSwitch;
    View switchView;
    AppCompatEditText roomPasswordEdit;
    AppCompatTextView managerView;
    Group managerGroup;
    AppCompatTextView blockListView;
    private ApiJoinRoom roomInfo;
    /**
     * 1 means recommended and 0 means not; any other value leaves the switch as laid out and makes
     * taps on the switch area do nothing.
     */
    private int recommendState = 0;
    private Integer[] menuItems;
    private ImagePicker imagePicker;

    /**
     * Each flag compares the current state with the original; for example, typing a character and
     * deleting it again resets titleChanged to false.
     */
    boolean titleChanged = false;
    boolean passwordChanged = false;
    boolean coverChanged = false;
    /**
     * Becomes true only when the password request returns code 1.
     */
    boolean passwordLoaded = false;
    /**
     * Stays null when the room has an empty title; the field then starts empty, so emptying it
     * after an edit still sets titleChanged, because TextUtils.equals("", null) is false.
     */
    String originalTitle;
    String originalPassword;
    /**
     * Starts as the room's liveThumb and is replaced by an uploaded URL; it is always sent on
     * save, whether or not it changed.
     */
    String coverUrl;
    Disposable uploadDisposable;
    /** The three listeners that onActivityCreated registers, dropped again in onDestroy. */
    private EventListener closeRoomListener, finishRoomListener, settingsCloseListener;

    @Override
    protected int getDialogTheme() {
        return R.style.dialog2;
    }

    @Override
    protected void configureWindow(Window window) {
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        // Below API 19 the window goes fullscreen; from API 19 on, the status and navigation bars
        // become translucent, so the content draws behind them.
        if (Build.VERSION.SDK_INT < 19) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public void setRoomInfo(ApiJoinRoom roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_party_room_settings;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without room data nothing is registered or bound and the dialog closes at once.
        if (roomInfo == null) {
            dismissDialog();
            return;
        }
        // EventBus throws if the same subscriber is registered twice, so the check protects
        // repeated calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LogUtil.debug("PartyRoomSettingsDialog", roomInfo.toString());
        recommendState = roomInfo.userRecom;
        backButton = rootView.findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        titleView = rootView.findViewById(R.id.titleView);
        titleView.setText("房间设置");
        saveButton = rootView.findViewById(R.id.tvOther);
        coverImage = rootView.findViewById(R.id.imgRoomConver);
        noticeView = rootView.findViewById(R.id.tvRoomNotice);
        recommendSwitch = rootView.findViewById(R.id.scOnRecommend);
        switchView = rootView.findViewById(R.id.vSwitch);
        switchView.setOnClickListener(this);
        roomTitleEdit = rootView.findViewById(R.id.etRoomTitle);
        roomPasswordEdit = rootView.findViewById(R.id.etRoomPassword);
        managerView = rootView.findViewById(R.id.tvManager);
        managerGroup = rootView.findViewById(R.id.glManager);
        blockListView = rootView.findViewById(R.id.tvBlockList);

        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText("保存");
        saveButton.setOnClickListener(this);

        coverImage.setOnClickListener(this);
        noticeView.setOnClickListener(this);

        if (roomInfo != null) {
            // The original title is recorded before the watcher below is attached, so loading it
            // does not mark the title changed.
            if (!TextUtils.isEmpty(roomInfo.title)) {
                roomTitleEdit.setText(roomInfo.title);
                originalTitle = roomInfo.title;
            }
            noticeView.setText(roomInfo.notice);
            if (!TextUtils.isEmpty(roomInfo.liveThumb)) {
                ImageLoader.load(roomInfo.liveThumb, coverImage);
                coverUrl = roomInfo.liveThumb;
            }
        }
        if (recommendState == 1) {
            recommendSwitch.setChecked(true);
        } else if (recommendState == 0) {
            recommendSwitch.setChecked(false);
        }
        managerView.setOnClickListener(this);
        // Only role 3 shows the manager entry group; any other value hides it.
        if (roomInfo.role == 3) {
            managerGroup.setVisibility(View.VISIBLE);
        } else {
            managerGroup.setVisibility(View.GONE);
        }
        blockListView.setOnClickListener(this);

        roomTitleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The comparison runs after every edit, so reverting to the original text clears
                // the flag.
                titleChanged = !TextUtils.equals(s.toString(), originalTitle);
            }
        });

        roomPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // loadRoomPassword sets originalPassword before calling setText, so the watcher
                // sees equal text and leaves passwordChanged false.
                passwordChanged = !TextUtils.equals(s.toString(), originalPassword);
            }
        });

        // The hosting activity must be a FragmentActivity.
        imagePicker = new ImagePicker((FragmentActivity) activity);
        imagePicker.setListener(new ImagePickerListener() {
            @Override
            public void onPicked(File file) {
                if (file != null) {
                    // The upload runs on an io thread; a non-empty path is emitted and handled on
                    // the main thread. A failed upload only shows a toast and emits nothing, so
                    // the cover flags stay as they were.
                    uploadDisposable = Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            UploadUtil.getInstance().uploadPicture(1, file, new PictureUploadCallback() {
                                @Override
                                public void onFailure() {
                                    ToastUtil.show("上传失败");
                                }

                                @Override
                                public void onSuccess(String imagePath) {
                                    if (!TextUtils.isEmpty(imagePath)) {
                                        emitter.onNext(imagePath);
                                    } else {
                                        ToastUtil.show("上传失败");
                                    }
                                }
                            });
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String url) throws Exception {
                                    if (url != null && !TextUtils.isEmpty(url)) {
                                        // The new URL is only remembered here; it reaches the
                                        // server on the next save.
                                        coverUrl = url;
                                        coverChanged = true;
                                    } else {
                                        ToastUtil.show("上传图片失败");
                                    }
                                }
                            });
                }
            }

            @Override
            public void onCancel() {

            }
        });

        EventCenter.getInstance().register(EventKeys.CLOSE_ROOM, closeRoomListener = new EventListener() {
            @Override
            public void onEventFailed(String key, Object value) {

            }

            @Override
            public void onEvent(Object data) {
                dismissDialog();
            }
        });

        EventCenter.getInstance().register(EventKeys.FINISH_ROOM, finishRoomListener = new EventListener() {
            @Override
            public void onEventFailed(String key, Object value) {

            }

            @Override
            public void onEvent(Object data) {
                dismissDialog();
            }
        });

        EventCenter.getInstance().register(EventKeys.ROOM_SETTINGS_CLOSE, settingsCloseListener = new EventListener() {
            @Override
            public void onEventFailed(String key, Object value) {

            }

            @Override
            public void onEvent(Object data) {
                dismissDialog();
            }
        });

        // The password is fetched after its watcher is attached, which is why loadRoomPassword
        // sets the original before the text.
        loadRoomPassword();
    }

    private void loadRoomPassword() {
        // The request uses the global EventKeys.ROOM_ID rather than a field of roomInfo.
        HttpApiHttpVoice.getRoomPassword(EventKeys.ROOM_ID, new HttpApiCallBack<String>() {
            @Override
            public void onHttpRet(int code, String msg, String password) {
                if (code == 1) {
                    passwordLoaded = true;
                }
                // A non-empty password is applied even when code is not 1, but only code 1 marks
                // it as loaded for saving.
                if (!TextUtils.isEmpty(password)) {
                    originalPassword = password;
                    roomPasswordEdit.setText(password);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are ignored.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.btn_back) {
            dismissDialog();
        } else if (v.getId() == R.id.tvOther) {
            saveRoomInfo();
        } else if (v.getId() == R.id.imgRoomConver) {
            showPhotoChoice();
        } else if (v.getId() == R.id.vSwitch) {
            // Asks for the opposite state; the switch itself changes only after the server
            // confirms it in changeRecommend.
            if (recommendState == 1) {
                changeRecommend(0);
            } else if (recommendState == 0) {
                changeRecommend(1);
            }
        } else if (v.getId() == R.id.tvRoomNotice) {
            // The notice is edited elsewhere, and the new text comes back through onMessgeEvent.
            EventCenter.getInstance().post(EventKeys.ROOM_NOTICE_CLICK, null);
        } else if (v.getId() == R.id.tvManager) {
            ARouter.getInstance().build("/KlcVoiceLive/PartyRoomManager").withParcelable("ApiJoinRoom", roomInfo).navigation();
        } else if (v.getId() == R.id.tvBlockList) {
            ARouter.getInstance().build("/KlcMainPage/BlockListActivity").navigation();
        }
    }

    private void saveRoomInfo() {
        LogUtil.debug("PartyRoomSettingsDialog", "变化状态值：" + passwordChanged + "--" + titleChanged);
        // With no flag set, saving just closes the dialog; for example, opening the dialog and
        // pressing save without edits changes nothing on the server.
        if (!passwordChanged && !titleChanged && !coverChanged) {
            dismissDialog();
        } else if (!passwordLoaded && !passwordChanged) {
            // The current password is not known yet; it is requested again before saving.
            loadRoomPassword();
        } else {
            // Both fields are read at save time, so an unchanged password field sends back the
            // loaded password, and an empty title field sends "".
            final String title = roomTitleEdit.getText().toString();
            final String password = roomPasswordEdit.getText().toString();
            HttpApiHttpVoice.changeRoomInfo(EventKeys.ROOM_ID, title, password, coverUrl, new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone none) {
                    // The server message is shown as a toast for every result; on failure the
                    // dialog stays open so the user can retry.
                    ToastUtil.show(msg);
                    if (code == 1) {
                        if (titleChanged) {
                            // Other screens receive these changes as EventBus strings, for example
                            // "isRoomTitleChange:My room".
                            EventBus.getDefault().post("isRoomTitleChange:" + title);
                        }
                        if (coverChanged) {
                            EventBus.getDefault().post("isRoomCoverChange:" + coverUrl);
                        }
                        dismissDialog();
                    }
                }
            });
        }
    }

    private void showPhotoChoice() {
        // The camera entry is offered only when the containPhotograph config flag is set;
        // otherwise only the album is listed.
        if (ConfigUtils.getBoolean(R.bool.containPhotograph)) {
            menuItems = new Integer[]{R.string.camera, R.string.alumb};
        } else {
            menuItems = new Integer[]{R.string.alumb};
        }
        DialogUtil.showListDialog(activity, menuItems, new DialogUtil.OnItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {

                if (position == R.string.camera) {
                    imagePicker.takePhoto();

                } else {
                    imagePicker.chooseFromAlbum();
                }
            }
        });
    }


    private void changeRecommend(final int recommend) {
        HttpApiHttpVoice.changeRoomRecomment(recommend, EventKeys.ROOM_ID, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                // Only success updates the switch and recommendState, so the next tap requests the
                // opposite value; listeners receive "isRecomment:0" or "isRecomment:1".
                if (code == 1) {
                    if (recommend == 1) {
                        recommendSwitch.setChecked(true);
                    } else if (recommend == 0) {
                        recommendSwitch.setChecked(false);
                    }
                    recommendState = recommend;
                    EventBus.getDefault().post("isRecomment:" + recommend);
                }
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Each key is unregistered with the instance stored when it was registered.
        EventCenter.getInstance().unregister(EventKeys.CLOSE_ROOM, closeRoomListener);
        EventCenter.getInstance().unregister(EventKeys.FINISH_ROOM, finishRoomListener);
        EventCenter.getInstance().unregister(EventKeys.ROOM_SETTINGS_CLOSE, settingsCloseListener);
        // Disposing the upload stops its result handler from touching this fragment after it is
        // destroyed.
        if (uploadDisposable != null && !uploadDisposable.isDisposed()) {
            uploadDisposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessgeEvent(String event) {
        if (!TextUtils.isEmpty(event) && event.startsWith("roomNotice:")) {
            // String.replace removes every occurrence of the prefix text, so "roomNotice:Welcome"
            // shows "Welcome".
            noticeView.setText(event.replace("roomNotice:", ""));
        }
    }
}
