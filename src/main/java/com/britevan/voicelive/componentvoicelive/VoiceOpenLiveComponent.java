/*
 * Drives the form an anchor fills in before opening a voice live room: cover image, title, channel
 * and room type, followed by a request that opens the room. Nothing is attached until a LiveBundle
 * message carrying anchor info arrives. The listener for that message then attaches the view,
 * wires its clicks and prefills it. Later messages feed in the chosen background, room type and
 * channel. These values live in fields shared by the listeners, the upload callback and
 * OpenVoiceLive, which validates them, posts the open request and, on success, writes global room
 * state, broadcasts the result, saves the choices and detaches the view. Back-home, exit-room and
 * close-live messages also detach it.
 */
package com.britevan.voicelive.componentvoicelive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.britevan.base.base.BaseMVVMViewHolder;
import com.britevan.base.base.SpUtil;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utlis.Logger;
import com.britevan.buslive_new.model.AnchorCenterAnchorInfo;
import com.britevan.buslive_new.model.RoomTypeInfo;
import com.britevan.busvoicelive.httpApi.HttpApiAppVoice;
import com.britevan.busvoicelive.model_fun.HttpVoice_openLive;
import com.britevan.cloudstorage.upload.UploadUtil;
import com.britevan.cloudstorage.upload.base.PictureUploadCallback;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpApiCallBack;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.ApiCloseLive;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.libuser.model.ApiUsersVoice;
import com.britevan.libuser.model.AppVoiceThumb;
import com.britevan.livecommon.adapter.OpenLiveWishAdpater;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DialogUtil;
import com.britevan.util.utils.ImageResultCallback;
import com.britevan.util.utils.ProcessImageUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.OuVoicelayoutBinding;
import com.britevan.voicelive.viewmodel.VoiceOpenLiveViewModel;
import com.evdadex.bean.LiveRoomTypeBean;
import com.evdadex.bean.VoiceOpenLiveBean;
import com.evdadex.bean.live.LiveBundleKeyName;
import com.evdadex.bean.live.VoiceLiveOwnStateBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * View holder for the open-voice-live form that reacts both to clicks on its own views and to
 * LiveBundle messages keyed by LiveConstants and LiveBundleKeyName.
 */
public class VoiceOpenLiveComponent extends BaseMVVMViewHolder<OuVoicelayoutBinding, VoiceOpenLiveViewModel> implements View.OnClickListener {

    private static final String TAG = "VoiceOpenLiveComponent";

    private ApiJoinRoom apiJoinRoom;
    /**
     * Index of the selected channel, sent to the channel chooser on each channel click; -1 until
     * an LM_ChoiceChannelTypeValue message supplies one.
     */
    private int currentItemPosition = -1;
    private Integer[] dialogItems;
    private InputMethodManager imm;
    /**
     * Index in the fetched class list whose id equals LiveClassid, set by getOpenVoicePage.
     */
    private int labelClickPoistion;
    /**
     * Room type picked through LM_ChoiceLiveTypeValue; its id and mContent become type and typeVal
     * of both the open request and the saved bean.
     */
    LiveRoomTypeBean bean;
    private ProcessImageUtil mImageUtil;
    private String roomTypeName;
    private OpenLiveWishAdpater adpater;
    /**
     * Zero means no channel is chosen, and OpenVoiceLive refuses to proceed; it is narrowed to int
     * when sent, so ids above Integer.MAX_VALUE would wrap.
     */
    private long ChannelID;
    private String ChannelName;
    AnchorCenterAnchorInfo anchorInfo;
    /**
     * Sent as liveclassid; only getOpenVoicePage assigns it, so it stays 0 otherwise.
     */
    private long LiveClassid;
    /**
     * Background id and URL come from the VoiceBG message, and getOpenVoicePage can also set the
     * id; both are stored in the saved bean after a successful open.
     */
    private long BGID;
    private String BGUrL;
    ApiUserInfo retModel;

    VoiceOpenLiveBean voiceOpenLiveBean;
    Disposable uploadImgDisposable;
    /**
     * Existing cover taken from the anchor info; newCover holds a freshly uploaded one and wins
     * when both are set. Both start empty, so the cover check in OpenVoiceLive fails until one is
     * filled.
     */
    String roomConver = "";
    String newCover = "";

    public VoiceOpenLiveComponent(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ou_voicelayout;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void init() {
        // Kept so that clicks and removeFromParent can close the soft keyboard over the title
        // field.
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        retModel = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
        // Last saved open settings; read here and re-read by the room type and channel listeners.
        voiceOpenLiveBean = SpUtil.getInstance().getModel(LiveConstants.VoiceLiveOpenValue, VoiceOpenLiveBean.class);
        bean = new LiveRoomTypeBean();

        // Attaches the view before initView wires clicks and prefills fields from the new
        // anchorInfo. Each arrival of this message runs initView again, which replaces the image
        // helper.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.OpenVoiceLiveInfo, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                anchorInfo = (AnchorCenterAnchorInfo) msg;
                addToParent();
                initView();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveBundleKeyName.VoiceBG, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                // Keeps the chosen background for the saved bean and previews it at once.
                AppVoiceThumb bgBean = ((AppVoiceThumb) msg);
                BGUrL = bgBean.thumb;
                BGID = bgBean.id;
                ImageLoader.display(BGUrL, binding.voiceLiveOpenBg);
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ChoiceLiveTypeValue, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                LiveRoomTypeBean roomTypeBean = (LiveRoomTypeBean) msg;
                // Room type and channel share the tvVoiceRoomChannl label, so whichever of the two
                // messages came last decides its text.
                bean.mContent = roomTypeBean.mContent;
                bean.id = roomTypeBean.id;
                roomTypeName = roomTypeBean.name;
                binding.tvVoiceRoomChannl.setText(roomTypeBean.name);
                voiceOpenLiveBean = SpUtil.getInstance().getModel(LiveConstants.VoiceLiveOpenValue, VoiceOpenLiveBean.class);
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ChoiceChannelTypeValue, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                RoomTypeInfo roomTypeInfo = (RoomTypeInfo) msg;
                // The position is kept so the next chooser request starts at this item.
                ChannelID = roomTypeInfo.id;
                ChannelName = roomTypeInfo.title;
                currentItemPosition = roomTypeInfo.position;
                binding.tvVoiceRoomChannl.setText(ChannelName);
                voiceOpenLiveBean = SpUtil.getInstance().getModel(LiveConstants.LiveOpenValue, VoiceOpenLiveBean.class);
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });

        // Going home, exiting the room and closing the live all just detach the form through
        // clear.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BackHome, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                clear();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                clear();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                clear();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });
    }

    private void initView() {
        //给各视图设置恰当的参数
        binding.VoiceClose.setOnClickListener(this);
        binding.VoiceLiveStart.setOnClickListener(this);
        binding.ivVoiceThumb.setOnClickListener(this);
        binding.tvVoiceRoomChannl.setOnClickListener(this);
        binding.etNotice.setOnClickListener(this);
        // The cast needs mContext to be a FragmentActivity; any other Context throws
        // ClassCastException here.
        mImageUtil = new ProcessImageUtil((FragmentActivity) mContext);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void onSuccess(final File file) {
                // The upload runs inside Observable.create on the io scheduler. A URL is emitted
                // only for a non-empty result. Both failure paths just show a toast, so for them
                // the consumer below never runs.
                if (file != null) {
                    // 上传图片后获取图片的访问地址，然后设置图片显示
                    uploadImgDisposable = Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                            UploadUtil.getInstance().uploadPicture(1, file, new PictureUploadCallback() {
                                @Override
                                public void onSuccess(String url) {
                                    if (!TextUtils.isEmpty(url)) {
                                        emitter.onNext(url);
                                    } else {
                                        ToastUtil.show("上传失败");
                                    }
                                }

                                @Override
                                public void onFailure() {
                                    ToastUtil.show("上传失败");
                                }
                            });
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(@NonNull final String url) throws Exception {
                                    // On the main thread the URL is recorded as newCover before
                                    // the profile update, so OpenVoiceLive uses it even if that
                                    // update fails. The update passes only the URL; every other
                                    // argument is null or -1.
                                    if (url != null && !TextUtils.isEmpty(url)) {
                                        newCover = url;
                                        HttpApiAppUser.user_update(null, null, null, null, null, -1, -1.0, url, -1.0, null, -1, null, null, null, null, -1.0, new HttpApiCallBack<HttpNone>() {
                                            @Override
                                            public void onHttpRet(int code, String msg, HttpNone model) {
                                                // Code 1 is success. The preview shows the local
                                                // file rather than reloading the URL, and the cached
                                                // UserInfo gets the new liveThumb so later reads of
                                                // it see the cover.
                                                if (code == 1) {
                                                    ToastUtil.show("上传图片成功");
                                                    ImageLoader.display(file, binding.ivVoiceThumb);
                                                    ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                                                    userInfo.liveThumb = url;
                                                    SpUtil.getInstance().putModel("UserInfo", userInfo);
                                                } else {
                                                    ToastUtil.show("上传图片失败");
                                                }
                                            }
                                        });
                                    } else {
                                        ToastUtil.show("上传图片失败");
                                    }
                                }
                            });
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void beforeCamera() {

            }
        });
        Logger.i(TAG, "init: anchorInfo是不是null:" + (anchorInfo == null ? "是" : "否"));
        // Prefill from anchorInfo: a non-empty thumb becomes roomConver, so an anchor with a saved
        // cover can open without uploading.
        if (anchorInfo != null) {
            if (!TextUtils.isEmpty(anchorInfo.thumb)) {
                roomConver = anchorInfo.thumb;
                ImageLoader.display(anchorInfo.thumb, binding.ivVoiceThumb);
            }
            // Without a channel name the label shows the generic class text and ChannelID resets
            // to 0, forcing a choice before opening. With a name, the anchor's channel is taken,
            // and onClick ignores channel taps while that id is non-zero.
            if (anchorInfo.channelName == null) {
                binding.tvVoiceRoomChannl.setText(mContext.getResources().getString(R.string.live_class));
                ChannelID = 0;
            } else {
                binding.tvVoiceRoomChannl.setText(anchorInfo.channelName);
                ChannelID = anchorInfo.channelId;
                ChannelName = anchorInfo.channelName;
            }
            binding.VoiceTitle.setText(anchorInfo.title);
        }
    }

    //开启直播间
    public void OpenVoiceLive() {
        // Checks run in the order channel, cover, title, and each stops at the first failure with
        // a toast; for example, with ChannelID 0 the cover is never checked.
        final ApiUserInfo userBean = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);

        if (ChannelID == 0) {
            ToastUtil.show("请选择频道");
            return;
        }
        if (TextUtils.isEmpty(roomConver) && TextUtils.isEmpty(newCover)) {
            ToastUtil.show("请上传房间封面");
            return;
        }
        final String finalLiveTitle = binding.VoiceTitle.getText().toString();
        if (finalLiveTitle == null || finalLiveTitle.equals("")) {
            ToastUtil.show("请选择直播标题");
            return;
        }
        HttpVoice_openLive openLive = new HttpVoice_openLive();
        ApiUserInfo apiUserInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
        openLive.avatar = apiUserInfo.avatar;
        openLive.avatarThumb = apiUserInfo.avatar;
        // Example: roomConver "a.jpg" and newCover "" send "a.jpg"; after an upload, newCover
        // replaces it.
        openLive.thumb = (TextUtils.isEmpty(newCover) ? roomConver : newCover);
        openLive.nickname = apiUserInfo.username;
        openLive.title = finalLiveTitle;
        openLive.type = bean.id;
        openLive.channelId = (int) ChannelID;
        openLive.typeVal = bean.mContent;
        openLive.liveclassid = (int) LiveClassid;
        openLive.upStatus = 1;
        // Coordinates come from shared preferences with 0.0f as the default, so a missing location
        // is sent as "0.0".
        openLive.lat = String.valueOf((float) SpUtil.getInstance().getSharedPreference("latitude", 0.0f));
        openLive.lng = String.valueOf((float) SpUtil.getInstance().getSharedPreference("longitude", 0.0f));

        // Only success is handled here. A null data payload returns silently and leaves the form
        // in place.
        RxMainHttp.Companion.postOpenLive(openLive, new BaseObserver<BaseResData<ApiJoinRoom>>(mContext, true) {
            @Override
            protected void onSuccess(@NotNull BaseResData<ApiJoinRoom> baseResData) {
                ApiJoinRoom d = baseResData.getData();
                if (null == d) {
                    return;
                }
                apiJoinRoom = d;
                // Room identifiers are published as static fields on LiveConstants, and
                // OwnIdentity is set to 1, all before the LM_OpenVoiceLiveTime broadcast, so they
                // are already set when it is sent.
                LiveConstants.voicejoinroom_voiceType = apiJoinRoom.voiceType;
                LiveConstants.voicejoinroom_roomId = apiJoinRoom.roomId;
                LiveConstants.voicejoinroom_type = apiJoinRoom.type;
                LiveConstants.voicejoinroom_typeVal = apiJoinRoom.typeVal;
                LiveConstants.isEndLive = false;
                //主播身份
                LiveConstants.ANCHORNAME = userBean.username;
                LiveConstants.ANCHORHEAD = userBean.avatar;
                VoiceLiveOwnStateBean.OwnIdentity = 1;
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OpenVoiceLiveTime, apiJoinRoom);
                // The choices are saved under VoiceLiveOpenValue. Here thumb comes from the server
                // reply rather than the local cover fields, and lat and lng are stored as 0.0
                // whatever was sent.
                VoiceOpenLiveBean bean = new VoiceOpenLiveBean();
                bean.ChannelName = ChannelName;
                bean.roomTypeName = roomTypeName;
                bean.channelId = (int) ChannelID;
                bean.nickname = userBean.username;
                bean.title = finalLiveTitle;
                bean.type = VoiceOpenLiveComponent.this.bean.id;
                bean.typeVal = VoiceOpenLiveComponent.this.bean.mContent;
                bean.thumb = d.liveThumb;
                bean.voiceBgId = BGID;
                bean.voiceBgUrl = BGUrL;
                bean.lat = 0.0;
                bean.lng = 0.0;
                SpUtil.getInstance().putModel(LiveConstants.VoiceLiveOpenValue, bean);
                // Detaching comes last, after the state above is saved.
                clear();
            }
        });

    }

    /**
     * Every closing path goes through here, so the keyboard is also hidden through the
     * removeFromParent override.
     */
    private void clear() {
        removeFromParent();
    }

    //我们实现监听器接口,并且复写他的onclick方法
    //这样一旦用户点了按钮...他就会自动的执行onclick方法中的程序
    @Override
    public void onClick(View v) {
        // 判断是重复点击
        if (CheckDoubleClick.isFastDoubleClick()) {
            // Fast repeated taps are dropped before anything else happens, including hiding the
            // keyboard.
            return;
        }
        if (imm != null) {
            // The keyboard is closed on every accepted click, whichever view was tapped.
            imm.hideSoftInputFromWindow(binding.VoiceTitle.getWindowToken(), 0);
        }
        // 对视图id进行判断,然后执行那一块的程序
        if (v.getId() == R.id.Voice_LiveStart) {
            OpenVoiceLive();
        } else if (v.getId() == R.id.Voice_Close) {
            // Close does not detach directly; it broadcasts LM_ExitRoom, whose listener in init
            // calls clear.
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, new ApiCloseLive());
        } else if (v.getId() == R.id.tvVoiceRoomChannl) {
            // A channel fixed by anchorInfo (non-zero id and a non-empty name) cannot be changed.
            // Otherwise the chooser is requested, starting at currentItemPosition.
            if (anchorInfo != null && anchorInfo.channelId != 0 && !TextUtils.isEmpty(anchorInfo.channelName)) {
                return;
            }
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ChoiceChannelType, currentItemPosition);
        } else if (v.getId() == R.id.ivVoiceThumb) {
            setAvatar();
        } else if (v.getId() == R.id.etNotice) {
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ModifyRoomNotice, 2);
        }
    }

    private void setAvatar() {
        // The camera item is offered only when the containPhotograph flag is true; the album item
        // is always offered.
        if (ConfigUtil.getBoolValue(R.bool.containPhotograph)) {
            dialogItems = new Integer[]{R.string.camera, R.string.alumb};
        } else {
            dialogItems = new Integer[]{R.string.alumb};
        }
        DialogUtil.showStringArrayDialog(mContext, dialogItems, new DialogUtil.StringArrayDialogCallback() {
            @RequiresApi(api = 23)
            @Override
            public void onItemClick(String text, int tag) {
                // The tag is matched against the string resource id, so any item other than camera
                // opens the album picker.
                if (tag == R.string.camera) {
                    mImageUtil.getImageByCamera();
                } else {
                    mImageUtil.getImageByAlbumCustom();
                }
            }
        });
    }

    /**
     * Fills viewModel.userVoice from the page request. On any other code the server message is
     * shown as a toast and no field changes.
     */
    public void getOpenVoicePage() {
        HttpApiAppVoice.openVoicePage(new HttpApiCallBack<ApiUsersVoice>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUsersVoice model) {
                if (code == 1) {
                    viewModel.userVoice.set(model);
                    // Finds the class whose id equals LiveClassid as it stood before this reply.
                    // The last match wins, and with no match labelClickPoistion keeps its value.
                    // classList must be non-null here.
                    for (int i = 0; i < model.classList.size(); i++) {
                        if (LiveClassid == model.classList.get(i).id) {
                            labelClickPoistion = i;
                        }
                    }
                    // The background id and class id change only when the reply includes a voice
                    // entry.
                    if (model.voice != null) {
                        BGID = model.voice.voicethumbid;
                        LiveClassid = model.voice.voiceclassid;
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void removeFromParent() {
        // The keyboard is hidden first, using the title field's window token while the view is
        // still attached.
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.VoiceTitle.getWindowToken(), 0);
        }
        super.removeFromParent();
    }
}
