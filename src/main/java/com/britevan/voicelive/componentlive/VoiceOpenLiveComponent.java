/*
 * Drives the voice-live opening screen. init restores the last saved VoiceOpenLiveBean from
 * AppConfig into the room type, channel, title and background fields, wires click listeners, and
 * sets up the share and wish list RecyclerViews. It also registers EventCenter listeners that
 * write choices made elsewhere (background, room type, channel, wish list) back into fields such
 * as BGID, ChannelID and bean. Clicks post EventCenter requests, navigate through ARouter, or
 * start a cover upload through ImageUtil and ThumbPicker. OpenVoiceLive checks the channel and
 * title, sends the open request built from these fields and the cached UserInfo, then on success
 * saves the choices, removes the view and runs the selected share.
 */
package com.britevan.voicelive.componentlive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.AppConfig;
import com.britevan.base.base.BaseComponent;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiAppVoice;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.busvoicelive.model.AppUsersVoice;
import com.britevan.busvoicelive.model_fun.HttpVoice_openLive;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.libuser.httpApi.HttpApiAnchorWishList;
import com.britevan.libuser.model.ApiCloseLive;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.libuser.model.ApiUsersLiveWish;
import com.britevan.libuser.model.ApiUsersVoice;
import com.britevan.libuser.model.AppLiveChannel;
import com.britevan.libuser.model.AppVoiceThumb;
import com.britevan.livecommon.adapter.LiveShareAdapter;
import com.britevan.livecommon.adapter.WishListAdapter;
import com.britevan.mob.ShareManager;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DialogUtil;
import com.britevan.util.utils.FastClickUtils;
import com.britevan.util.utils.ImageUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.util.view.SpaceItemDecoration;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.VoicelayoutBinding;
import com.britevan.voicelive.viewmodel.VoiceOpenLiveViewModel;
import com.evdadex.bean.LiveRoomTypeBean;
import com.evdadex.bean.VoiceOpenLiveBean;
import com.evdadex.bean.live.LiveEventKeys;
import com.evdadex.bean.live.LiveState;

import io.reactivex.disposables.Disposable;

import com.britevan.frame.config.EventListener;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpClient;

import java.util.Arrays;
import java.util.List;

public class VoiceOpenLiveComponent extends BaseComponent<VoicelayoutBinding, VoiceOpenLiveViewModel> implements View.OnClickListener {

    /**
     * Background id, set by the VOICE_BG_SELECTED listener or by getOpenVoicePage from data.voice;
     * saved as voiceBgId after a successful open.
     */
    private long BGID;
    private String ChannelName;
    /**
     * Zero means no channel is chosen, and OpenVoiceLive refuses to start while it is zero; init
     * restores it from the saved bean and the CHANNEL_SELECTED listener replaces it.
     */
    private long ChannelID;
    /**
     * Sent as liveclassid. getOpenVoicePage matches the value it holds against classList before
     * overwriting it from data.voice.
     */
    private long LiveClassid;
    private String BGUrL;

    /**
     * Read once in init; only its liveThumb is used, to show the current cover.
     */
    ApiUserInfo retModel;//用户信息

    /**
     * Holds the room type id and mContent that OpenVoiceLive sends as type and typeVal; init fills
     * it from the saved bean, and ROOM_TYPE_SELECTED overwrites it.
     */
    LiveRoomTypeBean bean;
    /**
     * Last saved choices: init reads them from VOICE_OPEN_LIVE_BEAN, the room type and channel
     * listeners reload them from VOICE_LIVE_CONFIG, and the room type click uses them as the
     * preselection.
     */
    VoiceOpenLiveBean voiceOpenLiveBean;

    private WishListAdapter adpater;
    private String roomTypeName;

    /**
     * Id of the chosen share target, taken from the shareType list, and empty when none is chosen.
     */
    String ShareID = "";
    private Integer[] avatarOptions;
    /**
     * Created in init with ThumbPicker as its result callback, so setAvatar works only after init.
     */
    private ImageUtil mImageUtil;
    /**
     * Holds the subscription that ThumbPicker creates for a cover upload.
     */
    Disposable uploadImgDisposable;

    public VoiceOpenLiveComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * Detaches the view; called after a successful open and by the CLEAR_OPEN_LIVE, CLOSE_LIVE and
     * CLEAR_LIVE_VIEW listeners.
     */
    private void clear() {
        removeFromParent();
    }

    /**
     * Offers camera and album when the containPhotograph flag is true, otherwise album only. The
     * callback tag is the string resource id, so any tag other than camera opens the album, and
     * the result reaches ThumbPicker.
     */
    private void setAvatar() {
        if (ConfigUtils.getBool(R.bool.containPhotograph)) {
            avatarOptions = new Integer[]{R.string.camera, R.string.alumb};
        } else {
            avatarOptions = new Integer[]{R.string.alumb};
        }
        DialogUtil.showStringArrayDialog(mContext, avatarOptions, new DialogUtil.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                if (tag == R.string.camera) {
                    mImageUtil.getImageByCamera();
                } else {
                    mImageUtil.getImageByAlbum();
                }
            }
        });
    }

    /**
     * Maps ids "1" to "4" to ShareManager targets; an empty ShareID, or any other value, matches
     * no case and shares nothing.
     */
    private void shareAction(){
        switch (ShareID){
            case "1":{
                ShareManager.getInstance().share(1,1,"wx");
            }
            break;
            case "2":{
                ShareManager.getInstance().share(1,1,"wchat");
            }
            break;
            case "3":{
                ShareManager.getInstance().share(1,1,"qq");
            }
            break;
            case "4":{
                ShareManager.getInstance().share(1,1,"qzone");
            }
        }

    }

    /**
     * Created in getShare only when shareType is non-empty; otherwise it stays null.
     */
    LiveShareAdapter Shareadapter;

    /**
     * Index in classList whose id equals LiveClassid, set by getOpenVoicePage; it keeps its
     * previous value when no id matches.
     */
    private int labelClickPoistion = 0;


    public void OpenVoiceLive() {
        ApiUserInfo currentUser = AppConfig.getInstance().getObject("UserInfo", ApiUserInfo.class);//当前用户的信息
        // Channel is checked first, so with neither a channel nor a title set, only the channel
        // toast appears.
        if (ChannelID == 0) {
            ToastUtil.show("请选择频道");
            return;
        }
        // Only an empty title blocks the request; a title made only of spaces passes.
        if (((VoicelayoutBinding) binding).VoiceTitle.getText().toString() == null || ((VoicelayoutBinding) binding).VoiceTitle.getText().toString().equals("")) {
            ToastUtil.show("请选择直播标题");
            return;
        }
        HttpVoice_openLive oplml = new HttpVoice_openLive();//打开直播传参
        ApiUserInfo userInfo = AppConfig.getInstance().getObject("UserInfo", ApiUserInfo.class);//当前用户的信息
        // The same avatar URL is sent as both avatar and avatarThumb. thumb is the liveThumb that
        // ThumbUpdateCallback rewrites after a cover upload.
        oplml.avatar = userInfo.avatar;
        oplml.avatarThumb = userInfo.avatar;
        oplml.thumb = userInfo.liveThumb;
        oplml.nickname = userInfo.username;
        oplml.title = ((VoicelayoutBinding) binding).VoiceTitle.getText().toString();
        oplml.type = bean.id;
        // The long ids are narrowed to int, so a value past the int range wraps; for example,
        // 2147483648 becomes -2147483648.
        oplml.channelId = (int) ChannelID;
        oplml.typeVal = bean.mContent;
        oplml.liveclassid = (int) LiveClassid;
        oplml.upStatus = 0;
        // Reads the stored coordinates with a 0f default, so with nothing stored both fields are
        // sent as "0.0".
        oplml.lat = String.valueOf(AppConfig.getInstance().get("latitude", 0f));
        oplml.lng = String.valueOf(AppConfig.getInstance().get("longitude", 0f));
        HttpApiHttpVoice.openLive(oplml, new HttpApiCallBack<ApiJoinRoom>() {
            @Override
            public void onHttpRet(int code, String msg, ApiJoinRoom data) {
                // Success needs both code 1 and a non-null room; any other reply shows msg
                // prefixed with "1:" and keeps the screen open.
                if (code == 1 && data != null) {
                    apiJoinRoom = data;
                    // These globals are set before OPEN_VOICE_LIVE is posted with the returned
                    // room.
                    EventKeys.liveRoomFlag = false;
                    LiveState.liveType = 1;
                    EventCenter.getInstance().post(EventKeys.OPEN_VOICE_LIVE, apiJoinRoom);
                    VoiceOpenLiveBean liveBean = new VoiceOpenLiveBean();
                    liveBean.ChannelName = ChannelName;
                    liveBean.roomTypeName = roomTypeName;
                    liveBean.channelId = (int) ChannelID;
                    liveBean.nickname = currentUser.username;
                    liveBean.title = ((VoicelayoutBinding) binding).VoiceTitle.getText().toString();
                    liveBean.type = bean.id;
                    liveBean.typeVal = bean.mContent;
                    // The saved thumb comes from the server's reply, not from the locally cached
                    // UserInfo.
                    liveBean.thumb = data.liveThumb;
                    liveBean.voiceBgId = BGID;
                    liveBean.voiceBgUrl = BGUrL;
                    // The saved bean stores 0.0 for both coordinates, whatever was sent in the
                    // request.
                    liveBean.lat = 0.0;
                    liveBean.lng = 0.0;
                    // Saved under VOICE_OPEN_LIVE_BEAN, which the next init reads to restore the
                    // choices.
                    AppConfig.getInstance().put(EventKeys.VOICE_OPEN_LIVE_BEAN, liveBean);
                    // The view is detached before the selected share starts.
                    clear();
                    shareAction();
                } else {
                    ToastUtil.show("1:" + msg);
                }
            }
        });
    }

    private ApiJoinRoom apiJoinRoom;

    @Override
    protected int getLayoutId() {
        return R.layout.voicelayout;
    }

    /**
     * Shows the list when it is non-empty and shows the empty title otherwise; a non-1 code leaves
     * both views unchanged. It uses adpater, so init must create the adapter before calling it.
     */
    public void getWishList() {
        //获取心愿单
        HttpApiAnchorWishList.getWishList(HttpClient.getUid(), new HttpApiCallBackArr<ApiUsersLiveWish>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLiveWish> data) {
                if (code == 1) {
                    if (data.size() > 0) {
                        ((VoicelayoutBinding) binding).wishList.setVisibility(View.VISIBLE);
                        ((VoicelayoutBinding) binding).wishListTitel.setVisibility(View.GONE);
                        adpater.setData(data);
                    } else {
                        ((VoicelayoutBinding) binding).wishList.setVisibility(View.GONE);
                        ((VoicelayoutBinding) binding).wishListTitel.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * On code 1 the page data goes into the view model, the loop finds the classList index
     * matching the current LiveClassid, and then data.voice, when present, replaces BGID and
     * LiveClassid. For example, LiveClassid 5 with class ids [3, 5] sets labelClickPoistion to 1.
     * Other codes show msg.
     */
    public void getOpenVoicePage(){
        //获取页面信息
        HttpApiAppVoice.openVoicePage(new HttpApiCallBack<ApiUsersVoice>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUsersVoice data) {
                if (code == 1){
                    viewModel.usersVoice.set(data);
                    for (int i = 0 ;i < data.classList.size() ; i++ ){
                        if (LiveClassid == data.classList.get(i).id){
                            labelClickPoistion = i;
                        }
                    }
                    AppUsersVoice temp = data.voice;
                    if (temp != null) {
                        BGID = temp.voicethumbid;
                        LiveClassid = data.voice.voiceclassid;
                    }
                }else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    //获取分享
    @SuppressLint("WrongConstant")
    public void getShare() {
        // shareType is a comma-separated id list; for example, "1,3" gives the items "1" and "3".
        // An empty value skips setting up the share row.
        String json = (String) AppConfig.getInstance().get("shareType","");
        if(!TextUtils.isEmpty(json)){
            List<String> shareList = Arrays.asList(json.split(","));
            if(shareList != null){
                 Shareadapter = new LiveShareAdapter(mContext,shareList);

                LinearLayoutManager ms = new LinearLayoutManager(mContext);
                ms.setOrientation(LinearLayoutManager.HORIZONTAL);

                ((VoicelayoutBinding)binding).VoiceShare.setLayoutManager(ms);
                ((VoicelayoutBinding)binding).VoiceShare.addItemDecoration(new SpaceItemDecoration(mContext, LinearLayoutManager.HORIZONTAL, 10, 0));
                ((VoicelayoutBinding)binding).VoiceShare.setAdapter(Shareadapter);

                    Shareadapter.setOnItemSelectListener(new LiveShareAdapter.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int selectView, int oldSelect) {
                        // Tapping the selected item again deselects it (-1) and clears ShareID;
                        // any other tap selects that item and stores its id for shareAction.
                        if (selectView == oldSelect) {
                            Shareadapter.setSelectPosition(-1);
                            ShareID = "";
                        } else {
                            Shareadapter.setSelectPosition(selectView);
                            ShareID = shareList.get(selectView).toString();
                        }
                    }
                });
            }
        }
    }



    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        // The view is added to its parent before any setup runs.
        addToParent();
        // UserInfo must already be cached, because retModel.liveThumb is read below.
        retModel = AppConfig.getInstance().getObject("UserInfo", ApiUserInfo.class);
        voiceOpenLiveBean = AppConfig.getInstance().getObject(EventKeys.VOICE_OPEN_LIVE_BEAN, VoiceOpenLiveBean.class);

        // A fresh bean is created, so a room type chosen in an earlier session returns only
        // through the saved bean.
        bean = new LiveRoomTypeBean();

        ((VoicelayoutBinding) binding).VoiceClose.setOnClickListener(this);
        ((VoicelayoutBinding) binding).VoiceLiveStart.setOnClickListener(this);
        ((VoicelayoutBinding) binding).VoiceChoiceBG.setOnClickListener(this);
        ((VoicelayoutBinding) binding).ivVoiceThumb.setOnClickListener(this);
        ((VoicelayoutBinding) binding).tvVoiceRoomChannl.setOnClickListener(this);
        ((VoicelayoutBinding) binding).tvVoiceRoomType.setOnClickListener(this);
        ((VoicelayoutBinding) binding).voiceWishLin.setOnClickListener(this);

        //公告
        ((VoicelayoutBinding) binding).etNotice.setOnClickListener(this);
        ((VoicelayoutBinding) binding).btnTip.setOnClickListener(this);
        ((VoicelayoutBinding) binding).wishList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A finger lift on the wish list acts as a click on voiceWishLin, which opens the
                // editor. Returning false lets the RecyclerView still handle the touch.
                if(event.getAction()==MotionEvent.ACTION_UP) {
                    ((VoicelayoutBinding) binding).voiceWishLin.performClick();
                }
                return false;
            }
        });

        // mContext must be a FragmentActivity, or this cast throws.
        mImageUtil = new ImageUtil((FragmentActivity) mContext);
        mImageUtil.setImageResultCallback(new ThumbPicker(this));

        // The cover is loaded only when a non-empty URL is cached.
        if (retModel.liveThumb != null && !retModel.liveThumb.equals(""))
            ImageLoader.display(retModel.liveThumb, ((VoicelayoutBinding) binding).ivVoiceThumb);//当前直播封面


        // With no saved bean, the type and channel texts keep their layout values and ChannelID
        // stays 0, so a channel has to be picked before starting.
        if (voiceOpenLiveBean != null) {
            String type = voiceOpenLiveBean.roomTypeName;
            // A saved bean without roomTypeName falls back to the ordinary room label with id 0
            // and empty content.
            if (type == null) {
                ((VoicelayoutBinding) binding).tvVoiceRoomType.setText("普通房间");
                bean.id = 0;
                bean.mContent = "";
            } else {
                ((VoicelayoutBinding) binding).tvVoiceRoomType.setText(voiceOpenLiveBean.roomTypeName);
                roomTypeName = voiceOpenLiveBean.roomTypeName;
                bean.id = voiceOpenLiveBean.type;
                bean.mContent = voiceOpenLiveBean.typeVal;
            }


            String channel = voiceOpenLiveBean.ChannelName;
            // A missing channel name resets ChannelID to 0, so the start check fails until a
            // channel is chosen.
            if (channel == null) {
                ((VoicelayoutBinding) binding).tvVoiceRoomChannl.setText(mContext.getResources().getString(R.string.live_class));
                ChannelID = 0;
            } else {
                ((VoicelayoutBinding) binding).tvVoiceRoomChannl.setText(channel);
                ChannelID = voiceOpenLiveBean.channelId;
                ChannelName = voiceOpenLiveBean.ChannelName;
            }

            ((VoicelayoutBinding) binding).VoiceTitle.setText(voiceOpenLiveBean.title);

            // Only the background URL is restored here; BGID changes only through the
            // VOICE_BG_SELECTED listener or getOpenVoicePage.
            BGUrL = voiceOpenLiveBean.voiceBgUrl;
            ImageLoader.display(BGUrL, ((VoicelayoutBinding) binding).voiceLiveOpenBg);

        }
        getShare();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((VoicelayoutBinding) binding).wishList.setLayoutManager(manager);
        // The adapter is created before getWishList, whose callback calls setData on it.
        adpater = new WishListAdapter(mContext);
        ((VoicelayoutBinding) binding).wishList.setAdapter(adpater);


        getWishList();
        // The payload is cast to AppVoiceThumb; its thumb and id replace BGUrL and BGID, and the
        // background image is redrawn.
        EventCenter.getInstance().register(LiveEventKeys.VOICE_BG_SELECTED, new EventListener() {

            @Override
            public void onEvent(Object obj) {
                // 选择返回的背景对象
                AppVoiceThumb bean = (AppVoiceThumb) obj;

                BGUrL = bean.thumb;
                BGID = bean.id;
                ImageLoader.display(BGUrL, ((VoicelayoutBinding) binding).voiceLiveOpenBg);
            }

            @Override
            public void onEventFailed(String typeName, Object obj) {

            }
        });

        // Copies the chosen type into bean and roomTypeName, then reloads voiceOpenLiveBean from
        // VOICE_LIVE_CONFIG, which the room type click reads as its preselection.
        EventCenter.getInstance().register(EventKeys.ROOM_TYPE_SELECTED, new EventListener() {
            @Override
            public void onEvent(Object obj) {
                LiveRoomTypeBean tempBean = (LiveRoomTypeBean) obj;
                bean.mContent = tempBean.mContent;
                bean.id = tempBean.id;
                roomTypeName = tempBean.name;
                ((VoicelayoutBinding) binding).tvVoiceRoomType.setText(tempBean.name);

                voiceOpenLiveBean = AppConfig.getInstance().getObject(EventKeys.VOICE_LIVE_CONFIG, VoiceOpenLiveBean.class);
            }

            @Override
            public void onEventFailed(String typeName, Object obj) {
            }
        });

        // The chosen channel sets ChannelID and ChannelName, which satisfies the start check, and
        // voiceOpenLiveBean is reloaded from VOICE_LIVE_CONFIG.
        EventCenter.getInstance().register(EventKeys.CHANNEL_SELECTED, new EventListener() {
            @Override
            public void onEvent(Object obj) {
                AppLiveChannel channelModel = (AppLiveChannel) obj;
                ChannelID = channelModel.id;
                ChannelName = channelModel.title;
                ((VoicelayoutBinding) binding).tvVoiceRoomChannl.setText(ChannelName);
                voiceOpenLiveBean = AppConfig.getInstance().getObject(EventKeys.VOICE_LIVE_CONFIG, VoiceOpenLiveBean.class);

            }

            @Override
            public void onEventFailed(String typeName, Object obj) {

            }
        });

        // 接收心愿单的设定
        EventCenter.getInstance().register(EventKeys.WISH_LIST_UPDATED, new EventListener() {
            @Override
            public void onEvent(Object obj) {
                // Applies the same visibility rule as getWishList, using the list carried by the
                // event.
                List<ApiUsersLiveWish> list = (List<ApiUsersLiveWish>) obj;

                if (list.size() > 0) {
                    ((VoicelayoutBinding) binding).wishList.setVisibility(View.VISIBLE);
                    ((VoicelayoutBinding) binding).wishListTitel.setVisibility(View.GONE);
                    adpater.setData(list);
                } else {
                    ((VoicelayoutBinding) binding).wishList.setVisibility(View.GONE);
                    ((VoicelayoutBinding) binding).wishListTitel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onEventFailed(String typeName, Object obj) {

            }
        });

        EventCenter.getInstance().register(EventKeys.LOCATION_UPDATED, new EventListener() {
            @Override
            public void onEvent(Object obj) {
                String tempCity = (String) AppConfig.getInstance().get("liveCity","");
                String tempAddress = (String) AppConfig.getInstance().get("liveaddress","");
                // Falls back to the general city and address when either live value is empty; both
                // results stay local to this handler.
                if (TextUtils.isEmpty(tempCity) || TextUtils.isEmpty(tempAddress)) {
                    tempCity = (String) AppConfig.getInstance().get("city","");
                    tempAddress = (String) AppConfig.getInstance().get("address","");
                }
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });


        // CLEAR_OPEN_LIVE, CLOSE_LIVE and CLEAR_LIVE_VIEW each detach the view through clear.
        EventCenter.getInstance().register(EventKeys.CLEAR_OPEN_LIVE, new EventListener() {
            @Override
            public void onEvent(Object obj) {
                clear();
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        EventCenter.getInstance().register(EventKeys.CLOSE_LIVE, new EventListener() {
            @Override
            public void onEvent(Object obj) {
                clear();
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });

        EventCenter.getInstance().register(EventKeys.CLEAR_LIVE_VIEW, new EventListener() {
            @Override
            public void onEvent(Object obj) {
                clear();
            }

            @Override
            public void onEventFailed(String s, Object o) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before the view id is dispatched.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.Voice_LiveStart) {
            OpenVoiceLive();
        } else if (v.getId() == R.id.Voice_Close) {
            // Posts CLOSE_LIVE with an empty ApiCloseLive; this component's own CLOSE_LIVE
            // listener in init calls clear.
            EventCenter.getInstance().post(EventKeys.CLOSE_LIVE, new ApiCloseLive());
        } else if (v.getId() == R.id.Voice_ChoiceBG) {
            // Opens the background picker with the current uid as anchorId and roomId 0; only the
            // VOICE_BG_SELECTED listener changes BGUrL and BGID.
            ARouter.getInstance().build("/KlcVoiceLive/VoiceBg").withLong("anchorId", HttpClient.getUid()).withLong("roomId", 0).navigation();
        } else if (v.getId() == R.id.tvVoiceRoomType) {
            LiveRoomTypeBean type = new LiveRoomTypeBean();
            // Preselects the saved type, or id 0 with empty content when there is no saved bean;
            // type and LiveType are fixed at 0 and 3.
            if (voiceOpenLiveBean == null) {
                type.mContent = "";
                type.id = 0;
            } else {
                type.mContent = voiceOpenLiveBean.typeVal;
                type.id = voiceOpenLiveBean.type;
            }
            type.type = 0;
            type.LiveType = 3;
            EventCenter.getInstance().post(EventKeys.CHOOSE_ROOM_TYPE, type);
        } else if (v.getId() == R.id.tvVoiceRoomChannl) {
            // Posts with a null payload; the CHANNEL_SELECTED listener applies the result.
            EventCenter.getInstance().post(EventKeys.CHOOSE_CHANNEL, null);
        } else if (v.getId() == R.id.ivVoiceThumb) {
            // Cover tap: setAvatar, then ImageUtil, then ThumbPicker upload, then
            // ThumbUploadSubscriber, then ThumbUpdateCallback.
            setAvatar();

        } else if (v.getId() == R.id.voice_wish_Lin) {
            EventCenter.getInstance().post(EventKeys.EDIT_WISH_LIST, null);
        } else if(v.getId() == R.id.etNotice){
            EventCenter.getInstance().post(EventKeys.EDIT_NOTICE, null);
        }else if (v.getId() == R.id.btn_tip){
            // The help page URL is the HttpClient base URL plus a fixed path.
            ARouter.getInstance().build("/KlcCommonView/WebActivity").withString("weburl",HttpClient.getInstance().getUrl()+"/api/login/appSite?type=5").navigation();
        }
    }
}
