/*
 * Shows a bottom-sheet card for one room member (LiveConstants.TOUID) and lets the viewer act on
 * them. onActivityCreated reads the ApiJoinRoom argument, binds the views and then calls
 * getUserInformation. Its callback passes the profile to showData, which fills the card, picks
 * which moderation buttons are visible and sets mAction, the level of the "more" menu. onClick
 * dispatches taps to server requests (kick, mute, shut up, mic moves, follow, block) or to
 * messages sent through LiveBundle and EventBus; most of these dismiss the card first. userInfo
 * stays null until the profile arrives, so most handlers check it, and target and room IDs come
 * from static LiveConstants fields.
 */
package com.britevan.livecommon.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.utlis.LogFileKt;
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
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.livecommon.R;
import com.britevan.livecommon.utils.VocieLiveConstant;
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
 * 直播间用户弹框
 */
public class PartyUserDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Profile views, looked up from mRootView in onActivityCreated; they are null until that
     * method has run.
     */
    private RoundedImageView LiveUser_HeadImage;
    private AppCompatTextView LiveUser_Name;
    private AppCompatTextView LiveUser_Id;
    private AppCompatTextView LiveUser_FansNum;
    private AppCompatImageView LiveUser_Wealth;
    private AppCompatImageView LiveUser_Sex;
    private AppCompatTextView LiveUser_Sign;
    private AppCompatImageView LiveUser_More;
    private AppCompatTextView LiveUser_Homepage;
    private AppCompatTextView LiveUser_Follow;

    /**
     * Avatar frame; showData plays an SVGA animation or loads a static image here, depending on
     * the suffix of the headFrame URL.
     */
    private SVGAImageView avatar_frame;
    private AppCompatTextView tvExpel;          //踢出
    private AppCompatTextView tvForbidMicrophone;     //禁麦
    private AppCompatTextView tvForbidSpeak;
    private AppCompatTextView LiveUser_Call;
    private AppCompatTextView LiveUser_GiveGift;
    private AppCompatTextView LiveUser_Message;
    /**
     * Belongs to group_down_mike, which is shown only when viewers open their own card while
     * holding a mic seat.
     */
    private AppCompatTextView tvDownMike;

    /**
     * Handles picks from the menu built in setting(); tag is the string resource id of the chosen
     * item, so each resource maps to one action.
     */
    private DialogUtil.StringArrayDialogCallback mArrayDialogCallback;
    /**
     * Moderation buttons; showData shows this group only for a relation 1 or 2 viewer looking at
     * another user whose roomId is nonzero.
     */
    private Group group_party_user_operation;
    /**
     * Leave-mic button group, driven by isAssistan on the viewer's own card.
     */
    private Group group_down_mike;

    private static final String TAG = "LiveUserDialogFragment";

    /**
     * Room context from the "ApiJoinRoom" parcelable argument; its type, roomId, showid and
     * anchorId are read by several handlers, so the fragment must be created with that argument.
     */
    private ApiJoinRoom apiJoinRoom;
    /**
     * Its label switches between the remove-from-mic and put-on-mic texts according to the
     * target's isAssistan flag.
     */
    private AppCompatTextView Embrace_Mike;
    /**
     * Entry of the shared mic-seat list whose uid equals TOUID; it is filled only in type 2 rooms.
     */
    private ApiUsersVoiceAssistan userOnMicrophoneInfo;


    /**
     * Row showing the target's own room; tapping it can move the viewer into that room.
     */
    private AppCompatTextView tvHisRoomIndicator;
    private ConstraintLayout clHisRoom;

    /**
     * Values for mAction; setting() turns each value into the moderation items listed in the more
     * menu.
     */
    private static final int Anchor = 1;            //主播
    private static final int Administrators = 2;     //房管
    private static final int Audience = 3;          //观众
    private static final int AudienceToAll = 4;     //游客

    /**
     * Creates the menu callback in the constructor, so it exists before any click; the report item
     * opens the report screen for TOUID.
     */
    public PartyUserDialogFragment() {
        mArrayDialogCallback = new DialogUtil.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                if (tag == R.string.live_setting_kick) {
                    kick();
                } else if (tag == R.string.live_setting_gap) {
                    setShutUp();
                } else if (tag == R.string.live_setting_gap_list) {
                    gapList();
                } else if (tag == R.string.live_setting_admin || tag == R.string.live_setting_admin_cancel) {
                    setAdmin();
                } else if (tag == R.string.live_setting_admin_list) {
                    adminList();
                } else if (tag == R.string.live_setting_close_live) {
                    closeLive();
                } else if (tag == R.string.live_setting_forbid_account) {
                    forbidAccount();
                } else if (tag == R.string.report) {
                    ARouter.getInstance().build("/KlcCommonView/VideoReportActivity").withLong("user_id", LiveConstants.TOUID).navigation();
                } else if (tag == R.string.defriend || tag == R.string.undefriend) {
                    blockOperation();
                }
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_party_user_one;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment must be shown with an arguments bundle that holds this key, because
        // getUserInformation reads apiJoinRoom.type at once.
        apiJoinRoom = getArguments().getParcelable("ApiJoinRoom");

        clHisRoom = mRootView.findViewById(R.id.clHisRoom);
        tvHisRoomIndicator = mRootView.findViewById(R.id.tvHisRoomIndicator);
        clHisRoom.setOnClickListener(this);

        LiveUser_HeadImage = (RoundedImageView) mRootView.findViewById(R.id.LiveUser_HeadImage);
        avatar_frame = (SVGAImageView) mRootView.findViewById(R.id.avatar_frame);
        LiveUser_Name = (AppCompatTextView) mRootView.findViewById(R.id.LiveUser_Name);
        LiveUser_Id = (AppCompatTextView) mRootView.findViewById(R.id.LiveUser_Id);
        LiveUser_FansNum = (AppCompatTextView) mRootView.findViewById(R.id.LiveUser_FansNum);
        LiveUser_Wealth = (AppCompatImageView) mRootView.findViewById(R.id.LiveUser_Wealth);
        LiveUser_Sex = (AppCompatImageView) mRootView.findViewById(R.id.LiveUser_Sex);
        LiveUser_Sign = (AppCompatTextView) mRootView.findViewById(R.id.LiveUser_Sign);
        LiveUser_More = (AppCompatImageView) mRootView.findViewById(R.id.LiveUser_More);
        LiveUser_More.setOnClickListener(this);
        LiveUser_Message = (AppCompatTextView) mRootView.findViewById(R.id.LiveUser_Message);
        LiveUser_Message.setOnClickListener(this);
        LiveUser_Homepage = (AppCompatTextView) mRootView.findViewById(R.id.LiveUser_Homepage);
        LiveUser_Homepage.setOnClickListener(this);
        LiveUser_Follow = (AppCompatTextView) mRootView.findViewById(R.id.LiveUser_Follow);
        LiveUser_Follow.setOnClickListener(this);

        LiveUser_Call = (AppCompatTextView) mRootView.findViewById(R.id.LiveUser_Call);
        LiveUser_Call.setOnClickListener(this);
        LiveUser_GiveGift = (AppCompatTextView) mRootView.findViewById(R.id.LiveUser_GiveGift);
        LiveUser_GiveGift.setOnClickListener(this);


        group_party_user_operation = (Group) mRootView.findViewById(R.id.group_party_user_operation);

        group_down_mike = (Group) mRootView.findViewById(R.id.group_down_mike);
        Embrace_Mike = (AppCompatTextView) mRootView.findViewById(R.id.Embrace_Mike);
        Embrace_Mike.setOnClickListener(this);
        tvForbidMicrophone = (AppCompatTextView) mRootView.findViewById(R.id.tvForbidMicrophone);
        tvForbidMicrophone.setOnClickListener(this);
        tvForbidSpeak = (AppCompatTextView) mRootView.findViewById(R.id.tvForbidSpeak);
        tvForbidSpeak.setOnClickListener(this);
        tvExpel = (AppCompatTextView) mRootView.findViewById(R.id.tvExpel);
        tvExpel.setOnClickListener(this);
        tvDownMike = (AppCompatTextView) mRootView.findViewById(R.id.tvDownMike);
        tvDownMike.setOnClickListener(this);

        // The profile fetch starts only after every view is bound, since showData writes into
        // those views from the callback.
        getUserInformation();
    }


    /**
     * Requests the profile of TOUID in the context of ANCHORID and the room type. Code 1 with data
     * renders it, code 1 with null data leaves the card unfilled, and any other code toasts the
     * server message.
     */
    public void getUserInformation() {
        HttpApiAppUser.personCenter(LiveConstants.ANCHORID, apiJoinRoom.type, LiveConstants.TOUID, new HttpApiCallBack<ApiUserInfo>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfo data) {
                if (code == 1) {
                    if (data != null) {
                        showData(data);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Stays 0 until showData assigns it; when its value has no case in setting(), the menu lists
     * only block and report.
     */
    private int mAction;//用于显示视图
    /**
     * Null until the profile request succeeds; handlers check it before acting on the target.
     */
    private ApiUserInfo userInfo;

    @SuppressLint("WrongConstant")
    private void showData(ApiUserInfo data) {
        userInfo = data;

        // usersVoice is the target's own room; the row shows its title, or "~~" when the title is
        // empty.
        if (data.usersVoice != null) {
            clHisRoom.setVisibility(View.VISIBLE);
            tvHisRoomIndicator.setText("Ta的房间：" + (TextUtils.isEmpty(data.usersVoice.title) ? "~~" : data.usersVoice.title));
        } else {
            clHisRoom.setVisibility(View.GONE);
        }

        // In type 2 rooms the mic button is shown only when the viewer is the anchor and the
        // target is someone else; the localRoom check below can still override this.
        if (apiJoinRoom.type == 2) {
            if (HttpClient.getUid() == LiveConstants.ANCHORID && LiveConstants.TOUID != HttpClient.getUid()) {
                Embrace_Mike.setVisibility(View.VISIBLE);
            } else {
                Embrace_Mike.setVisibility(View.GONE);
            }


            // Scans the shared mic-seat list for the target; if several entries match, the last
            // one wins.
            for (int i = 0; i < VocieLiveConstant.getInstance().getList().size(); i++) {
                ApiUsersVoiceAssistan assistan = VocieLiveConstant.getInstance().getList().get(i);
                if (assistan.uid == LiveConstants.TOUID) {
                    userOnMicrophoneInfo = assistan;
                }
            }

        } else {
            Embrace_Mike.setVisibility(View.GONE);
        }


        // Overrides the earlier choice: the mic and kick buttons are shown together only when
        // localRoom.id equals the current roomId. isAssistan 1 means the target already holds a
        // seat, so the button gets the remove text.
        if (data.localRoom != null) {
            if (data.localRoom.id == apiJoinRoom.roomId) {
                Embrace_Mike.setVisibility(View.VISIBLE);
                tvExpel.setVisibility(View.VISIBLE);
                if (data.isAssistan == 1) {
                    Embrace_Mike.setText("移麦");
                } else {
                    Embrace_Mike.setText("抱麦");
                }
            } else {
                Embrace_Mike.setVisibility(View.GONE);
                tvExpel.setVisibility(View.GONE);
            }
        } else {
            Embrace_Mike.setVisibility(View.GONE);
            tvExpel.setVisibility(View.GONE);
        }

        // Each label names what the next tap will do: noTalking 1 offers the unmute text, and
        // isShutUp 1 offers the lift text.
        if (data.noTalking == 1) {
            tvForbidMicrophone.setText("开麦");
        } else {
            tvForbidMicrophone.setText("禁麦");
        }

        if (data.isShutUp == 1) {
            tvForbidSpeak.setText("解除");
        } else {
            tvForbidSpeak.setText("禁言");
        }

        // A non-empty goodnum replaces the plain "ID:" line with a highlighted special-number
        // label.
        if (TextUtils.isEmpty(data.goodnum)) {
            LiveUser_Id.setTextColor(LiveUser_Id.getResources().getColor(R.color.main_color_black_a50));
            LiveUser_Id.setText("ID:" + data.userId);
        } else {
            LiveUser_Id.setTextColor(Color.parseColor("#F6B86A"));
            LiveUser_Id.setText("靓号:" + data.goodnum);
        }
        LiveUser_Name.setText(data.username);
        ImageLoader.display(data.avatar, LiveUser_HeadImage, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
        LiveUser_Sign.setText(TextUtils.isEmpty(data.signature) ? "这个家伙很懒,什么也没说..." : data.signature);
        LiveUser_FansNum.setText("粉丝：" + data.fansNum);
        ImageLoader.display(data.wealthGradeImg, LiveUser_Wealth);
        // sex values other than 1 or 2 leave the sex icon unchanged.
        if (data.sex == 1) {
            ImageLoader.display(R.mipmap.ic_sex_male, LiveUser_Sex);
        } else if (data.sex == 2) {
            ImageLoader.display(R.mipmap.ic_sex_female, LiveUser_Sex);
        }
        Logger.i(TAG, "点击者跟派对厅的关系：" + data.relation + ",对方和派对厅的关系：" + data.toRelation);
        // Shows the moderation row by viewer relation. Relation 3 always hides it. Relations 2 and
        // 1 show it only for another user with a nonzero roomId, and relation 2 also requires that
        // the target is not the anchor (toRelation 1). Relation 1 also forces the mic and kick
        // buttons visible.
        if (data.relation == 3) {
            //游客
            group_party_user_operation.setVisibility(View.GONE);
        } else if (data.relation == 2) {

            if (data.userId == HttpClient.getUid()) {
                //自己
                group_party_user_operation.setVisibility(View.GONE);
            } else if (data.roomId == 0) {
                //未上麦
                group_party_user_operation.setVisibility(View.GONE);
            } else if (data.toRelation == 1) {
                //目标用户是主播
                group_party_user_operation.setVisibility(View.GONE);
            } else {
                tvExpel.setVisibility(View.VISIBLE);
                group_party_user_operation.setVisibility(View.VISIBLE);
            }

        } else if (data.relation == 1) {
            if (data.userId == HttpClient.getUid()) {
                //自己
                group_party_user_operation.setVisibility(View.GONE);

            } else if (data.roomId == 0) {
                //未上麦
                group_party_user_operation.setVisibility(View.GONE);
            } else {
                Embrace_Mike.setVisibility(View.VISIBLE);
                tvExpel.setVisibility(View.VISIBLE);
                group_party_user_operation.setVisibility(View.VISIBLE);
            }

        }

        // Maps the two relations to a menu level. For example, relation 1 with toRelation 2 gives
        // Administrators (menu offers cancel-admin), while relation 2 with toRelation 1 leaves
        // mAction as it was.
        if (data.relation == 1) {
            if (data.toRelation == 2) {
                mAction = Administrators;
            } else if (data.toRelation == 3) {
                mAction = Anchor;
            } else if (data.toRelation == 1) {
                mAction = Anchor;
            }
        } else if (data.relation == 2) {
            if (data.toRelation == 3) {
                mAction = Administrators;
            }
        } else if (data.relation == 3) {
            // 游客
            mAction = AudienceToAll;
        }

        // On one's own card, follow, call and message are greyed out and made unclickable, and the
        // more icon is hidden; the leave-mic group is shown only while isAssistan is 1.
        if (data.userId == HttpClient.getUid()) {
            // 不可点击
            LiveUser_Follow.setTextColor(Color.parseColor("#999999"));
            LiveUser_Follow.setClickable(false);
            LiveUser_Call.setTextColor(Color.parseColor("#999999"));
            LiveUser_Call.setClickable(false);
            LiveUser_Message.setTextColor(Color.parseColor("#999999"));
            LiveUser_Message.setClickable(false);

            if (data.isAssistan == 1) {
                //在麦上
                group_down_mike.setVisibility(View.VISIBLE);
            } else {
                group_down_mike.setVisibility(View.GONE);
            }

            //更多隐藏
            LiveUser_More.setVisibility(View.INVISIBLE);

        } else {
            // 可点击
            LiveUser_More.setVisibility(View.VISIBLE);
            // followStatus 0 makes follow clickable, and 1 shows the followed text and disables
            // it; any other value keeps the view's existing text and state.
            if (data.followStatus == 0) {
                LiveUser_Follow.setText("关注");
                LiveUser_Follow.setTextColor(Color.parseColor("#A570FE"));
                LiveUser_Follow.setClickable(true);
            } else if (data.followStatus == 1) {
                LiveUser_Follow.setText("已关注");
                LiveUser_Follow.setTextColor(Color.parseColor("#999999"));
                LiveUser_Follow.setClickable(false);
            }
            LiveUser_Call.setTextColor(Color.parseColor("#333333"));
            LiveUser_Call.setClickable(true);
            LiveUser_Message.setTextColor(Color.parseColor("#333333"));
            LiveUser_Message.setClickable(true);
        }

        // An empty headFrame hides the frame but keeps its space (INVISIBLE), so the avatar layout
        // does not shift.
        if (!TextUtils.isEmpty(data.headFrame)) {
            avatar_frame.setVisibility(View.VISIBLE);
            if (data.headFrame.endsWith(".svga")) {
                SvgaCacheUtil.Companion.decodeFromURL(data.headFrame, avatar_frame);
            } else {
                ImageLoader.display(data.headFrame, avatar_frame, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
            }
        } else {
            avatar_frame.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.clHisRoom) {
            // For an anchor viewer in a type 4 room, a tap on the room row is ignored without any
            // message.
            if (LiveConstants.LiveType == 4 && LiveConstants.IDENTITY == LiveConstants.IDENTITY.ANCHOR) {
                return;
            }
            if (userInfo == null || userInfo.usersVoice == null) {
                ToastUtil.show("信息为空，无法进入");
                return;
            }
            // Jumping to the current room is refused. Only sourceType 4 or 5 posts
            // OpenNewPartyRoomEvent, carrying the target room id and type in an ApiGiftSender for
            // EventBus subscribers; other types get an error toast.
            if (userInfo.usersVoice.id == apiJoinRoom.roomId) {
                ToastUtil.show("当前已经在此，无需跳转！");
                return;
            }
            if (userInfo.usersVoice.sourceType == 4 || userInfo.usersVoice.sourceType == 5) {
                ApiGiftSender sender = new ApiGiftSender();
                sender.sourceType = userInfo.usersVoice.sourceType;
                sender.roomId = userInfo.usersVoice.id;
                EventBus.getDefault().post(new OpenNewPartyRoomEvent("firstOpenNew", sender));
            } else {
                ToastUtil.show("类型错误，无法进入");
            }
        } else if (v.getId() == R.id.LiveUser_More) {
            setting();
        } else if (v.getId() == R.id.LiveUser_Homepage) {
            //首页
            ARouter.getInstance().build("/KlcHomePage/HomePageActivityNew").withLong("anchor_id", LiveConstants.TOUID).navigation();
            // Closes the card after navigating to the target's home page.
            dismiss();
        } else if (v.getId() == R.id.LiveUser_Follow) {
            //关注
            setFollow();
        } else if (v.getId() == R.id.LiveUser_Message) {
            //消息
            if (userInfo != null) {
                // Opens a single chat titled with the target's name only when the target is
                // someone else and TOUID is at least 1.
                if (HttpClient.getUid() != LiveConstants.TOUID) {
                    if (LiveConstants.TOUID < 1) {
                        ToastUtil.show("用户id不存在");
                        return;
                    }
                    ARouter.getInstance().build("/KlcMessage/ChatRoomActivity")
                            .withString("TO_UID", String.valueOf(LiveConstants.TOUID))
                            .withString("Name", userInfo.username)
                            .withBoolean("isSingle", true)
                            .navigation();
                } else {
                    ToastUtil.show("不能和自己聊天哦");
                }
            }
        } else if (v.getId() == R.id.tvExpel) {
            //踢出
            kick();
        } else if (v.getId() == R.id.tvDownMike) {
            //下麦
            downMike();
        } else if (v.getId() == R.id.tvForbidMicrophone) {
            //禁麦
            forbidMicrophone();
        } else if (v.getId() == R.id.tvForbidSpeak) {
            //禁言
            setShutUp();
        } else if (v.getId() == R.id.Embrace_Mike) {
            //抱麦
            EmbraceMike();
        } else if (v.getId() == R.id.LiveUser_Call) {
            //私聊
            if (userInfo != null) {
                // Sends LM_OpenChat with the target's username through LiveBundle, then closes the
                // card.
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OpenChat, userInfo.username);

                dismiss();
            }
        } else if (v.getId() == R.id.LiveUser_GiveGift) {
            if (userInfo != null) {
                // Builds a one-element recipient list from the profile and the room context;
                // fromWhere "UserCard" and shortVideoId -1 are fixed values sent with it.
                SendGiftPeopleBean bean = new SendGiftPeopleBean();
                bean.name = userInfo.username;
                bean.headimage = userInfo.avatar;
                bean.uid = userInfo.userId;
                bean.showid = apiJoinRoom.showid;
                bean.roomID = apiJoinRoom.roomId;
                bean.liveType = apiJoinRoom.type;
                bean.anchorID = apiJoinRoom.anchorId;
                bean.fromWhere = "UserCard";
                bean.shortVideoId = -1;
                List<SendGiftPeopleBean> list = new ArrayList<>();
                list.add(bean);

                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_SendGift, list);
                dismiss();
            }

        }
    }

    /**
     * Builds the more menu: moderation items chosen by mAction, then one block or unblock entry
     * from black.userBlack (a null black counts as not blocked), then report. For example, Anchor
     * with userBlack 1 gives kick, gap, admin, undefriend, report.
     */
    private void setting() {
        if (userInfo == null) {
            return;
        }
        List<Integer> list = new ArrayList<>();
        switch (mAction) {
            case Anchor:
                list.add(R.string.live_setting_kick);
                list.add(R.string.live_setting_gap);
                list.add(R.string.live_setting_admin);
                break;
            case Administrators:
                list.add(R.string.live_setting_kick);
                list.add(R.string.live_setting_gap);
                list.add(R.string.live_setting_admin_cancel);
                break;
            case Audience:
                list.add(R.string.live_setting_kick);
                list.add(R.string.live_setting_gap);
                break;
        }

        if (userInfo.black != null) {
            if (userInfo.black.userBlack == 0) {
                //未拉黑
                list.add(R.string.defriend);
            } else {
                //已拉黑
                list.add(R.string.undefriend);
            }
        } else {
            list.add(R.string.defriend);
        }
        list.add(R.string.report);

        DialogUtil.showStringArrayDialog(mContext, userInfo.username, list.toArray(new Integer[list.size()]), mArrayDialogCallback);
    }

    /**
     * Closes this card, then shows the gap-list dialog; the cast requires mContext to be an
     * AppCompatActivity.
     */
    private void gapList() {
        this.dismiss();
        LiveGapListDialogFragment liveGapListDialogFragment = new LiveGapListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("Livetype", apiJoinRoom.type);
        liveGapListDialogFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "LiveAdminListDialogFragment");
    }

    /**
     * Closes this card and opens the admin list dialog with AnchorId and Livetype as arguments;
     * mContext must be an AppCompatActivity.
     */
    private void adminList() {
        this.dismiss();
        LiveAdminListDialogFragment liveAdminListDialogFragment = new LiveAdminListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("AnchorId", LiveConstants.ANCHORID);
        bundle.putLong("Livetype", apiJoinRoom.type);
        liveAdminListDialogFragment.setArguments(bundle);
        liveAdminListDialogFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "LiveAdminListDialogFragment");
    }

    /**
     * Dismisses first, then asks the server to kick TOUID from ROOMID; the server message is
     * toasted whatever code comes back.
     */
    private void kick() {
        this.dismiss();
        //直播间踢出
        HttpApiAPPLive.addKick(LiveConstants.ROOMID, LiveConstants.TOUID, new NewHttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(String code, String msg, HttpNone data) {
                if (TextUtils.equals(code, "0000")) {
                    ToastUtil.show(msg);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Sends the opposite of the current noTalking flag (1 becomes 0, anything else becomes 1) for
     * TOUID in this room. It reads userInfo, so it needs showData to have run first. On success
     * the label flips by comparing its current text, and complete dismisses again whether the
     * request worked or not.
     */
    private void forbidMicrophone() {
        this.dismiss();
        //禁麦
        RxMainHttp.Companion.postAddNoTalking(userInfo.noTalking == 1 ? 0 : 1, apiJoinRoom.roomId, LiveConstants.TOUID, new BaseObserver<BaseResponse>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse t) {
                if ("禁麦".equals(tvForbidMicrophone.getText().toString())) {
                    tvForbidMicrophone.setText("开麦");
                } else {
                    tvForbidMicrophone.setText("禁麦");
                }
            }

            @Override
            protected void complete(boolean isSuccess) {
                dismiss();
            }
        });
    }

    /**
     * Sends only the room and target IDs; on success the server's description is toasted.
     */
    private void setShutUp() {
        this.dismiss();
        // 禁言
        RxMainHttp.Companion.shutup(LiveConstants.ROOMID, LiveConstants.TOUID, new BaseObserver<BaseResponse>(mContext, true) {
            @Override
            protected void onSuccess(@NotNull BaseResponse t) {
                ToastUtil.show(t.getResDesc());
            }
        });

    }

    /**
     * toRelation 2 marks the target as an admin already, so the request cancels the role; any
     * other value adds it. Both the set and cancel menu items lead here.
     */
    private void setAdmin() {
        this.dismiss();
        // 设置管理
        if (userInfo != null) {
            if (userInfo.toRelation == 2) {
                HttpApiAPPLive.cancelLivemanager(apiJoinRoom.roomId, LiveConstants.TOUID, new NewHttpApiCallBack<String>() {
                    @Override
                    public void onHttpRet(String code, String msg, String data) {
                        if (TextUtils.equals(code, "0000")) {
                            ToastUtil.show(msg);
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                });
            } else {
                HttpApiAPPLive.addLivemanager(apiJoinRoom.roomId, LiveConstants.TOUID, new NewHttpApiCallBack<String>() {
                    @Override
                    public void onHttpRet(String code, String msg, String data) {
                        if (TextUtils.equals(code, "0000")) {
                            ToastUtil.show(msg);
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                });
            }
        }
    }

    private void closeLive() {
        this.dismiss();
        // 关闭直播
    }

    private void forbidAccount() {
        this.dismiss();
        // 禁用账号
    }

    /**
     * Sends LM_DownMike first, then asks the server to release every seat in the shared list held
     * by the current user. When an error's message is not "1214", the same request is sent once
     * more and its result is ignored.
     */
    public void downMike() {
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_DownMike, null);
        this.dismiss();
        List<ApiUsersVoiceAssistan> it = VocieLiveConstant.getInstance().getList();
        if (it != null && it.size() > 0) {
            for (int i = 0; i < VocieLiveConstant.getInstance().getList().size(); i++) {
                ApiUsersVoiceAssistan assistan = VocieLiveConstant.getInstance().getList().get(i);
                if (assistan.uid == HttpClient.getUid()) {
                    LogFileKt.logFileWriter("派对厅点击下麦位置：" + assistan.no + "号");
                    RxMainHttp.Companion.postAuthDownAssistan(assistan.no, assistan.roomId, new BaseObserver<BaseResponse>(mContext) {
                        @Override
                        protected void onCodeErr(@NotNull String code, @NotNull String message) {
                            if (!"1214".equals(message)) {
                                RxMainHttp.Companion.postAuthDownAssistan(assistan.no, assistan.roomId, new BaseObserver<BaseResponse>(mContext) {
                                    @Override
                                    protected void onSuccess(@NotNull BaseResponse t) {

                                    }
                                });
                            }
                        }

                        @Override
                        protected void onSuccess(@NotNull BaseResponse t) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Always sends a follow (1), never an unfollow. On code 1 the label changes to followed, and
     * when the target is the anchor LM_UserFollewSusser is also sent.
     */
    public void setFollow() {
        this.dismiss();
        // 关注
        if (userInfo != null) {
            HttpApiAppUser.set_atten(1, userInfo.userId, new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone data) {
                    if (code == 1) {
                        if (LiveConstants.TOUID == LiveConstants.ANCHORID) {
                            //关注的是主播就播报
                            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_UserFollewSusser, null);
                        }
                        LiveUser_Follow.setText("已关注");
                        LiveUser_Follow.setTextColor(Color.parseColor("#333333"));
                    }
                }
            });
        }
    }


    /**
     * isAssistan 0 pulls the target onto a mic in ROOMID, and any other value removes them from
     * it; each success toasts the server's description.
     */
    public void EmbraceMike() {
        this.dismiss();
        // 抱麦 / 移麦
        if (userInfo != null) {
            if (userInfo.isAssistan == 0) {
                RxMainHttp.Companion.postLetUserUpAssitan(userInfo.userId, LiveConstants.ROOMID, new BaseObserver<BaseResponse>(mContext, true) {
                    @Override
                    protected void onSuccess(@NotNull BaseResponse t) {
                        ToastUtil.show(t.getResDesc());
                    }
                });
            } else {
                RxMainHttp.Companion.postKickOutAssistan(LiveConstants.ROOMID, userInfo.userId, new BaseObserver<BaseResponse>(mContext, true) {
                    @Override
                    protected void onSuccess(@NotNull BaseResponse t) {
                        ToastUtil.show(t.getResDesc());
                    }
                });
            }
        }
    }

    /**
     * Sends TOUID with 0 whatever the current state. userInfo is set by then, because setting()
     * builds the menu only after the profile has loaded. On success, a null black or userBlack 0
     * adds TOUID to the RongIM blacklist and marks 1 only if black exists, while userBlack 1
     * removes TOUID and marks 0.
     */
    private void blockOperation() {
        this.dismiss();
        // 拉黑
        RxMainHttp.Companion.postBlockOperation(LiveConstants.TOUID, 0, new BaseObserver<BaseResData<HttpNone>>(mContext, true) {
            @Override
            protected void onSuccess(@NotNull BaseResData<HttpNone> t) {
                if (userInfo.black == null || userInfo.black.userBlack == 0) {
                    //未拉黑
                    RongImUtils.getInstance().addUsersToBlack(String.valueOf(LiveConstants.TOUID));
                    if (userInfo.black != null) {
                        userInfo.black.userBlack = 1;
                    }
                } else if (userInfo.black.userBlack == 1) {
                    //已拉黑
                    RongImUtils.getInstance().delUsersFromBlack(String.valueOf(LiveConstants.TOUID));
                    userInfo.black.userBlack = 0;
                }
                ToastUtil.show(t.getResDesc());
            }
        });
    }


}
