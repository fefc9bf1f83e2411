/*
 * Renders the signed-in user's profile page and routes its taps to other screens. initView finds
 * the views and fills the bottom menu adapter from MineConfig. onResume and pull-to-refresh both
 * call getMyHeadInfo and isVisit, which load the profile, the do-not-disturb and youth-mode flags
 * and the visitor count into views and fields. The click handlers (onClick for header views,
 * onItemClick for menu rows) read fields such as mRole, apiUserInfo, mIsNotDisturb and
 * isOpenYoung, so until the first responses arrive they act on the defaults. Entering the user's
 * own room goes through the RtmHelpers id check, isAnchor, a permission request and then the
 * enterMyRoom request.
 */
package com.britevan.center.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.udesk.question.CustomerQuestionActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.base.SpUtil;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.listener.OnItemClickCallback;
import com.britevan.buslive_new.model.AppRoomInfo;
import com.britevan.busshop.httpApi.HttpApiShopBusiness;
import com.britevan.busshop.model.AppMerchantAgreementDTO;
import com.britevan.center.MineConfig;
import com.britevan.center.R;
import com.britevan.center.adapter.TabMeBottomAdapter;
import com.britevan.commonview.dialog.AnchorRequestDialog;
import com.britevan.commonview.dialog.OpenSVipDialogFragment;
import com.britevan.commonview.utils.LookRoomUtlis;
import com.britevan.commonview.utils.SmallLiveRoomDialogFragment;
import com.britevan.event.MeFragmentRefreshEvent;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpClient;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAPPAnchor;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.APPConfig;
import com.britevan.libuser.model.ApiUserIndexResp;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.libuser.model.AppHomeHall;
import com.britevan.libuser.model.AppUserAuthInfo;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DialogUtil;
import com.britevan.util.utils.PermissionsUtil;
import com.britevan.util.utils.SexUtlis;
import com.britevan.util.utils.SvgaCacheUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evdadex.bean.SimpleImageUrlTextBean;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set by the two-argument constructor or, failing that, by onAttach; used for the adapter, the
     * layout manager, the request observer, room entry and the AppCompatActivity cast in
     * showAuthenDialog.
     */
    Context mContext;
    /**
     * Holds the layout passed to onRefresh; the spinner itself is stopped through refreshMe in
     * getMyHeadInfo's complete callback.
     */
    RefreshLayout mRefreshLayout;
    /*
     * 个人中心 入口
     */
    private LinearLayout layoutMeTitle;
    RoundedImageView ivAvatar;
    SVGAImageView avatarFrame;
    private TextView tvIdName;
    private TextView tvId;
    private TextView tvNickName;
    private TextView tvZan;
    private TextView tvZanInfo;
    private TextView tvFollow;
    private TextView tvFans;
    private TextView tvRead;
    private TextView tvSign;
    ImageView ivGrade;
   private LinearLayout layoutSex;
    ImageView ivWealthGrade;
    ImageView ivNobleGrade;
    private TextView tvEyeRed;
    private SmartRefreshLayout refreshMe;
    private AppCompatImageView imgEnterMyRoom;
    private AppCompatImageView imgEnterMyWallet;
    private ConstraintLayout clAnchorCenter;
    private RecyclerView recyclerViewTabMeBottom;
    private TabMeBottomAdapter tabMeBottomAdapter;
    /**
     * Do-not-disturb flag, 0 off and 1 on, written by the personCenter response and by a
     * successful toggle.
     */
    int mIsNotDisturb;
    private ApiUserInfo apiUserInfo;
    /**
     * mRole is copied from each profile response and read by isAnchor, where 1 counts as an
     * anchor; mAnchorAuditStatus is copied from the same response.
     */
    private int mRole, mAnchorAuditStatus;
    /**
     * Stays 2 until personCenter answers; it is then replaced by the server value and passed on to
     * the youth-mode screen.
     */
    private int isOpenYoung = 2;
    /**
     * True only while the profile reports nobleExpireDay above zero.
     */
    private boolean isVip;
    private int isVipSee;
    /**
     * Created in initView, so enterMyRoom depends on initView having run first.
     */
    private PermissionsUtil mProcessResultUtil;


    public MineFragment() {

    }

    /**
     * Only the context is kept; the ViewGroup argument is not stored.
     */
    public MineFragment(Context context, ViewGroup vp) {
        mContext = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context given to the constructor takes precedence; the attach context fills the field
        // only when it is still null.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_mine;
    }

    @Override
    protected void initView() {
        mProcessResultUtil = new PermissionsUtil(getActivity());
        layoutMeTitle = mParentView.findViewById(R.id.layoutMeTitle);
        ivAvatar = mParentView.findViewById(R.id.iv_avatar);
        avatarFrame = mParentView.findViewById(R.id.avatar_frame);
        tvIdName = mParentView.findViewById(R.id.tvIdName);
        tvId = mParentView.findViewById(R.id.tvId);
        tvNickName = mParentView.findViewById(R.id.tv_nickname);
        tvZan = mParentView.findViewById(R.id.tv_zan_num);//点赞
        //视图
        tvZanInfo = mParentView.findViewById(R.id.tv_zan_info);
        // When short video is enabled the label is replaced here, and getMyHeadInfo then leaves
        // the like count unfilled so the slot acts as an entry to that feature.
        if (ConfigUtil.getBoolValue(R.bool.containShortVideo)) {
            tvZanInfo.setText("我的视图");//我的视图
        }
        tvFollow = mParentView.findViewById(R.id.tv_follow_num);
        tvFans = mParentView.findViewById(R.id.tv_fans_num);
        tvRead = mParentView.findViewById(R.id.tv_read_num);
        tvSign = mParentView.findViewById(R.id.tv_sign);
        ivGrade = mParentView.findViewById(R.id.iv_grade);
        layoutSex = mParentView.findViewById(R.id.layoutSex);
        ivWealthGrade = mParentView.findViewById(R.id.ivWealthGrade);
        ivNobleGrade = mParentView.findViewById(R.id.ivNobleGrade);
        tvEyeRed = mParentView.findViewById(R.id.tvEyeRed);
        refreshMe = mParentView.findViewById(R.id.refreshMe);
        imgEnterMyRoom = mParentView.findViewById(R.id.imgEnterMyRoom);
        imgEnterMyWallet = mParentView.findViewById(R.id.imgEnterMyWallet);

        layoutMeTitle.setOnClickListener(this);
        mParentView.findViewById(R.id.ll_follow).setOnClickListener(this);
        mParentView.findViewById(R.id.ll_fans).setOnClickListener(this);
        mParentView.findViewById(R.id.ll_zan).setOnClickListener(this);
        mParentView.findViewById(R.id.ll_browse).setOnClickListener(this);
        imgEnterMyRoom.setOnClickListener(this);
        imgEnterMyWallet.setOnClickListener(this);
        // A pull posts MeFragmentRefreshEvent for any other subscribers, then reloads the same
        // data as onResume; the spinner is finished in getMyHeadInfo's complete callback.
        refreshMe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                EventBus.getDefault().post(new MeFragmentRefreshEvent());
                getMyHeadInfo();
                isVisit();
            }
        });

        // Names and icons come from two parallel resource arrays and are paired by index.
        String[] topNames = getResources().getStringArray(R.array.mine_top_names);
        TypedArray topIcons = getResources().obtainTypedArray(R.array.mine_top_ids);
        List<SimpleImageUrlTextBean> topBeans = new ArrayList<SimpleImageUrlTextBean>();

        // Items are built only when both arrays have the same length: 4 names with 4 icons give 4
        // items, while 4 names with 3 icons give an empty list. An icon that cannot be resolved
        // becomes resource id 0.
        if (topNames.length == topIcons.length()) {
            for (int i = 0; i < topNames.length; i++) {
                topBeans.add(new SimpleImageUrlTextBean(topIcons.getResourceId(i, 0), topNames[i]));
            }
        }
        // The TypedArray is released once its ids have been read.
        topIcons.recycle();

        clAnchorCenter = mParentView.findViewById(R.id.clAnchorCenter);
        clAnchorCenter.setOnClickListener(this);
        recyclerViewTabMeBottom = mParentView.findViewById(R.id.recyclerViewTabMeBottom);
        // The list is laid out vertically, and nested scrolling is turned off so it scrolls with
        // the surrounding page instead of on its own.
        recyclerViewTabMeBottom.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerViewTabMeBottom.setHasFixedSize(true);
        recyclerViewTabMeBottom.setNestedScrollingEnabled(false);

        List<SimpleImageUrlTextBean> bottomBeans = new ArrayList<SimpleImageUrlTextBean>();
        String[] bottomNames = MineConfig.getBottomNames();
        TypedArray bottomIcons = MineConfig.getBottomIds();
        // Same equal-length rule as the top list: a mismatch between names and icons leaves the
        // bottom menu empty.
        if (bottomNames.length == bottomIcons.length()) {
            for (int i = 0; i < bottomNames.length; i++) {
                bottomBeans.add(new SimpleImageUrlTextBean(bottomIcons.getResourceId(i, 0), bottomNames[i]));
            }
        }

        tabMeBottomAdapter = new TabMeBottomAdapter(mContext);
        tabMeBottomAdapter.setData(bottomBeans);
        recyclerViewTabMeBottom.setAdapter(tabMeBottomAdapter);
        // A row's icon resource id is its key, so onItemClick chooses each action by the icon the
        // row shows.
        tabMeBottomAdapter.setOnItemClickCallback(new OnItemClickCallback<SimpleImageUrlTextBean>() {
            @Override
            public void onClick(View view, SimpleImageUrlTextBean o) {
                onItemClick(o.src);
            }
        });
        tabMeBottomAdapter.setOnNoDisturbListener(new TabMeBottomAdapter.OnNoDisturbListener() {
            @Override
            public void onClick() {
                // Requests the opposite state: 0 becomes 1, and 1 or any other value becomes 0.
                int type = mIsNotDisturb == 0 ? 1 : 0;
                //设置是否免打扰 0否。1是
                HttpApiAppUser.isNotDisturb(type, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        // The local flag and the adapter change only when the server returns code
                        // 1; on any other code the server message is shown and the current state
                        // is kept.
                        if (code == 1) {
                            mIsNotDisturb = type;
                            if (mIsNotDisturb == 0) {
                                if (tabMeBottomAdapter != null) {
                                    tabMeBottomAdapter.setNoDisturb(false);
                                }
                                ToastUtil.show("修改成功");
                            } else {
                                tabMeBottomAdapter.setNoDisturb(true);
                                DialogUtil.showKnowDialog(getContext(), "你已经开启了免打扰模式\n将暂时收不到通话提醒哦~", null);
                            }

                        } else {
                            ToastUtil.show(msg);
                        }

                    }
                });

            }
        });
    }

    @Override
    @SuppressLint("WrongConstant")
    public void initData() {
        // Caches the user index response under the key "ApiUserIndexResp"; a failed or empty
        // response leaves any earlier cached value in place.
        HttpApiAppUser.info_index(new HttpApiCallBack<ApiUserIndexResp>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserIndexResp info) {
                if (code == 1 && info != null) {
                    SpUtil.getInstance().putModel("ApiUserIndexResp", info);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so that changes made on other screens appear when the user
        // returns.
        getMyHeadInfo();
        isVisit();
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Rapid repeat taps on any of the header views are dropped here; menu rows go through the
        // adapter callback and skip this check.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.layoutMeTitle) {
            ARouter.getInstance().build("/KlcHomePage/HomePageActivityNew").withLong("anchor_id", HttpClient.getUid()).navigation();
        } else if (v.getId() == R.id.ll_follow) {
            ARouter.getInstance().build("/fans/FollowActivity").withLong("user_id", HttpClient.getUid()).navigation();
        } else if (v.getId() == R.id.ll_fans) {
            ARouter.getInstance().build("/fans/FansActivity").withLong("user_id", HttpClient.getUid()).withInt("TYPE", 0).navigation();
        } else if (v.getId() == R.id.ll_zan) {
            if (ConfigUtil.getBoolValue(R.bool.containShortVideo)) {
                ARouter.getInstance().build("/KlcShortVideo/MyViewActivity").navigation();
            }
        } else if (v.getId() == R.id.ll_browse) {
            //跳转到我的访客页面
            ARouter.getInstance().build("/fans/FansActivity").withInt("TYPE", 1).navigation();
            //跳转后清楚小红点
            HttpApiAppUser.delVisit(new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone info) {

                }
            });
        } else if (v.getId() == R.id.imgEnterMyRoom) {
            //进入我的房间
            if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId())) {
                getAgoraAppId();
            } else {
                if (isAnchor()) {
                    enterMyRoom();
                }
            }
        } else if (v.getId() == R.id.imgEnterMyWallet) {
            //进入我的钱包
            ARouter.getInstance().build("/KlcMainPage/MyWalletActivity").navigation();
        } else if (v.getId() == R.id.clAnchorCenter) {
            ARouter.getInstance().build("/APP/VoiceLiveAnchorCenterActivity").navigation();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * 获取个人信息
     */
    private void getMyHeadInfo() {
        // Starts two independent requests, one for the header profile and one for personCenter
        // flags; their responses can arrive in either order.
        RxMainHttp.Companion.getMyHeadInfo(new BaseObserver<BaseResData<ApiUserInfo>>(mContext) {
            @Override
            protected void onSuccess(@NotNull BaseResData<ApiUserInfo> data) {
                ApiUserInfo info = data.getData();
                if (info != null) {
                    apiUserInfo = info;
                    // With no goodnum, the numeric user id is shown with a grey label; otherwise
                    // the goodnum is shown in the accent colour.
                    if (TextUtils.isEmpty(info.goodnum)) {
                        tvIdName.setTextColor(Color.parseColor("#999999"));
                        tvId.setTextColor(Color.parseColor("#999999"));
                        tvIdName.setText("ID号：");
                        tvId.setText(info.userId + "");
                    } else {
                        tvIdName.setTextColor(Color.parseColor("#F6B86A"));
                        tvId.setTextColor(Color.parseColor("#F6B86A"));
                        tvIdName.setText("靓号：");
                        tvId.setText(info.goodnum);
                    }
                    tvNickName.setText(info.username);
                    tvFollow.setText(info.followNum + "");
                    tvFans.setText(info.fansNum + "");
                    // The like count is written only when short video is off, matching the label
                    // change made in initView.
                    if (!ConfigUtil.getBoolValue(R.bool.containShortVideo)) {
                        tvZan.setText(info.likeNum + "");//点赞
                    }
                    tvRead.setText(info.readMeUsersNumber + "");
                     //签名
                    String signature = info.signature == null ? "" : info.signature.trim();
                    SexUtlis.getInstance().setSex(mContext, layoutSex, info.sex, info.age);
                    // Cached so that isAnchor can answer without another request.
                    mRole = info.role;
                    mAnchorAuditStatus = info.anchorAuditStatus;
                    //财富等级
                    ImageLoader.display(info.wealthGradeImg, ivWealthGrade);
                    if (info.role == 1) {
                        ivGrade.setVisibility(View.VISIBLE);
                        //主播等级
                        ImageLoader.display(info.anchorGradeImg, ivGrade);
                    } else {
                        ivGrade.setVisibility(View.GONE);
                    }
                    // A value other than 0 or 1 leaves the anchor-centre entry as it was.
                    if(info.isGuildAnchor == 0){
                        clAnchorCenter.setVisibility(View.GONE);
                    }else if(info.isGuildAnchor == 1){
                        clAnchorCenter.setVisibility(View.VISIBLE);
                    }
                    //贵族等级
                    if (info.nobleExpireDay <= 0) {
                        isVip = false;
                        ivNobleGrade.setVisibility(View.GONE);
                    } else {
                        isVip = true;
                        ivNobleGrade.setVisibility(View.VISIBLE);
                        ImageLoader.display(info.nobleGradeImg, ivNobleGrade);
                    }
                    if (!TextUtils.isEmpty(signature)) {
                        tvSign.setText(signature);
                    } else {
                        tvSign.setText("这个家伙很懒,什么也没说...");
                    }
                    // A null or empty avatar URL shows the default placeholder instead of loading
                    // an image.
                    if (info.avatar != null && !TextUtils.isEmpty(info.avatar)) {
                        ImageLoader.display(info.avatar, ivAvatar, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
                    }else{
                        ivAvatar.setImageResource(R.mipmap.ic_default_place_hold);
                    }
                    if(!TextUtils.isEmpty(info.headFrame)){
                        avatarFrame.setVisibility(View.VISIBLE);
                        // Any running animation is stopped before new content is loaded. A URL
                        // ending in .svga is decoded as an animation by SvgaCacheUtil; any other
                        // URL is loaded as a plain image.
                        avatarFrame.stopAnimation(true);
                        if(info.headFrame.endsWith(".svga")){
                            SvgaCacheUtil.Companion.decodeFromURL(info.headFrame,avatarFrame);
                        }else{
                            ImageLoader.display(info.headFrame, avatarFrame, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
                        }
                    }else{
                        // INVISIBLE keeps the frame's space in the layout, so the avatar does not
                        // shift when there is no frame.
                        avatarFrame.setVisibility(View.INVISIBLE);
                    }
                    isVipSee = info.isVipSee;
                }
            }

            @Override
            protected void complete(boolean isEmpty) {
                // Only a pull-to-refresh puts the layout in the Refreshing state, so loads started
                // from onResume leave it alone.
                if (refreshMe.getState() == RefreshState.Refreshing) {
                    refreshMe.finishRefresh();
                }
            }
        });

        // Asks for the user's own record by uid with -1 for the other two arguments. It updates
        // the do-not-disturb row and stores the youth-mode flag in SpUtil under "is_yong_mode".
        HttpApiAppUser.personCenter(-1L, -1, HttpClient.getUid(), new HttpApiCallBack<ApiUserInfo>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfo info) {
                if (code == 1 && info != null) {
                    mIsNotDisturb = info.isNotDisturb;
                    if (info.isNotDisturb == 0) {
                        if (tabMeBottomAdapter != null) {
                            tabMeBottomAdapter.setNoDisturb(false);
                        }
                    } else {
                        if (tabMeBottomAdapter != null) {
                            tabMeBottomAdapter.setNoDisturb(true);
                        }
                    }
                    isOpenYoung = info.isYouthModel;
                    SpUtil.getInstance().put("is_yong_mode", isOpenYoung);
                    tabMeBottomAdapter.setisOpenYoung(isOpenYoung);

                }
            }
        });

    }

    //是否有人最近看过我
    private void isVisit() {
        // The server returns the visitor count as a string in info.no_use. "0" hides the dot; any
        // other value is shown as its text, so "3" shows a dot reading 3. A failed call or null
        // info leaves the dot as it was.
        HttpApiAppUser.isVisit(new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1) {
                    if (info != null) {
                        if ("0".equals(info.no_use)) {
                            //红点不显示
                            tvEyeRed.setVisibility(View.GONE);
                        } else {
                            //红点显示
                            tvEyeRed.setVisibility(View.VISIBLE);
                            tvEyeRed.setText(info.no_use);
                        }

                    }

                }
            }
        });
    }

    /**
     * Shows a loading dialog while the merchant settle-in status loads. Status 0 opens the
     * agreement page with the post title and excerpt; any other status opens shop management with
     * that status and the audit remark.
     */
    private void settleIn() {
        Dialog dialog = DialogUtil.loadingDialog(getContext());
        dialog.show();
        HttpApiShopBusiness.settleIn(new HttpApiCallBack<AppMerchantAgreementDTO>() {
            @Override
            public void onHttpRet(int code, String msg, AppMerchantAgreementDTO info) {
                if (code == 1 && info != null) {
                    if (info.status == 0) {
                        //商家状态是0跳入驻协议页
                        ARouter.getInstance().build("/KlcShopping/MoveInAgreeActivity")
                                .withString("titleName", info.postTitle)
                                .withString("post", info.postExcerpt)
                                .navigation();
                    }else {
                        ARouter.getInstance().build("/KlcShopping/ShopManageActivity").withString("AuditRemake", info.remake).withInt("AuditStatus", info.status).navigation();
                    }
                }
                // The dialog is dismissed on every response, whether or not it succeeded.
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns true at once when the cached role is 1. For any other role it starts an asynchronous
     * auth-status query and returns false straight away, so a caller's follow-up action runs only
     * for role-1 users. The query result can only bring up the verification dialog.
     */
    private boolean isAnchor() {
        if (mRole == 1) {
            return true;
        }
        HttpApiAPPAnchor.querryAuthStatus((code, msg, info) -> {
            // Success here is the string code "0000". A null info is treated as status -1, and
            // statuses 1, 2 and -1 bring up the dialog; any other status shows nothing.
            if (TextUtils.equals(code, "0000")) {
                if (info == null) {
                    showAuthenDialog(-1, info);
                } else {
                    if (info.status == 1 || info.status == 2 || info.status == -1) {
                        showAuthenDialog(info.status, info);
                    } else {
                        int status = info.status;
                    }
                }
            }
        });
        return false;
    }
    public void showAuthenDialog(int VerifyResult, AppUserAuthInfo appUserAuthInfo) {
        // The status passed in can be -1 with a null auth info when the query found no record.
        AnchorRequestDialog re = new AnchorRequestDialog();
        re.setAnchorAuditStatus(VerifyResult);
        re.setAppUserAuthInfo(appUserAuthInfo);
        // mContext is cast to AppCompatActivity here, so it must be such an activity. When the
        // no-argument constructor is used, onAttach sets mContext to the host.
        re.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "AnchorRequestDialog");
    }
    private void getAgoraAppId() {
        // Loads the app config to obtain the id that RtmHelpers needs, then repeats the anchor
        // check and room entry that the header room button would have done.
        RxMainHttp.Companion.getConfig(new BaseObserver<BaseResData<APPConfig>>() {
            @Override
            protected void onSuccess(@NotNull BaseResData<APPConfig> data) {
                APPConfig info = data.getData();
                if (info != null) {
                    // If liveKey is null, the exception is caught here and the id stays empty,
                    // which brings up the error message below.
                    try {
                        RtmHelpers.getInstance().setAgoraId(info.liveKey.agoraAppId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId())) {
                        ToastUtil.show(R.string.agora_appid_error);
                    } else {
                        if (isAnchor()) {
                            enterMyRoom();
                        }
                    }
                } else {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }

            @Override
            protected void complete(boolean isEmpty) {
                if (!isEmpty) {
                    ToastUtil.show(R.string.agora_appid_error);
                }
            }
        });
    }


    /**
     * Menu rows are matched by icon id. Rows not listed here, and the rank, profit and timeline
     * rows, do nothing.
     */
    private void onItemClick(int src) {
        if (src == R.mipmap.icon_me_live) {
            //我的直播
            if (TextUtils.isEmpty(RtmHelpers.getInstance().getAgoraId())) {
                ToastUtil.show(R.string.agora_appid_error);
            } else {
                if (isAnchor()) {
                    enterMyRoom();
                }
            }
        } else if (src == R.mipmap.icon_me_shop) {
            //装扮中心
            if (apiUserInfo != null) {
                ARouter.getInstance().build("/KlcCenterCommon/DressingCenterNewActivity")
                        .withString("extra_avatar", apiUserInfo.avatar)
                        .navigation();
            }
        } else if (src == R.mipmap.icon_me_privilege) {
            //我的特权
            ARouter.getInstance().build("/KlcCommonView/WebActivity").withString("weburl", HttpClient.getInstance().getUrl() + "/static/h5page/index.html#/privilege?_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken()).navigation();
        } else if (src == R.mipmap.icon_me_account) {
            //我的账户
            ARouter.getInstance().build("/money/MyCoinActivity").navigation();
        } else if (src == R.mipmap.icon_me_noble) {
            //我的贵族
            ARouter.getInstance().build("/KlcCommonView/WebActivity").withString("weburl", HttpClient.getInstance().getUrl() + "/static/h5page/index.html#/noblePrivilege?_uid_=" + HttpClient.getUid()+ "&_token_=" + HttpClient.getToken()).navigation();
        } else if (src == R.mipmap.icon_me_rank || src == R.mipmap.icon_profit) {
            //排行、收益：无操作
        } else if (src == R.mipmap.icon_me_fans) {
            //我的粉丝团
            if (isAnchor()) {
                ARouter.getInstance().build("/KlcCenterCommon/FansGroupActivity").navigation();
            }
        } else if (src == R.mipmap.icon_me_contribution) {
            if (isAnchor()) {
                ARouter.getInstance().build("/KlcPoints/FansContributionActivity").navigation();
            }
        } else if (src == R.mipmap.icon_me_live_data) {
            // Only the anchor check runs here: a non-anchor may see the verification dialog, and
            // nothing is opened for an anchor.
            isAnchor();
        } else if (src == R.mipmap.icon_me_guild) {
            //我的公会
            if (isAnchor()) {
                ARouter.getInstance().build("/KlcCommonView/WebActivity").
                        withString("weburl", HttpClient.getInstance().getUrl() + "/api/guild/toGuildList?_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken() + "&pageSize=10&pageIndex=0&anchorId=" + HttpClient.getUid()).
                        navigation();
            }
        } else if (src == R.mipmap.icon_me_pay_set) {
            // Like the live-data row, this only runs the anchor check and opens nothing.
            isAnchor();
        } else if (src == R.mipmap.icon_me_official_shop) {
            // Only role-1 users reach the settle-in flow.
            if (isAnchor()) {
                settleIn();
            }

        } else if (src == R.mipmap.icon_no_disturb) {
            //免打扰由适配器的 OnNoDisturbListener 处理
        } else if (src == R.mipmap.icon_me_svip) {
            // Shown with the child fragment manager, so the dialog is tied to this fragment rather
            // than to the activity.
            new OpenSVipDialogFragment().show(getChildFragmentManager(), "OpenSVipDialogFragment");
        } else if (src == R.mipmap.icon_me_order) {
            ARouter.getInstance().build("/KlcShopping/OrderManageActivity1").navigation();
        } else if (src == R.mipmap.icon_me_time_axis) {
            //时间轴：无操作
        } else if (src == R.mipmap.icon_me_customer_service) {
            //在线客服
            Intent intent = new Intent();
            // Started with an explicit Intent instead of a route; requireContext throws if the
            // fragment is no longer attached.
            intent.setClass(requireContext(), CustomerQuestionActivity.class);
            startActivity(intent);
        } else if (src == R.mipmap.icon_me_setting) {
            //设置
            ARouter.getInstance().build("/KlcCenterCommon/SettingAppActivity").navigation();
        } else if (src == R.mipmap.icon_me_young_mode) {
            //青少年
            ARouter.getInstance().build("/KlcCenterCommon/YoungPatternActivity").withInt("isOpenYoung", isOpenYoung).navigation();
        } else if (src == R.mipmap.icon_me_authentication) {
            // A null record or status -1 opens the anchor application; statuses 0, 1 and 2 open
            // the result screen. Any other status, or a code other than "0000", shows the server
            // message if there is one.
            HttpApiAPPAnchor.querryAuthStatus((code, msg, info) -> {
                if (TextUtils.equals(code, "0000")) {
                    if (info == null) {
                        ARouter.getInstance().build("/KlcCenterCommon/ApplyAnchorActivity").navigation();
                    } else {
                        if (info.status == 1) {
                            gotoAuthResult(info.status, info);
                        } else if (info.status == 2) {
                            gotoAuthResult(info.status, info);
                        } else if (info.status == -1) {
                            ARouter.getInstance().build("/KlcCenterCommon/ApplyAnchorActivity").navigation();
                        } else if (info.status == 0) {
                            gotoAuthResult(info.status, info);
                        } else {
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.show(msg);
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                }
            });
        }

    }

    private void gotoAuthResult(int VerifyResult, AppUserAuthInfo authInfo) {
        // The auth info is passed as a Parcelable extra along with the numeric result.
        ARouter.getInstance().build("/KlcCenterCommon/AnchorVerifyResultActivity").withInt("VerifyResult", VerifyResult).withParcelable("AuthInfo", authInfo).navigation();
    }


    public void enterMyRoom() {
        // Asks for storage and audio permissions; the loading dialog and room request live inside
        // the Runnable given to PermissionsUtil.
        mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, new Runnable() {
            @Override
            public void run() {
                Dialog dialog = DialogUtil.loadingDialog(getActivity());
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                HttpApiAPPAnchor.enterMyRoom(new HttpApiCallBack<AppHomeHall>() {
                    @Override
                    public void onHttpRet(int code, String msg, AppHomeHall info) {
                        if (code == 1) {
                            if (info != null) {
                                // When LiveConstants.isSamll is set, the room is resumed only if
                                // both the returned room owner and LiveConstants.ANCHORID equal
                                // this user's uid; otherwise the small room is closed before this
                                // user's room is opened.
                                if (LiveConstants.isSamll) {
                                    if (info.userId == HttpClient.getUid() && LiveConstants.ANCHORID == HttpClient.getUid()) {
                                        SmallLiveRoomDialogFragment.getInstance().goBackRoom();
                                        //回到房间
                                    } else {
                                        SmallLiveRoomDialogFragment.getInstance().closeRoom();
                                        // Only source types 4 and 5 are opened through
                                        // LookRoomUtlis; any other type shows an error message.
                                        if (info.sourceType == 4 || info.sourceType == 5) {
                                            AppRoomInfo roomInfo = new AppRoomInfo();
                                            roomInfo.roomId = info.roomId;
                                            roomInfo.sourceType = info.sourceType;
                                            LookRoomUtlis.getInstance().getData(roomInfo, mContext);
                                        } else {
                                            ToastUtil.show("房间类型有误！");
                                        }

                                    }
                                } else {
                                    if (info.sourceType == 4 || info.sourceType == 5) {
                                        AppRoomInfo roomInfo = new AppRoomInfo();
                                        roomInfo.roomId = info.roomId;
                                        roomInfo.sourceType = info.sourceType;
                                        LookRoomUtlis.getInstance().getData(roomInfo, mContext);
                                    } else {
                                        ToastUtil.show("房间类型有误！");
                                    }
                                }
                            } else {
                                ToastUtil.show("派对厅信息为空，无法进入");
                            }
                        } else {
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.show(msg);
                            }
                        }
                        // The loading dialog is dismissed after every response, including failures
                        // and an empty room.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }
}
