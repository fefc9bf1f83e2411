/*
 * Shows a ten-second countdown over a three-column grid of recommended users fetched by location,
 * and fetches a new batch whenever the countdown animation ends or the refresh icon is tapped.
 * onCreate binds views before initData, because initData builds the countdown animation and then
 * calls loadMeetUsers, which writes to tvCount. Each fetch replaces userList and refills
 * gridUsers, the list the adapter holds. Tapping a grid item or the video or voice entry requests
 * storage, camera and microphone permissions and then starts a call through CallHelper; the avatar
 * or info area opens the current user's home page.
 */
package com.britevan.main.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Html;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.AppConfig;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.frame.config.EventKeys;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.libuser.model.ApiUserInfo;
import com.britevan.libuser.model.UserBasicInfo;
import com.britevan.main.R;
import com.britevan.main.adapter.MeetUserAdapter;
import com.britevan.util.utils.CallHelper;
import com.britevan.util.utils.ListUtils;
import com.britevan.util.utils.PermissionsUtil;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.util.view.ItemLayout;
import com.britevan.util.view.SpaceItemDecoration;

import com.britevan.base.listener.OnItemClickCallback;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter resolves this path to the activity, so other modules open it by this string rather than
 * by class.
 */
@Route(path = "/KlcMain/MeetAudienceManyActivity")
public class MeetAudienceManyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Seconds left before the next automatic fetch; loadMeetUsers resets it to 10 and each
     * animation repeat lowers it by one, so it reads 0 on the last run.
     */
    protected int countdown = 10;
    TextView tvCount;
    TextView tvTips;
    ImageView ivThumb; // 自己摄像头开关关闭时的视图，和当前用户的头像一样
    CardView videoCard;
    ImageView ivUserVideo; // 是否关闭摄像头
    ImageView ivUserVoice; // 是否闭麦
    boolean videoOff = false; // 摄像头开关状态
    boolean voiceOff = false; // 麦克风开关状态

    PermissionsUtil permissionHelper;
    private SurfaceView surfaceView;

    /**
     * 倒计时数值的缩放动画
     */
    private ScaleAnimation countAnimation;

    // 推荐心动用户
    RecyclerView recyclerView;
    List<ApiCfgPayCallOneVsOne> userList = new ArrayList<>();
    /**
     * Index into userList used by the video, voice and profile branches of onClick; nothing in
     * this class moves it from 0, so those branches act on the first fetched user.
     */
    int currentIndex = 0;
    // 网格中显示的心动用户
    private List<ApiCfgPayCallOneVsOne> gridUsers = new ArrayList<>();
    /**
     * Created on the first successful fetch and reused afterwards; it holds the gridUsers list
     * instance, so later fetches refill that list and only notify.
     */
    private MeetUserAdapter adapter;

    private void initData() {
        permissionHelper = new PermissionsUtil(this);

        // 缩放动画
        countAnimation = new ScaleAnimation(3, 1, 3, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales the number from 3x down to normal size around its centre once per second; with
        // setRepeatCount(10) it plays 11 times before onAnimationEnd fires.
        countAnimation.setDuration(1000);
        countAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        countAnimation.setRepeatCount(10);
        countAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The field is null after onDestroy, which keeps a late end callback from fetching
                // for a destroyed activity; otherwise the end of the countdown loads the next
                // batch, which restarts the countdown and forms the refresh loop.
                if (countAnimation != null) {
                    loadMeetUsers();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Repeats 1 through 10 take the displayed number from 10 down to 0.
                countdown--;
                tvCount.setText(String.valueOf(countdown));
            }
        });

        // 小贴士
        HttpApiOOOLive.meetposts(9,new HttpApiCallBack<HttpNone>(){
            @Override
            public void onHttpRet(int i, String s, HttpNone data) {
                // Only result code 1 with a body counts as success; the tip arrives as HTML in
                // no_use and is rendered through Html.fromHtml.
                if(i ==1 && data != null){
                    tvTips.setText(Html.fromHtml(data.no_use));
                }
            }
        });

        // 获取自己的头像
        HttpApiAppUser.personCenter(-1,-1, HttpClient.getUid(), new HttpApiCallBack<ApiUserInfo>() {
            @Override
            public void onHttpRet(int i, String msg, ApiUserInfo data) {
                // The own avatar goes into ivThumb, the image shown in place of the local camera
                // view while it is off.
                if(i == 1 && data != null){
                    ImageLoader.display(data.avatar, ivThumb);
                }
            }
        });
        // Runs after countAnimation is built, so the first load also starts the countdown.
        loadMeetUsers();
    }

    private void initView() {
        ItemLayout me_avatar_one = findViewById(R.id.layoutMeAvatar);
        // Each cell is a third of the screen width after 60 dp of margin; for example 1080 px wide
        // with dp2px(60) returning 180 gives (1080 - 180) / 3 = 300 px.
        int resW = (DpUtil.getScreenWidth() - DpUtil.dp2px(60)) / 3;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) me_avatar_one.getLayoutParams();
        lp.width = resW;

        tvCount = findViewById(R.id.tv_count_many);
        tvTips = findViewById(R.id.tv_tips);
        ivThumb = findViewById(R.id.iv_thumb);
        videoCard = findViewById(R.id.rl_video);
        ivUserVideo = findViewById(R.id.iv_user_video);
        ivUserVoice = findViewById(R.id.iv_user_voice);

        recyclerView = findViewById(R.id.recyclerView_many);
        // Three columns, matching the avatar width computed above and the three users picked per
        // fetch.
        recyclerView.setLayoutManager(new GridLayoutManager(MeetAudienceManyActivity.this, 3));

        findViewById(R.id.iv_refresh).setOnClickListener(this);
        ivUserVideo.setOnClickListener(this);
        ivUserVoice.setOnClickListener(this);

    }

    private void removeVideoView() {
        // Detaches the local preview from the video card and drops the reference to it.
        videoCard.removeView(surfaceView);
        surfaceView = null;
    }

    private void requestVideoPermission() {
        // The callback is empty, so a grant starts nothing here; the permission request is the
        // only effect.
        permissionHelper.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * 匹配心动用户
     */
    private void loadMeetUsers() {
        // Restarts the visible countdown at 10 and replaces any running animation before starting
        // it again.
        countdown = 10;
        tvCount.clearAnimation();
        tvCount.setText(String.valueOf(countdown));
        if (countAnimation != null) {
            tvCount.startAnimation(countAnimation);
        }
        // Cancels a still-pending meetUser request so an earlier, slower response cannot overwrite
        // this batch.
        HttpClient.getInstance().cancelTag("/api/OOOLive/meetUser");
        // Location comes from AppConfig with 0f as default; the casts expect the stored values to
        // be Floats.
        HttpApiOOOLive.meetUser(
                (Float) AppConfig.getInstance().get("latitude", 0f),
                (Float) AppConfig.getInstance().get("longitude", 0f),
                new HttpApiCallBackArr<ApiCfgPayCallOneVsOne>() {
                    @Override
                    public void onHttpRet(int i, String s, List<ApiCfgPayCallOneVsOne> list) {
                        // On a failure code or a null list the previous users stay on screen
                        // unchanged.
                        if (i == 1 && list != null) {
                            userList.clear();
                            userList.addAll(list);
                            gridUsers.clear();
                            // The grid shows what ListUtils.pick returns for userList with 3,
                            // matching the three columns.
                            gridUsers.addAll(ListUtils.pick(userList, 3));
                            if (adapter == null) {
                                adapter = new MeetUserAdapter(gridUsers, permissionHelper);
                                recyclerView.setAdapter(adapter);
                                // Added only on first creation, because item decorations
                                // accumulate and adding one on every refresh would stack the
                                // spacing.
                                recyclerView.addItemDecoration(new SpaceItemDecoration(mContext, 0, 18, 0));
                                adapter.setOnItemClickListener(new OnItemClickCallback<ApiCfgPayCallOneVsOne>() {
                                    @Override
                                    public void onClick(View view, ApiCfgPayCallOneVsOne pojo) {
                                        UserBasicInfo userBasicInfo = new UserBasicInfo();
                                        // The call target is the tapped user.
                                        userBasicInfo.userId = pojo.userId;
                                        // Set before the permission request, so the flag is
                                        // already true whatever the permission outcome.
                                        EventKeys.meetCall = true;
                                        userBasicInfo.avatar = pojo.liveThumb;
                                        userBasicInfo.username = pojo.userName;

                                        // startCall is invoked from the callback handed to
                                        // requestPermissions, after storage, camera and microphone
                                        // are requested.
                                        permissionHelper.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new Runnable() {
                                            @Override
                                            public void run() {
                                                // Second argument 1 is the same value the
                                                // video-match branch of onClick passes.
                                                CallHelper.getInstance().startCall(mContext,1, userBasicInfo,1);
                                            }
                                        });
                                    }
                                });
                            } else {
                                // The adapter still holds gridUsers, refilled above, so a notify
                                // is enough to redraw.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_video) { // 视频匹配
            // Returns when there is no user yet, either before the first successful fetch or after
            // an empty result, since get(currentIndex) would fail.
            if (userList == null || userList.size() == 0) {
                return;
            }
            UserBasicInfo userBasicInfo = new UserBasicInfo();
            userBasicInfo.userId = userList.get(currentIndex).userId;
            EventKeys.meetCall = true;
            userBasicInfo.avatar = userList.get(currentIndex).liveThumb;
            userBasicInfo.username = userList.get(currentIndex).userName;
            permissionHelper.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new Runnable() {
                @Override
                public void run() {
                    CallHelper.getInstance().startCall(mContext,1, userBasicInfo,1);
                }
            });
        } else if (view.getId() == R.id.ll_voice) { // 语音匹配

            if (userList == null || userList.size() == 0) {
                return;
            }
            UserBasicInfo userBasicInfo = new UserBasicInfo();
            userBasicInfo.userId = userList.get(currentIndex).userId;
            EventKeys.meetCall = true;
            userBasicInfo.avatar = userList.get(currentIndex).liveThumb;
            userBasicInfo.username = userList.get(currentIndex).userName;
            permissionHelper.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new Runnable() {
                @Override
                public void run() {
                    // Differs from the video branch only in this 0, which selects the voice call
                    // the branch comment names.
                    CallHelper.getInstance().startCall(mContext,0, userBasicInfo,1);
                }
            });
        } else if (view.getId() == R.id.iv_refresh) { // 点击换一批的图标
            loadMeetUsers();
        } else if (view.getId() == R.id.iv_user_video) { // 开关摄像头
            // videoOff is read before it flips: while false, the tap hides the avatar, requests
            // camera access and shows the close icon, then the flag becomes true; the next tap
            // restores the avatar and removes the preview.
            if (videoOff) {
                ivThumb.setVisibility(View.VISIBLE);
                removeVideoView();
                ivUserVideo.setImageResource(R.mipmap.bg_video_open);
            } else {
                ivThumb.setVisibility(View.GONE);
                requestVideoPermission();
                ivUserVideo.setImageResource(R.mipmap.bg_video_close);
            }
            videoOff = !videoOff;
        } else if (view.getId() == R.id.iv_user_voice) { // 开关麦克风
            // Only the flag changes; no icon or audio setting is touched here.
            voiceOff = !voiceOff;
        } else if (view.getId() == R.id.iv_avatar ||
                view.getId() == R.id.ll_info) { // 匹配到的用户
            if (userList == null || userList.size() == 0) {
                return;
            }
            // Opens the home page of the user at currentIndex, passing its userId as anchor_id.
            ARouter.getInstance()
                    .build("/KlcHomePage/HomePageActivityNew")
                    .withLong("anchor_id", userList.get(currentIndex).userId)
                    .navigation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audience_many_meet);
        // initView must run first: initData ends in loadMeetUsers, which uses tvCount and
        // recyclerView.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field before clearAnimation makes the null checks in onAnimationEnd and
        // loadMeetUsers skip, so tearing down the animation cannot schedule another fetch.
        countAnimation = null;
        tvCount.clearAnimation();
    }
}
