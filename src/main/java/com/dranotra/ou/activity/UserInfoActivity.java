/*
 * Shows a user's profile page, either the logged-in user's own or someone else's, chosen by
 * comparing uid with HttpClient.getUid(). initData wires the pager, edit, chat and follow
 * controls, and getPersonCenter fetches the profile and fills the banner, online icon, follow
 * checkbox and a room strip. Tapping the room strip makes sure an Agora app id is loaded, fetching
 * the app config first when it is empty. It then asks for storage and audio permissions and
 * enters, returns to or switches rooms, based on global LiveConstants state. Switching from inside
 * a big room is a two-step EventBus exchange: this page posts OpenNewPartyRoomEvent and opens the
 * new room only when an "alreadyCloseOlderRoom" event comes back, while a plain "openedRoom"
 * string event closes the page. permissionsUtil and the EventBus registration are both set up in
 * initData, so the room-entry code and the event handlers rely on initData having run.
 */
package com.dranotra.ou.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.activty.BaseApplication;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.utlis.Logger;
import com.britevan.buslive_new.model.AppRoomInfo;
import com.britevan.centercommon.fragment.UserInfoFragment;
import com.britevan.commonview.utils.LookRoomUtlis;
import com.britevan.commonview.utils.SmallLiveRoomDialogFragment;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpClient;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.event.OpenNewPartyRoomEvent;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.APPConfig;
import com.britevan.libuser.model.ApiGiftSender;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.adapter.FragmentPagerAdapter2;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.PermissionsUtil;
import com.britevan.zego.ZegoConfigKt;
import com.dranotra.ou.R;
import com.dranotra.ou.adapter.HomePageTrendAdapter;
import com.dranotra.ou.databinding.ActivityUserInfoBinding;
import com.dranotra.ou.viewmodel.UserInfoViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 自定义头部个人信息主页
 */
@Route(path = "/KlcHomePage/HomePageActivityNew")
public class UserInfoActivity extends BaseMVVMActivity<ActivityUserInfoBinding, UserInfoViewModel> {

    /**
     * Log tag passed to Logger when a new room is opened from an event.
     */
    private static final String TAG = "UserInfoActivity";

    // 用户uid
    @Autowired(name = "anchor_id")
    public long uid;
    String fromWhere = "";
    public void setFromWhere(String fromWhere){
        this.fromWhere = fromWhere;
    }
    /**
     * Created in initData; entryRoom and the OpenNewPartyRoomEvent handler both use it to request
     * permissions.
     */
    PermissionsUtil permissionsUtil;
    /**
     * Room id and room owner id from the latest profile load; they stay 0 until a profile with a
     * localRoom or usersVoice arrives. entryRoom compares them with LiveConstants.ROOMID and
     * ANCHORID to decide whether the small-window room is the same one.
     */
    long followRoomId =0;
    long followAnchorId =0;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes the following getIntent() read the new extras instead
        // of the ones the activity was first started with.
        setIntent(intent);
        if (getIntent() != null) {
            // A missing extra sets uid to 0. In that case no request is made and the page keeps
            // showing the previous profile. Another uid sets the page up again for that user.
            uid = getIntent().getLongExtra("anchor_id", 0);
            if (uid!=0){
                // Re-running initData rebuilds the pager for the new uid and re-evaluates the
                // own-profile check; the EventBus registration inside it is guarded, so it is not
                // doubled.
                initData();
                getPersonCenter();
            }
        }
    }

    @Override
    public void initData() {
        // initData can run again from onNewIntent, and EventBus throws if the same subscriber is
        // registered twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        permissionsUtil = new PermissionsUtil(this);
        binding.tvData.setSelected(true);

        // Own profile: show the edit button and hide the bottom bar that holds chat and follow.
        // Any other uid gets the reverse.
        if (uid == HttpClient.getUid()) {
            binding.editIv.setVisibility(View.VISIBLE);
            binding.layoutUserInfoBottom.setVisibility(View.GONE);
            binding.editIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // apiUserInfo is only set after getPersonCenter succeeds, so taps before the
                    // profile loads do nothing.
                    if (apiUserInfo != null) {
                        ARouter.getInstance().build("/KlcCenterCommon/EditInformationActivity").withParcelable("UserInfoDto",apiUserInfo).navigation();
                    }
                }
            });
        } else {
            binding.editIv.setVisibility(View.GONE);
            binding.layoutUserInfoBottom.setVisibility(View.VISIBLE);
        }

        try {
            List<Fragment> fragments = new ArrayList<>();
            // The single page shows this uid's details; updateTitle keeps tvData selected only
            // while page 0 is current.
            fragments.add(new UserInfoFragment(uid));
            binding.viewPager.setAdapter(new FragmentPagerAdapter2(this, fragments));
            binding.viewPager.setCurrentItem(0);

            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    updateTitle(position);
                }
            });

            binding.tvData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking tvData only moves the pager when tvData is not already selected, so
                    // a repeated tap on the current page does nothing.
                    if (!binding.tvData.isSelected()) {
                        binding.viewPager.setCurrentItem(0);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("执行出错，请稍后再试！");
        }

        binding.chatTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a second tap that arrives too soon after the previous one.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                try {
                    // getModel() stays null until the profile loads, so an early tap throws here
                    // and ends in the catch below with a toast. A loaded id below 1 is refused
                    // separately.
                    long toUid = binding.getModel().userId;
                    if (toUid < 1) {
                        ToastUtil.show("用户id不存在");
                        return;
                    }
                    BaseApplication.containsActivity("ChatRoomActivity");
                    ARouter.getInstance().build("/KlcMessage/ChatRoomActivity")
                            .withString("TO_UID", String.valueOf(toUid))
                            .withString("Name", binding.getModel().username)
                            .withBoolean("isSingle", true).navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show("跳转出错，请稍后再试！");
                }

            }
        });

        binding.isFollowCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // By the time onClick runs, the checkbox has already toggled itself, so
                // setAttention sees the new state.
                setAttention();
            }
        });
        binding.isFollowCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs for every check change, including server rollbacks in setAttention and the
                // state set in getPersonCenter, so the label always follows the checkbox.
                binding.isFollowCb.setText(isChecked ? "已关注" : "关注");
            }
        });

    }

    private void initBanner(ApiUserInfo userInfo, ConvenientBanner convenientBanner) {
        // The image list is the avatar first, then each non-empty comma-separated entry of
        // portrait. For example, avatar "a" and portrait "b,,c" give [a, b, c], because the empty
        // middle piece is skipped.
        final List<String> stringList = new ArrayList<>();
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            stringList.add(userInfo.avatar);
        }
        String[] strs = userInfo.portrait.split(",");
        for (int i = 0; i < strs.length; i++) {
            if (!TextUtils.isEmpty(strs[i])) {
                stringList.add(strs[i]);
            }
        }
        // Looping and the dot indicator only make sense with two or more images; a single image or
        // an empty list gets neither.
        if (stringList.size() > 1) {
            convenientBanner.setCanLoop(true);
            convenientBanner.setPointViewVisible(true);
        } else {
            convenientBanner.setCanLoop(false);
            convenientBanner.setPointViewVisible(false);
        }
        convenientBanner.setPages(new CBViewHolderCreator<HomePageTrendAdapter.NetworkImageHolderView>() {
            @Override
            public HomePageTrendAdapter.NetworkImageHolderView createHolder() {
                return new HomePageTrendAdapter.NetworkImageHolderView();
            }
        }, stringList);
        //触发banner点击
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every entry is non-empty by construction, so any click opens the full-screen
                // preview at the clicked index with the whole list and no download button.
                if (stringList.size() == 1 && !TextUtils.isEmpty(stringList.get(0))) {
                    ImagePreview.getInstance()
                            .setContext(UserInfoActivity.this.mContext)
                            .setIndex(position)
                            .setImageList(stringList)
                            .setShowDownButton(false)
                            .start();

                } else if (stringList.size() > 1) {
                    ImagePreview.getInstance()
                            .setContext(UserInfoActivity.this.mContext)
                            .setIndex(position)
                            .setImageList(stringList)
                            .setShowDownButton(false)
                            .start();
                }


            }
        });
        convenientBanner.setPageIndicator(new int[]{R.drawable.banner_indicator_grey, R.drawable.banner_indicator_white});
        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        convenientBanner.setManualPageable(true);
        // Turning off clipping on the pager and its parent lets neighbouring pages draw outside
        // the pager bounds. The parent cast is inside try because a parent that is not a
        // RelativeLayout throws ClassCastException, which is only logged.
        if (convenientBanner.getViewPager() != null) {
            convenientBanner.getViewPager().setClipToPadding(false);
            convenientBanner.getViewPager().setClipChildren(false);
            try {
                RelativeLayout relativeLayout = (RelativeLayout) convenientBanner.getViewPager().getParent();
                relativeLayout.setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Keeps up to three pages on each side of the current one alive.
            convenientBanner.getViewPager().setOffscreenPageLimit(3);
        }
    }


    private void setAttention() {
        try {
            // Sends 1 to follow and 0 to unfollow, based on the checkbox state after the click.
            // If the server does not confirm, the checkbox goes back to its previous state.
            final boolean follow = binding.isFollowCb.isChecked();
            // As in the other requests here, code 1 means success. binding.getModel() is null
            // before the profile loads, which throws into the catch below.
            HttpApiAppUser.set_atten(follow ? 1 : 0, binding.getModel().userId, new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone body) {
                    if (code != 1) {
                        binding.isFollowCb.setChecked(!follow);
                        ToastUtil.show("执行出错，请稍后再试！");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("执行出错，请稍后再试！");
        }
    }


    private void updateTitle(int position) {
        // Only page 0 marks tvData as selected; any other position clears it.
        if (position == 0) {
            binding.tvData.setSelected(true);
        } else {
            binding.tvData.setSelected(false);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The own profile is fetched on every resume, so changes made on the edit screen appear on
        // return. Another user's profile is fetched only on the first resume, and onNewIntent
        // fetches again itself when the uid changes.
        if (uid == HttpClient.getUid()) {
            getPersonCenter();
        } else if (!mHasInit) {
            mHasInit = true;
            getPersonCenter();
        }
    }

    /**
     * Set on the first resume of another user's profile so later resumes skip the fetch.
     */
    private boolean mHasInit;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initData, so this page stops receiving events once it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void getPersonCenter() {

        // A result only counts when code is 1 and the body is non-null; anything else shows a
        // toast and leaves the previous view as it was.
        HttpApiAppUser.personCenter(-1,-1,uid, (code, msg, obj) -> {
            if (code == 1 && obj != null) {
                apiUserInfo = obj;
                binding.setModel(obj);
                initBanner(obj, binding.convenientBanner);
                // A showStatus above 1 puts icon_zaixian at the end of the name, anything else
                // puts icon_lixian.
                binding.nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, obj.showStatus > 1 ? R.mipmap.icon_zaixian : R.mipmap.icon_lixian, 0);
                binding.isFollowCb.setChecked(obj.followStatus == 1);

                // The room strip is never shown on the user's own profile. Otherwise localRoom
                // takes priority over usersVoice, and with neither the strip is hidden.
                if (HttpClient.getUid() == uid) {
                    binding.clRoomInfo.setVisibility(View.GONE);
                }
                else if (obj.localRoom != null) {
                    followRoomId = obj.localRoom.id;
                    followAnchorId = obj.localRoom.uid;
                    // The click listener is attached before voiceType is checked, so for a
                    // voiceType other than 1 or 2 the strip keeps its earlier visibility and text
                    // but still opens the new room.
                    onRoomInfoCheck(obj.localRoom.uid, obj.localRoom.id);
                    if (obj.localRoom.voiceType == 1) {
                        binding.clRoomInfo.setVisibility(View.VISIBLE);
                        binding.tvPartyRoomTitle.setText("正在：" + obj.localRoom.title);
                    } else if (obj.localRoom.voiceType == 2) {
                        // With voiceType 2, the text depends on who owns the room. Viewing uid 5
                        // in a room owned by 5 gives "<nickname>正在直播中"; a room owned by 7 gives
                        // "正在<nickname>的直播间".
                        if (uid == obj.localRoom.uid) {
                            binding.clRoomInfo.setVisibility(View.VISIBLE);
                            binding.tvPartyRoomTitle.setText(obj.localRoom.userNickname + "正在直播中");
                        } else {
                            binding.clRoomInfo.setVisibility(View.VISIBLE);
                            binding.tvPartyRoomTitle.setText("正在" + obj.localRoom.userNickname + "的直播间");
                        }
                    }

                } else if (obj.usersVoice != null) {
                    followRoomId = obj.usersVoice.id;
                    followAnchorId = obj.usersVoice.uid;
                    binding.clRoomInfo.setVisibility(View.VISIBLE);
                    binding.tvPartyRoomTitle.setText("TA的小窝");

                    onRoomInfoCheck(obj.usersVoice.uid, obj.usersVoice.id);
                } else {
                    binding.clRoomInfo.setVisibility(View.GONE);
                }

            } else {
                ToastUtil.show("获取用户信息失败！");
            }
        });
    }

    /**
     * 房间信息(语音包房/小窝)
     *
     * @param anchorId
     * @param roomId
     */
    private void onRoomInfoCheck(long anchorId, long roomId) {
        // Each profile load replaces this listener, so taps always use the ids from the latest
        // load. Taps are ignored while LiveConstants.LiveType is 4 and the identity is ANCHOR.
        binding.clRoomInfo.setOnClickListener(v -> {
            if (LiveConstants.LiveType == 4 && LiveConstants.IDENTITY == LiveConstants.IDENTITY.ANCHOR) {
                return;
            }

            // An empty Agora id means the app config has not been loaded yet, so it is fetched
            // first and entryRoom runs from its callback.
            if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId())) {
                getAgoraAppId("entry", anchorId, roomId);
            } else {
                entryRoom("entry", anchorId, roomId);
            }


        });
    }

    /**
     * 获取声网key
     */
    private void getAgoraAppId(final String action,final long anchorId,final long roomId) {
        // The app config supplies both the Agora id and the Zego id and sign. Any of them may be
        // needed after entering, so all are stored before entryRoom is called.
        RxMainHttp.Companion.getConfig(new BaseObserver<BaseResData<APPConfig>>() {

            @Override
            protected void onSuccess(@NotNull BaseResData<APPConfig> result) {
                final APPConfig appConfig = result.getData();
                if (appConfig != null) {
                    try {
                        // A failure here is only logged; the isEmpty check below then decides
                        // between entering and the error toast.
                        RtmHelpers.getInstance().setAgoraId(appConfig.liveKey.agoraAppId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ZegoConfigKt.setAppID(appConfig.liveKey.zegoAppId);
                    ZegoConfigKt.setAppSign(appConfig.liveKey.zegoAppSign);
                    if (!TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId())) {
                        entryRoom(action, anchorId, roomId);
                    } else {
                        ToastUtil.show(R.string.agora_appid_error);
                    }
                } else {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }

            @Override
            protected void complete(boolean success) {
                // complete(false) covers failed requests, which never reach onSuccess.
                if (!success) {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }
        });
    }

    /**
     * 进入房间
     */
    private void entryRoom(String action, long anchorId, long roomId) {
        // Zero ids come from a room record without ids. Without this guard a room id of 0 would be
        // sent to the room loader.
        if (roomId == 0 || anchorId == 0) {
            ToastUtil.show("进入房间失败，房间信息错误，请退出本页面再打开重试！");
            return;
        }

        // Storage and audio permissions are requested before entering; the runnable holds every
        // entry step.
        permissionsUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, new Runnable () {
            public void run() {
                try {
                    // 非房主
                    if (HttpClient.getUid() != anchorId) {
                        if (LiveConstants.isSamll) {
                            // 小窗口中直播间点小窝
                            if (followAnchorId == LiveConstants.ANCHORID && LiveConstants.ROOMID == followRoomId) {
                                SmallLiveRoomDialogFragment.getInstance().goBackRoom();
                            } else {
                                // 小窗口中直播间点其它人小窝
                                SmallLiveRoomDialogFragment.getInstance().closeRoom();
                                AppRoomInfo info = new AppRoomInfo();
                                info.sourceType = 4;
                                info.roomId = roomId;
                                LookRoomUtlis.getInstance().getData(info, mContext);
                            }
                        } else if (LiveConstants.isInRoom) {
                            // 大的直播间中点击直播间小窝
                            if (roomId == LiveConstants.ROOMID) {
                                if (LiveConstants.LiveType == 3) {
                                    ARouter.getInstance().build("/KlcVoiceLive/JOINPartyRoom").navigation();
                                } else {
                                    if (LiveConstants.IDENTITY == LiveConstants.IDENTITY.ANCHOR) {
                                        ARouter.getInstance().build("/KlcVoiceLive/VoiceLiveAnchor").navigation();
                                    } else {
                                        ARouter.getInstance().build("/KlcVoiceLive/VoiceLiveAudience").navigation();
                                    }
                                }
                                finish();
                            } else {
                                // 大的直播间中点击其小窝
                                ApiGiftSender apiGiftSender = new ApiGiftSender();
                                apiGiftSender.sourceType = 4;
                                apiGiftSender.roomId = roomId;
                                // The room is not opened here.
                                // onOpenNewPartyRoom(OpenNewPartyRoomEvent) opens it only after an
                                // event with action "alreadyCloseOlderRoom" arrives.
                                EventBus.getDefault().post(new OpenNewPartyRoomEvent("userInfoCloseBeforeOpenNew", apiGiftSender));
                            }

                        } else {
                            AppRoomInfo info = new AppRoomInfo();
                            info.sourceType = 4;
                            info.roomId = roomId;
                            LookRoomUtlis.getInstance().getData(info, mContext);
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    switch (action) {
                        case "follow":
                            ToastUtil.show("跟随出错,请稍后再试!");
                            break;
                        case "entry":
                            ToastUtil.show("进入房间出错,请稍后再试!");
                            break;
                    }
                }
            }
        });
    }

    private String addSexTag(int sex) {
        // Maps sex 1 to "1", 3 to "0" and 4 to "0.5"; any other value, including 0 and 2, gives
        // "...".
        switch (sex) {
            case 1:
                return "1";
            case 3:
                return "0";
            case 4:
                return "0.5";

            default:
                return "...";
        }
    }

    private void showConstellationTv(ApiUserInfo obj) {
        // When sexNormal is true the text is "constellation/age"; otherwise the sex tag is
        // appended, for example constellation X, age 20 and sex 4 give "X/20/0.5".
        if (isSexNormal()) {
            binding.constellationTv.setText(obj.constellation + "/" + obj.age);
        } else {
            binding.constellationTv.setText(obj.constellation + "/" + obj.age + "/" + addSexTag(obj.sex));
        }
    }

    private boolean isSexNormal() {
        // Reads the sexNormal boolean resource through ConfigUtil.
        return ConfigUtil.getBoolValue(R.bool.sexNormal);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenNewPartyRoom(OpenNewPartyRoomEvent event) {
        // Other actions, including the "userInfoCloseBeforeOpenNew" event this page posts itself,
        // are ignored. The room is rebuilt from the sender's sourceType and roomId and loaded
        // after the same permission request as entryRoom.
        if (event != null && TextUtils.equals("alreadyCloseOlderRoom", event.action)) {
            Logger.i(TAG, "打开新房间");
            if (event.apiGiftSender != null) {
                ApiGiftSender apiGiftSender = event.apiGiftSender;
                AppRoomInfo appRoomInfo = new AppRoomInfo();
                appRoomInfo.sourceType = apiGiftSender.sourceType;
                appRoomInfo.roomId = apiGiftSender.roomId;
                permissionsUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, new Runnable () {
                    public void run() {
                        LookRoomUtlis.getInstance().getData(appRoomInfo, mContext);
                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenNewPartyRoom(String action) {
        // Only the exact string "openedRoom" closes this page; any other String event is ignored.
        if (!TextUtils.isEmpty(action) && TextUtils.equals(action, "openedRoom")) {
            finish();
        }
    }

    /**
     * The last profile loaded successfully. The edit button passes it to the edit screen as the
     * "UserInfoDto" parcelable, and it stays null until a load succeeds.
     */
    private ApiUserInfo apiUserInfo;
}
