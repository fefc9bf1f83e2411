/*
 * Shows a bottom card dialog for a user tapped inside a live or party room, and the actions the
 * viewer may take on that user. onActivityCreated reads the ApiJoinRoom argument, binds the views
 * and click listeners, then requests the target's profile for LiveConstants.ANCHORID and TOUID.
 * showData stores the profile in userInfo, fills the card, and uses relation (the viewer's role)
 * and toRelation (the target's role) to decide which moderation controls show and which menu
 * mAction selects. onClick and mArrayDialogCallback route taps to ARouter navigation, LiveBundle
 * messages or server requests for follow, kick, mute, admin and block. userInfo stays null until
 * the profile arrives, so the handlers that check it do nothing before then.
 */
package com.britevan.livecommon.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.utlis.Logger;
import com.britevan.buslive.httpApi.HttpApiAPPLive;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpClient;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.event.OpenNewPartyRoomEvent;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.ApiGiftSender;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.livecommon.R;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DialogUtil;
import com.britevan.util.utils.SvgaCacheUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.util.utils.rong_im.RongImUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evdadex.bean.SendGiftPeopleBean;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Acts as its own OnClickListener, so every button bound in onActivityCreated goes through the one
 * dispatch in onClick. mRootView and mContext are not declared here and come from
 * BaseDialogFragment.
 */
public class LiveUserCardDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG = "LiveUserCardDialogFragment";
    /**
     * The room the card was opened from. Its roomId is compared with the target's rooms, and its
     * ids are copied into the gift request.
     */
    private ApiJoinRoom apiJoinRoom;
    private RoundedImageView LiveUser_HeadImage;
    private SVGAImageView avatar_frame;//头像框
    private AppCompatTextView LiveUser_Name;
    private AppCompatTextView LiveUser_Id;
    private AppCompatTextView LiveUser_FansNum;
    private AppCompatImageView LiveUser_Wealth;
    private AppCompatImageView LiveUser_Sex;
    private AppCompatTextView LiveUser_Sign;
    private AppCompatTextView LiveUser_Homepage;
    private AppCompatImageView LiveUser_More;
    private AppCompatTextView LiveUser_Follow;
    private AppCompatTextView LiveUser_Message;
    private AppCompatTextView LiveUser_Call;
    private AppCompatTextView LiveUser_GiveGift;//赠送礼物

    private ConstraintLayout clHisRoom;
    private AppCompatTextView tvHisRoomIndicator;
    private AppCompatTextView tvForbidSpeak;//禁言
    private AppCompatTextView tvExpel;//踢出房间
    private Group group_party_user_operation;//聚会房的操作！
    /**
     * The profile last passed to showData, and null until then. blockOperation changes its black
     * flag in place after a successful request.
     */
    private ApiUserInfo userInfo;
    /**
     * Values for mAction, which select the menu built in setting. Anchor gives kick, mute and set
     * admin. Administrators gives kick, mute and cancel admin. Audience gives kick and mute.
     * AudienceToAll falls to the default case and adds none of these.
     */
    private static final int Anchor = 1;//主播
    private static final int Administrators = 2;//管理
    private static final int Audience = 3;//观众
    private static final int AudienceToAll = 4;//在所有人面前显示  谁都能关注。
    /**
     * Stays 0 when no branch in showData matches, for example relation 2 with toRelation 1.
     * setting then offers only block and report, just as it does for AudienceToAll.
     */
    private int mAction;//更多操作的类型

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_user_one;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    /**
     * Stretches the window to full width, sizes it to its content and pins it to the bottom edge,
     * so the card rises from below with bottomToTopAnim.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getArguments() must be non-null and hold a Parcelable under "ApiJoinRoom". showData and
        // the gift button read its fields without a null check.
        apiJoinRoom = (ApiJoinRoom) getArguments().getParcelable("ApiJoinRoom");

        clHisRoom = mRootView.findViewById(R.id.clHisRoom);
        tvHisRoomIndicator = mRootView.findViewById(R.id.tvHisRoomIndicator);
        clHisRoom.setOnClickListener(this);
        LiveUser_HeadImage = mRootView.findViewById(R.id.LiveUser_HeadImage);
        avatar_frame = mRootView.findViewById(R.id.avatar_frame);
        LiveUser_Name = mRootView.findViewById(R.id.LiveUser_Name);
        LiveUser_Id = mRootView.findViewById(R.id.LiveUser_Id);
        LiveUser_FansNum = mRootView.findViewById(R.id.LiveUser_FansNum);
        LiveUser_Wealth = mRootView.findViewById(R.id.LiveUser_Wealth);
        LiveUser_Sex = mRootView.findViewById(R.id.LiveUser_Sex);
        LiveUser_Sign = mRootView.findViewById(R.id.LiveUser_Sign);
        LiveUser_More = mRootView.findViewById(R.id.LiveUser_More);
        LiveUser_More.setOnClickListener(this);

        LiveUser_Message = mRootView.findViewById(R.id.LiveUser_Message);
        LiveUser_Message.setOnClickListener(this);
        LiveUser_Homepage = mRootView.findViewById(R.id.LiveUser_Homepage);
        LiveUser_Homepage.setOnClickListener(this);
        LiveUser_Follow = mRootView.findViewById(R.id.LiveUser_Follow);
        LiveUser_Follow.setOnClickListener(this);
        LiveUser_Call = mRootView.findViewById(R.id.LiveUser_Call);
        LiveUser_Call.setOnClickListener(this);
        LiveUser_GiveGift = mRootView.findViewById(R.id.LiveUser_GiveGift);
        LiveUser_GiveGift.setOnClickListener(this);

        group_party_user_operation = mRootView.findViewById(R.id.group_party_user_operation);
        tvForbidSpeak = mRootView.findViewById(R.id.tvForbidSpeak);
        tvForbidSpeak.setOnClickListener(this);
        tvExpel = mRootView.findViewById(R.id.tvExpel);
        tvExpel.setOnClickListener(this);


        // Runs only after every view is bound, because the callback may call showData, which
        // writes to all of them.
        getUserInformation();
    }

    /**
     * Requests the profile of TOUID in the context of ANCHORID's room and roomType. The reply is
     * handed to showData.
     */
    public void getUserInformation() {
        // Only code 1 with a non-null user fills the card, and only while the card is shown. A
        // null user leaves userInfo null, so the handlers that check userInfo do nothing.
        HttpApiAppUser.personCenter(LiveConstants.ANCHORID, roomType, LiveConstants.TOUID, new HttpApiCallBack<ApiUserInfo>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfo apiUserInfo) {
                if (code == 1) {
                    if (apiUserInfo != null && isAdded()) {
                        showData(apiUserInfo);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    //房间类型
    int roomType = 3;

    /**
     * userInfo is set before any view, so the click handlers read the stored profile, not the
     * views.
     */
    private void showData(ApiUserInfo apiUserInfo) {
        userInfo = apiUserInfo;
        // usersVoice is the target's own room. The Ta's-room row shows only when it is present,
        // with "~~" in place of an empty title.
        if (apiUserInfo.usersVoice != null) {
            clHisRoom.setVisibility(View.VISIBLE);
            tvHisRoomIndicator.setText("Ta的房间：" + (TextUtils.isEmpty(apiUserInfo.usersVoice.title) ? "~~" : apiUserInfo.usersVoice.title));
        } else {
            clHisRoom.setVisibility(View.GONE);
        }
        // tvExpel first shows only when the target's localRoom id equals this room's id. The role
        // branches below may set it visible again.
        if (apiUserInfo.localRoom != null) {
           if(apiUserInfo.localRoom.id==apiJoinRoom.roomId){
               tvExpel.setVisibility(View.VISIBLE);
           }else{
               tvExpel.setVisibility(View.GONE);
           }
        } else {
            tvExpel.setVisibility(View.GONE);
        }
        // isShutUp 1 labels the button as lift and any other value labels it as mute. The button
        // always sends the same shutup request.
        if (apiUserInfo.isShutUp == 1) {
            tvForbidSpeak.setText("解除");
        } else {
            tvForbidSpeak.setText("禁言");
        }

        // A non-empty goodnum replaces the numeric ID and is shown in gold. Otherwise the plain
        // userId is shown in muted black.
        if (TextUtils.isEmpty(apiUserInfo.goodnum)) {
            LiveUser_Id.setTextColor(getResources().getColor(R.color.main_color_black_a50));
            LiveUser_Id.setText("ID:" + apiUserInfo.userId);
        } else {
            LiveUser_Id.setTextColor(Color.parseColor("#F6B86A"));
            LiveUser_Id.setText("靓号:" + apiUserInfo.goodnum);
        }
        LiveUser_Name.setText(apiUserInfo.username);
        ImageLoader.display(apiUserInfo.avatar, LiveUser_HeadImage, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
        LiveUser_Sign.setText(TextUtils.isEmpty(apiUserInfo.signature) ? "这个家伙很懒,什么也没说..." : apiUserInfo.signature);
        LiveUser_FansNum.setText("粉丝：" + apiUserInfo.fansNum);
        ImageLoader.display(apiUserInfo.wealthGradeImg, LiveUser_Wealth);

        // Sex 1 and 2 pick the male and female icons. Any other value leaves the icon as the
        // layout set it.
        if (apiUserInfo.sex == 1) {
            ImageLoader.display(R.mipmap.ic_sex_male, LiveUser_Sex);
        } else if (apiUserInfo.sex == 2) {
            ImageLoader.display(R.mipmap.ic_sex_female, LiveUser_Sex);
        }
        Logger.i(TAG, "点击者跟直播间的关系：" + apiUserInfo.relation + ",对方和直播间的关系：" + apiUserInfo.toRelation);
        // relation and toRelation use 1 for anchor, 2 for admin and 3 for audience, as the branch
        // notes mark them. The mute and kick group shows only when an anchor or admin acts on
        // someone else with a nonzero roomId. An admin also cannot act on a target whose
        // toRelation is 1.
        if (apiUserInfo.relation == 3) {
//            点击者是观众，不能对关注的人进行操作。
            group_party_user_operation.setVisibility(View.GONE);
        } else if (apiUserInfo.relation == 2) {
//            点击者是管理,能对观众进行踢和禁言。
            if (apiUserInfo.userId == HttpClient.getUid()) {
                group_party_user_operation.setVisibility(View.GONE);
            } else if (apiUserInfo.roomId == 0) {
                group_party_user_operation.setVisibility(View.GONE);
            } else {
                if (apiUserInfo.toRelation == 1) {
                    group_party_user_operation.setVisibility(View.GONE);
                } else {
                    group_party_user_operation.setVisibility(View.VISIBLE);
                    tvExpel.setVisibility(View.VISIBLE);
                }
            }
        } else if (apiUserInfo.relation == 1) {
//            点击者是主播,能对关注的人进行操作。
            if (apiUserInfo.userId == HttpClient.getUid()) {
//                自己对自己是主播，不能对自己进行操作
                group_party_user_operation.setVisibility(View.GONE);
            } else if (apiUserInfo.roomId == 0) {
                group_party_user_operation.setVisibility(View.GONE);
            } else {
                group_party_user_operation.setVisibility(View.VISIBLE);
                tvExpel.setVisibility(View.VISIBLE);
            }
        }

        //点击者 对 对方关系为管理或主播 要显示下拉并有对应权函
        if (apiUserInfo.relation == 1) {//主播
            // An anchor opening an admin's card gets Administrators, so cancel admin is offered.
            // An anchor opening an audience member's card, or their own, gets Anchor. An admin
            // gets Audience only for an audience target, and any other pair keeps the previous
            // mAction.
            if (apiUserInfo.toRelation == 2) {//主播点击的对方是管理员
                mAction = Administrators;
            } else if (apiUserInfo.toRelation == 3) {//主播点击对对方是观众
                mAction = Anchor;
            } else if (apiUserInfo.toRelation == 1) {//主播是对方
                mAction = Anchor;
            }
        } else if (apiUserInfo.relation == 2) {//管理
            if (apiUserInfo.toRelation == 3) {//管理点击对对方是观众
                mAction = Audience;
            }
        } else if (apiUserInfo.relation == 3) {//观众
            // Audience viewers get AudienceToAll, so their menu has only block and report.
            mAction = AudienceToAll;
        }
//        点击的是自己，以下操作不可用。
        if(apiUserInfo.userId== HttpClient.getUid()){
            // On the viewer's own card, follow, call and message are greyed and made unclickable.
            // The more button is hidden but keeps its space.
            LiveUser_Follow.setTextColor(Color.parseColor("#999999"));
            LiveUser_Follow.setClickable(false);
            LiveUser_Call.setTextColor(Color.parseColor("#999999"));
            LiveUser_Call.setClickable(false);
            LiveUser_Message.setTextColor(Color.parseColor("#999999"));
            LiveUser_Message.setClickable(false);
            LiveUser_More.setVisibility(View.INVISIBLE);
        }else{
            LiveUser_More.setVisibility(View.VISIBLE);
            // followStatus 0 leaves follow active, and 1 shows followed and disables it. Any other
            // value leaves the button's text as it was.
            if (apiUserInfo.followStatus == 0) {
                LiveUser_Follow.setText("关注");
                LiveUser_Follow.setTextColor(Color.parseColor("#A570FE"));
                LiveUser_Follow.setClickable(true);
            } else if (apiUserInfo.followStatus == 1) {
                LiveUser_Follow.setText("已关注");
                LiveUser_Follow.setTextColor(Color.parseColor("#999999"));
                LiveUser_Follow.setClickable(false);
            }
            // Call and message are set to enabled here, whatever state the layout gave them.
            LiveUser_Call.setTextColor(Color.parseColor("#333333"));
            LiveUser_Call.setClickable(true);
            LiveUser_Message.setTextColor(Color.parseColor("#333333"));
            LiveUser_Message.setClickable(true);
        }

        //头像框数据显示
        if (!TextUtils.isEmpty(apiUserInfo.headFrame)) {
            //头像框
            avatar_frame.setVisibility(View.VISIBLE);
            // A URL ending in .svga is decoded as an animation into the SVGAImageView. Any other
            // URL is loaded as an image into the same view.
            if (apiUserInfo.headFrame.endsWith(".svga")) {
                SvgaCacheUtil.Companion.decodeFromURL(apiUserInfo.headFrame, avatar_frame);
            } else {
                ImageLoader.display(apiUserInfo.headFrame, avatar_frame, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
            }
        } else {
            // INVISIBLE, unlike GONE, keeps the frame's space in the layout.
            avatar_frame.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        // Taps that isFastDoubleClick reports as too quick are dropped before any dispatch or
        // request.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.clHisRoom) {
            // In live type 4, an anchor ignores taps on the room row.
            if (LiveConstants.LiveType == 4) {
                if (LiveConstants.IDENTITY == LiveConstants.IDENTITY.ANCHOR) {
                    return;
                }
            }
            if (userInfo != null && userInfo.usersVoice != null) {
                // A jump to the room already open is refused. Only sourceType 4 or 5 is opened, by
                // posting firstOpenNew with that room's id and type. Other types show an error
                // toast, and the card stays open in every case.
                if (userInfo.usersVoice.id == apiJoinRoom.roomId) {
                    ToastUtil.show("当前已经在此，无需跳转！");
                } else {
                    if (userInfo.usersVoice.sourceType == 4 || userInfo.usersVoice.sourceType == 5) {
                        ApiGiftSender coupleTrueData = new ApiGiftSender();
                        coupleTrueData.sourceType = (userInfo.usersVoice.sourceType);
                        coupleTrueData.roomId = (userInfo.usersVoice.id);
                        EventBus.getDefault().post(new OpenNewPartyRoomEvent("firstOpenNew", coupleTrueData));
                    } else {
                        ToastUtil.show("类型错误，无法进入");
                    }

                }
            } else {
                ToastUtil.show("信息为空，无法进入");
            }
        } else if (i == R.id.LiveUser_More) {
            if (userInfo != null) {
                setting();
            }
        } else if (i == R.id.LiveUser_Homepage) {
            // Uses LiveConstants.TOUID rather than userInfo, so the profile page opens even before
            // the profile has loaded.
            ARouter.getInstance().build("/KlcHomePage/HomePageActivityNew").withLong("anchor_id", LiveConstants.TOUID).navigation();
            dismiss();
        } else if (i == R.id.LiveUser_Follow) {
            setFollow();
        } else if (i == R.id.LiveUser_Message) { //私聊  ChatRoomActivity
            if (userInfo != null) {
                // Chat needs a loaded profile for the name, a target other than the current uid,
                // and a TOUID of at least 1. Each failure shows its own toast.
                if (HttpClient.getUid() != LiveConstants.TOUID) {
                    if (LiveConstants.TOUID >= 1) {
                        ARouter.getInstance().build("/KlcMessage/ChatRoomActivity")
                                .withString("TO_UID", LiveConstants.TOUID + "")
                                .withString("Name", userInfo.username)
                                .withBoolean("isSingle", true)
                                .navigation();
                    } else {
                        ToastUtil.show("用户id不存在");
                    }
                } else {
                    ToastUtil.show("不能和自己聊天哦");
                }
            }
        } else if (i == R.id.tvExpel) {//踢
            // The kick and mute buttons on the card call the same methods as the menu items,
            // without opening the menu.
            kick();
        } else if (i == R.id.tvForbidSpeak) {//禁言
            setShutUp();
        } else if (i == R.id.LiveUser_Call) {
            if (userInfo != null) {
                // Sends the target's username under LM_OpenChat through LiveBundle, then closes
                // the card.
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OpenChat, userInfo.username);
                dismiss();
            }
        } else if (i == R.id.LiveUser_GiveGift) {

            if (userInfo != null) {
                // Builds a one-item recipient list from the profile plus the current room's
                // showid, roomId, type and anchorId. fromWhere is UserCard and shortVideoId is -1.
                SendGiftPeopleBean sendGiftPeopleBean = new SendGiftPeopleBean();
                sendGiftPeopleBean.name = userInfo.username;
                sendGiftPeopleBean.headimage = userInfo.avatar;
                sendGiftPeopleBean.uid = userInfo.userId;
                sendGiftPeopleBean.showid = apiJoinRoom.showid;
                sendGiftPeopleBean.roomID = apiJoinRoom.roomId;
                sendGiftPeopleBean.liveType = apiJoinRoom.type;
                sendGiftPeopleBean.anchorID=apiJoinRoom.anchorId;
                sendGiftPeopleBean.fromWhere = "UserCard";//从哪儿来？
                sendGiftPeopleBean.shortVideoId=-1;

                List<SendGiftPeopleBean> sendGiftPeopleBeans = new ArrayList<>();
                sendGiftPeopleBeans.add(sendGiftPeopleBean);
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_SendGift, sendGiftPeopleBeans);

                dismiss();
            }
        }
    }

    /**
     * 弹出设置框
     */
    private void setting() {
        // Items are string resource ids, used as labels and returned as the tag to
        // mArrayDialogCallback. Role items come first, then exactly one of block or unblock, then
        // report, which is always last.
        List<Integer> items = new ArrayList<>();
        switch (mAction) {
            case Anchor://主播
                items.add(R.string.live_setting_kick);
                items.add(R.string.live_setting_gap);
                items.add(R.string.live_setting_admin);
                break;
            case Administrators://管理
                items.add(R.string.live_setting_kick);
                items.add(R.string.live_setting_gap);
                items.add(R.string.live_setting_admin_cancel);
                break;
            case Audience://观众
                items.add(R.string.live_setting_kick);
                items.add(R.string.live_setting_gap);
                break;
            default:
                break;

        }
        // A null black record counts as not blocked, so block is offered.
        if (userInfo.black != null) {
            if (userInfo.black.userBlack == 0) {//未拉黑
                items.add(R.string.defriend);
            } else {//已拉黑
                items.add(R.string.undefriend);
            }
        } else {//未拉黑
            items.add(R.string.defriend);
        }
        items.add(R.string.report);
        // This reads userInfo.username; the more button calls it only after showData has run.
        DialogUtil.showStringArrayDialog(mContext, userInfo.username, items.toArray(new Integer[]{}), mArrayDialogCallback);
    }

    /**
     * 禁言列表
     */
    private void gapList() {
        // Closes this card before showing the next one. The cast requires mContext to be an
        // AppCompatActivity.
        dismiss();
        LiveGapListDialogFragment liveGapListDialogFragment = new LiveGapListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("Livetype", roomType);
        liveGapListDialogFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "LiveAdminListDialogFragment");
    }

    /**
     * 管理员列表
     */
    private void adminList() {
        dismiss();
        // Passes the anchor id and room type as arguments, then shows the list through the host
        // activity's fragment manager.
        LiveAdminListDialogFragment liveAdminListDialogFragment = new LiveAdminListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("AnchorId", LiveConstants.ANCHORID);
        bundle.putLong("Livetype", roomType);
        liveAdminListDialogFragment.setArguments(bundle);
        liveAdminListDialogFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "LiveAdminListDialogFragment");
    }

    /**
     * 踢出房间
     */
    private void kick() {
        // Closes the card at once. The room and target come from LiveConstants, not userInfo, and
        // the server message is shown for "0000" and for every other code.
        dismiss();
        HttpApiAPPLive.addKick(LiveConstants.ROOMID, LiveConstants.TOUID, new NewHttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(String code, String message, HttpNone data) {
                if (TextUtils.equals(code, "0000")) {
                    ToastUtil.show(message);
                } else {
                    ToastUtil.show(message);
                }
            }
        });
    }

    /**
     * 禁言
     */
    private void setShutUp() {
        dismiss();
        // Only onSuccess is overridden, and it shows the server's description. The same shutup
        // call is sent whether the button reads mute or lift.
        RxMainHttp.Companion.shutup(LiveConstants.ROOMID, LiveConstants.TOUID, new BaseObserver<BaseResponse>(mContext, true) {
            @Override
            protected void onSuccess(@NotNull BaseResponse response) {
                ToastUtil.show(response.getResDesc());
            }
        });
    }

    /**
     * 设置管理员
     */
    private void setAdmin() {
        dismiss();
        if(userInfo!=null){
            // toRelation 2 means the target is already an admin, so the request cancels the role.
            // Any other value adds it, and both show only the server message.
            if(userInfo.toRelation==2){//用户是管理员，点击取消管理员
                HttpApiAPPLive.cancelLivemanager(LiveConstants.ROOMID, LiveConstants.TOUID, new NewHttpApiCallBack<String>() {
                    @Override
                    public void onHttpRet(String code, String message, String data) {
                        if (TextUtils.equals(code, "0000")) {
                            ToastUtil.show(message);
                        } else {
                            ToastUtil.show(message);
                        }
                    }
                });
            }else{//直接设置管理员
                HttpApiAPPLive.addLivemanager(LiveConstants.ROOMID, LiveConstants.TOUID, new NewHttpApiCallBack<String>() {
                    @Override
                    public void onHttpRet(String code, String message, String data) {
                        if (TextUtils.equals(code, "0000")) {
                            ToastUtil.show(message);
                        } else {
                            ToastUtil.show(message);
                        }
                    }
                });
            }
        }
    }

    /**
     * 关闭直播
     */
    private void closeLive() {
        // Only closes the card.
        dismiss();
    }

    /**
     * 封停账号
     */
    private void forbidAccount() {
        // Only closes the card.
        dismiss();
    }

    /**
     * 直播间操作 -- 关注
     */
    public void setFollow() {
        dismiss();
        if(userInfo!=null){
            // Follows the profile's userId with action 1. On code 1, when the target is the room's
            // anchor (TOUID equals ANCHORID), LM_UserFollewSusser is also sent, then the button
            // reads followed.
            HttpApiAppUser.set_atten(1, userInfo.userId, new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone data) {
                    if (code == 1) {
                        if (LiveConstants.TOUID == LiveConstants.ANCHORID) {
                            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_UserFollewSusser, null);// 用户关注主播成功提示
                        }
                        LiveUser_Follow.setText("已关注");
                        LiveUser_Follow.setTextColor(Color.parseColor("#333333"));
                    }
                }
            });
        }

    }

    /**
     * 拉黑
     */
    private void blockOperation() {
        dismiss();
        // The request is the same for block and unblock. On success, the local flag chooses
        // whether to add TOUID to or remove it from the RongIM blacklist, then flips. With a null
        // black record the user is added, but no flag is stored.
        RxMainHttp.Companion.postBlockOperation(LiveConstants.TOUID, 0, new BaseObserver<BaseResData<HttpNone>>(mContext, true) {
            @Override
            protected void onSuccess(@NotNull BaseResData<HttpNone> response) {
                if (userInfo.black == null || userInfo.black.userBlack == 0) {//未拉黑
                    RongImUtils.getInstance().addUsersToBlack(String.valueOf(LiveConstants.TOUID));
                    if (userInfo.black != null) {
                        userInfo.black.userBlack = 1;
                    }
                } else if (userInfo.black.userBlack == 1) {
                    RongImUtils.getInstance().delUsersFromBlack(String.valueOf(LiveConstants.TOUID));
                    userInfo.black.userBlack = 0;
                }
                ToastUtil.show(response.getResDesc());
            }
        });
    }

    /**
     * Maps the chosen item's resource id to its action. Set and cancel admin share setAdmin, which
     * decides by toRelation, and block and unblock share blockOperation.
     */
    private DialogUtil.StringArrayDialogCallback mArrayDialogCallback = new DialogUtil.StringArrayDialogCallback() {
        @Override
        public void onItemClick(String text, int tag) {
            if (tag == R.string.live_setting_kick) {//踢出房间
                kick();
            } else if (tag == R.string.live_setting_gap) {//禁言
                setShutUp();
            } else if (tag == R.string.live_setting_gap_list) {//禁言列表
                gapList();
            } else if (tag == R.string.live_setting_admin || tag == R.string.live_setting_admin_cancel) {//设置取消管理员
                setAdmin();
            } else if (tag == R.string.live_setting_admin_list) {//管理员列表
                adminList();
            } else if (tag == R.string.live_setting_close_live) {//关闭直播
                closeLive();
            } else if (tag == R.string.live_setting_forbid_account) {//封停账号
                forbidAccount();
            } else if (tag == R.string.report) {//举报
                // Report opens the report page for TOUID without closing the card.
                ARouter.getInstance().build("/KlcCommonView/VideoReportActivity").withLong("user_id", LiveConstants.TOUID).navigation();
            } else if (tag == R.string.defriend || tag == R.string.undefriend) {//拉黑
                blockOperation();
            }
        }
    };

    @Override
    protected boolean canCancel() {
        return true;
    }

}
