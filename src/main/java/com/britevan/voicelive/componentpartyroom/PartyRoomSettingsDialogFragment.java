/*
 * Shows and edits the settings of one party voice room: cover image, title, password, notice, and
 * the recommend and love-value switches. The caller hands in an ApiJoinRoom through setApiJoinRoom
 * before the dialog is created; onActivityCreated fills the views from it and then fetches the
 * current password from the server. Text watchers and the cover upload set change flags, and save
 * sends one combined update only when at least one flag is set. The two switches call the server
 * at once, and so does the notice link. Results go out as prefixed String events on EventBus, and
 * LiveBundle messages for leaving the room dismiss the dialog.
 */
package com.britevan.voicelive.componentpartyroom;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utlis.Logger;
import com.britevan.cloudstorage.upload.UploadUtil;
import com.britevan.cloudstorage.upload.base.PictureUploadCallback;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DialogUtil;
import com.britevan.util.utils.ImageResultCallback;
import com.britevan.util.utils.ProcessImageUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 房间设置弹窗
 */

public class PartyRoomSettingsDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG = "PartyRoomSettingsDialog";
    private ProcessImageUtil mImageUtil;
    /**
     * String resource ids shown by setAvatar's picker; the same ids come back as the callback tag
     * and are compared against R.string.camera.
     */
    private Integer[] dialogItems;
    public EditText Live_NoticeContent;
    private TextView Live_NoticeNumber;
    TextView titleView;//标题textview
    ImageView imgBack;//返回按钮
    TextView tvOther;//保存按钮
    /**
     * Must be set before onActivityCreated runs, because that method calls toString and reads role
     * on it even outside its null check.
     */
    private ApiJoinRoom apiJoinRoom;

    RoundedImageView imgRoomConver;//房间封面
    AppCompatTextView tvRoomNotice;//房间公告
    SwitchCompat scOnRecommend;//房间推荐开关
    SwitchCompat scOnMikeVotes;//女神上麦开关
    View vSwitch;//房间推荐开关容器
    View vSwitchMikeVotes;//女神上麦开关容器
    AppCompatEditText etRoomTitle;//房间标题
    AppCompatEditText etRoomPassword;//房间密码
    AppCompatTextView tvManager;//管理员
    Group glManager;//管理员入口
    AppCompatTextView tvBlockList;//黑名单
    private long LiveClassid;//直播分类

    private int labelClickPoistion;
    /**
     * Mirrors the server's recommend state and changes only after a successful request; onClick
     * reads it to send the opposite value.
     */
    private int isRecommentValue = 0;//0表示关闭  1表示开启
    private int isOnMikeVotes = 0;//0表示关闭  1表示开启
    /**
     * 如果有改变   点击保存则通过EventBus通知更新数据
     */
    boolean isRoomTitleChange=false;
    /**
     * True while the password field differs from oldPassword; read only by saveRoomInfo.
     */
    boolean isRoomPasswordChange=false;
    /**
     * Set only after an upload returns a non-empty URL, and never reset, so a later save always
     * counts the cover as changed.
     */
    boolean isRoomCoverChange=false;
    /**
     * Starts as the room's existing thumbnail, so a save that only changes the title or password
     * resends the current cover; it stays null if the room had no thumbnail.
     */
    String newCover;
    String oldTitle;
    /**
     * Baseline for the password watcher, filled by getRoomPassword; it stays null until the server
     * returns a non-empty password.
     */
    String oldPassword;
    ApiUserInfo retModel;
    /** The three listeners that onActivityCreated registers, dropped again in onDestroy. */
    private MsgListener.SimpleMsgListener backHomeListener, exitRoomListener, closeLiveListener;

    /**
     * Call before the dialog is shown; the reference is also passed on to the manager page in
     * onClick.
     */
    public void setApiJoinRoom(ApiJoinRoom apiJoinRoom) {
        this.apiJoinRoom = apiJoinRoom;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_party_room_settings;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        if (Build.VERSION.SDK_INT < 19) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        Logger.i(TAG,apiJoinRoom.toString());
        imgBack = mRootView.findViewById(R.id.btn_back);
        imgBack.setOnClickListener(this);
        titleView = mRootView.findViewById(R.id.titleView);
        titleView.setText("房间设置");
        tvOther=mRootView.findViewById(R.id.tvOther);
        imgRoomConver=mRootView.findViewById(R.id.imgRoomConver);
        tvRoomNotice=mRootView.findViewById(R.id.tvRoomNotice);
        scOnRecommend=mRootView.findViewById(R.id.scOnRecommend);
        scOnMikeVotes=mRootView.findViewById(R.id.scOnMikeVotes);
        vSwitch=mRootView.findViewById(R.id.vSwitch);
        vSwitchMikeVotes=mRootView.findViewById(R.id.vSwitchMikeVotes);
        vSwitch.setOnClickListener(this);
        vSwitchMikeVotes.setOnClickListener(this);
        etRoomTitle=mRootView.findViewById(R.id.etRoomTitle);
        etRoomPassword=mRootView.findViewById(R.id.etRoomPassword);
        tvManager=mRootView.findViewById(R.id.tvManager);
        glManager=mRootView.findViewById(R.id.glManager);
        tvBlockList=mRootView.findViewById(R.id.tvBlockList);
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setText("保存");
        tvOther.setOnClickListener(this);
        imgRoomConver.setOnClickListener(this);
        tvRoomNotice.setOnClickListener(this);

        if (apiJoinRoom != null) {
            isRecommentValue =  apiJoinRoom.userRecom;
            isOnMikeVotes =  apiJoinRoom.loveValueSwitch;
            // The notice is written only when the title is non-empty; a room with an empty title
            // keeps the layout's notice text.
            if(!TextUtils.isEmpty(apiJoinRoom.title)){
                etRoomTitle.setText(apiJoinRoom.title);
                oldTitle=apiJoinRoom.title;
                tvRoomNotice.setText(apiJoinRoom.notice);
            }
            if(!TextUtils.isEmpty(apiJoinRoom.liveThumb)){
                ImageLoader.display(apiJoinRoom.liveThumb,imgRoomConver);
                newCover=apiJoinRoom.liveThumb;
            }
        }

        // Any value other than 0 or 1 leaves each switch at its layout default while the field
        // keeps that value, and onClick then sends nothing for it.
        if (isRecommentValue==1){//开
            scOnRecommend.setChecked(true);
        }else if (isRecommentValue==0){//关
            scOnRecommend.setChecked(false);
        }
        if (isOnMikeVotes==1){//开
            scOnMikeVotes.setChecked(true);
        }else if (isOnMikeVotes==0){//关
            scOnMikeVotes.setChecked(false);
        }
        tvManager.setOnClickListener(this);
        //仅角色为3时显示管理员入口
        if (apiJoinRoom.role==3){
            glManager.setVisibility(View.VISIBLE);
        }else {
            glManager.setVisibility(View.GONE);
        }

        tvBlockList.setOnClickListener(this);

        // Added after the title is filled at setup, so the initial text does not mark the title as
        // changed.
        etRoomTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with oldTitle "abc", typing "abcd" sets the flag; deleting back to
                // "abc" clears it again.
                if (!TextUtils.equals(s.toString(),oldTitle)){
                    isRoomTitleChange=true;
                }else {
                    isRoomTitleChange=false;
                }
            }
        });

        etRoomPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When getRoomPassword fills the field, oldPassword already holds the same text,
                // so the flag stays false until the user edits it.
                if (!TextUtils.equals(s.toString(),oldPassword)){
                    isRoomPasswordChange=true;
                }else {
                    isRoomPasswordChange=false;
                }
            }
        });

        // The cast requires the hosting context to be a FragmentActivity.
        mImageUtil = new ProcessImageUtil((FragmentActivity) mContext);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(final File file) {
                // Wraps the callback-based upload in an Observable whose subscription runs on the
                // io scheduler, while the consumer below runs on the main thread, where the image
                // view and the flag are updated.
                if (file != null){
                    //获取图片上传后返回的地址
                     uploadImgDisposable = Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                            UploadUtil.getInstance().uploadPicture(1, file, new PictureUploadCallback() {
                                @Override
                                public void onSuccess(String url) {
                                    // On an empty URL or onFailure only a toast appears and
                                    // nothing is emitted, so the consumer never runs and the cover
                                    // flag stays as it was.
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
                                public void accept(@NonNull String newCover) throws Exception {
                                    // Records the uploaded URL as the cover that save will send,
                                    // shows it, and marks the cover as changed.
                                    if (newCover != null && !TextUtils.isEmpty(newCover)) {
                                        //记录并显示新封面
                                        PartyRoomSettingsDialogFragment.this.newCover=newCover;
                                        ImageLoader.display(newCover, imgRoomConver);
                                        isRoomCoverChange=true;
                                    }else {
                                        ToastUtil.show("上传图片失败");
                                    }
                                }
                            });
                }
            }

            @Override
            public void onFailure() {

            }
        });

        // Each listener is kept in a field so that onDestroy can remove the same instance; all
        // three simply dismiss the dialog.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BackHome, backHomeListener = new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object msg) {

            }

            @Override
            public void onMsg(Object msg) {
                dismiss();
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, exitRoomListener = new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object msg) {

            }

            @Override
            public void onMsg(Object msg) {
                dismiss();
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, closeLiveListener = new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object msg) {

            }

            @Override
            public void onMsg(Object msg) {
                dismiss();
            }
        });
        getRoomPassword();
    }

    /**
     * Holds the most recent upload subscription so that onDestroy can dispose it if it is still
     * running.
     */
    Disposable uploadImgDisposable;
    @Override
    public void onClick(View v) {
        // Drops taps that CheckDoubleClick reports as too fast, which avoids duplicate saves or
        // toggle requests.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.btn_back) { //返回按钮
            dismiss();
        }else if (v.getId() == R.id.tvOther){//保存设置
            saveRoomInfo();
        }else if (v.getId() == R.id.imgRoomConver){//房间封面
            setAvatar();
        }else if (v.getId() == R.id.vSwitch){//房间推荐
            // Sends the opposite of the current value; the switch is not flipped here and moves
            // only after the server confirms.
            if (isRecommentValue==1){//关闭
                setRoomRecomment(0);
            }else if (isRecommentValue==0){//打开
                setRoomRecomment(1);
            }
        }else if (v.getId() == R.id.vSwitchMikeVotes){//女神上麦
            if (isOnMikeVotes==1){
                switchLoveValue(0);
            }else if (isOnMikeVotes == 0){
                switchLoveValue(1);
            }
        }else if (v.getId()==R.id.tvRoomNotice){//房间公告
            // Editing the notice is handled elsewhere through LiveBundle; the new text comes back
            // as a "roomNotice:" event to onMessgeEvent.
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ModifyRoomNotice,1);
        }else if (v.getId() == R.id.tvManager){//房间管理员
            // Opens the manager page and passes the whole room object as a Parcelable extra.
            ARouter.getInstance()
                    .build("/KlcVoiceLive/PartyRoomManager")
                    .withParcelable("ApiJoinRoom", apiJoinRoom)
                    .navigation();
        }else if (v.getId()==R.id.tvBlockList){//黑名单
            ARouter.getInstance()
                    .build("/KlcMainPage/BlockListActivity")
                    .navigation();
        }
    }

    /**
     * 获取头像图片
     */
    private void setAvatar() {
        // A config flag decides whether the camera is offered next to the album.
        if (ConfigUtil.getBoolValue(R.bool.containPhotograph)) {
            dialogItems = new Integer[]{
                    R.string.camera, R.string.alumb
            };
        } else {
            dialogItems = new Integer[]{R.string.alumb};
        }

        DialogUtil.showStringArrayDialog(mContext, dialogItems, new DialogUtil.StringArrayDialogCallback() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemClick(String str, int tag) {
                // The tag is the string resource id of the tapped item; anything other than the
                // camera id falls through to the album picker.
                if (tag == R.string.camera) {
                    mImageUtil.getImageByCamera();
                } else {
                    mImageUtil.getImageByAlbumCustom();
                }
            }
        });
    }

    /**
     * 保存房间设置
     * 保存房间属性  1.房间封面，2.房名，3.密码
     */
    private void saveRoomInfo() {
        Logger.i(TAG,"变化状态值："+isRoomPasswordChange+"--"+isRoomTitleChange);
        // With no flag set, the dialog just closes and no request is sent.
        if (!isRoomPasswordChange && !isRoomTitleChange && !isRoomCoverChange){
            dismiss();
        }else {
            String newRoomTitle=etRoomTitle.getText().toString();
            String newRoomPassword=etRoomPassword.getText().toString();
            // The password must be empty or exactly six characters. For example, "12345" shows the
            // toast and keeps the dialog open, while "" or "123456" goes through.
            if (newRoomPassword.length() == 6 || newRoomPassword.length() == 0) {
                // Cover, password and title are always sent together, so the fields that did not
                // change resend their current values.
                RxMainHttp.Companion.postUpdateVoiceTitleAndPassword(newCover,newRoomPassword,
                newRoomTitle,1,LiveConstants.ROOMID,new BaseObserver<BaseResponse>(mContext) {
                    @Override
                    protected void onSuccess(@NotNull BaseResponse baseResponse) {
                        ToastUtil.show(baseResponse.getResDesc());
                        // Listeners are told only about title and cover changes, as
                        // "isRoomTitleChange:<title>" and "isRoomCoverChange:<url>"; a password
                        // change posts no event.
                        if (isRoomTitleChange){
                            EventBus.getDefault().post("isRoomTitleChange:"+newRoomTitle);
                        }
                        if (isRoomCoverChange){
                            EventBus.getDefault().post("isRoomCoverChange:"+newCover);
                        }
                        dismiss();
                    }
                });
            }else {
                ToastUtil.show("设置房间密码必须输入6位！");
            }
        }
    }

    /**
     * 获取房间密码
     */
    private void getRoomPassword() {
        // Loads the current room password so that it can be shown and used as the watcher
        // baseline.
        RxMainHttp.Companion.getRoomPassWord(LiveConstants.ROOMID, new BaseObserver<BaseResData<String>>(mContext) {
            @Override
            protected void onSuccess(@NotNull BaseResData<String> baseResData) {
                // An empty result leaves both the field and oldPassword untouched.
                if (!TextUtils.isEmpty(baseResData.getData())){
                    // The baseline is set before setText, so the watcher that fires on setText
                    // finds the texts equal.
                    oldPassword=baseResData.getData();
                    etRoomPassword.setText(baseResData.getData());
                }
            }
        });
    }

    /**
     * 设置房间推荐开关
     * @param recomment  isRecommend值为 1表示开启，0表示关闭
     */
    private void setRoomRecomment(final int recomment){
        // Stores the new value and checks the switch only on success; a failed request leaves both
        // as they were.
        RxMainHttp.Companion.postUpdateRecom(recomment, LiveConstants.ROOMID, new BaseObserver<BaseResponse>(getContext(),true) {
            @Override
            protected void onSuccess(@NotNull BaseResponse baseResponse) {
                if (recomment==1){
                  scOnRecommend.setChecked(true);
                }else if (recomment==0){
                    scOnRecommend.setChecked(false);
                }
                isRecommentValue=recomment;
                // Posts "isRecomment:1" or "isRecomment:0" for other screens listening on
                // EventBus.
                EventBus.getDefault().post("isRecomment:"+recomment);
            }
        });
    }

    /**
     * 女神上麦开关
     */
    private void switchLoveValue(final int isClose){
        // Despite the parameter name, 1 checks the switch and 0 unchecks it, in the same 0/1 terms
        // as isOnMikeVotes.
        RxMainHttp.Companion.postSetLoveValueSwitch(isClose, LiveConstants.ROOMID, new BaseObserver<BaseResponse>(mContext,true) {
            @Override
            protected void onSuccess(@NotNull BaseResponse baseResponse) {
                if (isClose==1){
                    scOnMikeVotes.setChecked(true);
                }else if (isClose==0){
                    scOnMikeVotes.setChecked(false);
                }
                isOnMikeVotes=isClose;
                // Posts "isCloseMikeVotes:" followed by the value, only after a successful
                // request.
                EventBus.getDefault().post("isCloseMikeVotes:"+isClose);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessgeEvent(String message) {
        // Handles only strings with the "roomNotice:" prefix; replace removes every occurrence, so
        // "roomNotice:hi" shows "hi".
        if (!TextUtils.isEmpty(message) && message.startsWith("roomNotice:")) {
            String roomNotice = message.replace("roomNotice:", "");
            tvRoomNotice.setText(roomNotice);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_BackHome, backHomeListener);
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_ExitRoom, exitRoomListener);
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_CloseLive, closeLiveListener);
        if (uploadImgDisposable != null && !uploadImgDisposable.isDisposed()) {
            uploadImgDisposable.dispose();
        }
    }

    @Override
    protected boolean canCancel() {
        return false;
    }
}
