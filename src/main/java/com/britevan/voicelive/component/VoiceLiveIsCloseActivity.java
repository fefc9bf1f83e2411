/*
 * Shows the ended-live screen for one room's host: the host's nickname and avatar, a back button
 * and a follow button. The follow button's look comes from a server check of whether the user
 * already follows the host. If the user does not follow yet, a click sends a follow request and
 * locks the button once the request succeeds. onCreate shows a toast and finishes when the
 * injected room info is unusable.
 */
package com.britevan.voicelive.component;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.buslive_new.model.AppRoomInfo;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 该页面用来显示 - 直播已关闭
 */
@Route(path = "/KlcVoiceLive/VoiceLiveIsCloseActivity")
public class VoiceLiveIsCloseActivity extends BaseActivity {

    private ImageView imgVoiceLiveClose;
    private RoundedImageView imgAnchorHead;
    private TextView tvAnchorNickname;
    private Button btnFollowAnchor;

    //直播间房主信息
    @Autowired(name = "extra_appRoomInfo")
    AppRoomInfo appRoomInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For example, a missing extra or a roomId of 0 shows the toast and finishes without
        // setting the layout, so none of the view fields are ever assigned.
        if (null == appRoomInfo || appRoomInfo.roomId <= 0) {
            ToastUtil.show("直播已关闭");
            finish();
        } else {
            // The order matters: the layout must exist before initView looks up views, and both
            // initData and getIsFans write to those views.
            setContentView(R.layout.voice_live_is_close);
            initView();
            initData();
            getIsFans();
        }
    }

    /**
     * 初始化视图控件
     */
    private void initView() {
        imgVoiceLiveClose = findViewById(R.id.imgVoiceLiveClose);
        imgAnchorHead = findViewById(R.id.imgAnchorHead);
        tvAnchorNickname = findViewById(R.id.tvAnchorNickname);
        btnFollowAnchor = findViewById(R.id.btnFollowAnchor);
    }

    /**
     * 初始化数据
     */
    private void initData() {

        //为直播间房主昵称赋值
        tvAnchorNickname.setText(appRoomInfo.userNickname);
        //为直播间房主头像赋值
        ImageLoader.display(appRoomInfo.avatarThumb, imgAnchorHead,
                R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
        //返回按钮
        imgVoiceLiveClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * A null result leaves the button as the layout defines it. true shows the followed style and
     * disables the button. false shows the follow style and attaches a click that sends set_atten
     * with 1 and the host uid.
     */
    private void getIsFans() {
        HttpApiHome.getIsFans(appRoomInfo.uid, new NewHttpApiCallBack<Boolean>() {
            @Override
            public void onHttpRet(String code, String msg, Boolean data) {
                if (null == data) {
                    return;
                }
                if (data){
                    //已关注
                    btnFollowAnchor.setText("已关注");
                    btnFollowAnchor.setBackgroundResource(R.drawable.bg_live_end_follwed);
                    btnFollowAnchor.setEnabled(false);
                } else {
                    //未关注
                    btnFollowAnchor.setText("关注主播");
                    btnFollowAnchor.setBackgroundResource(R.drawable.bg_round_corner_orange);
                    btnFollowAnchor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //关注主播
                            HttpApiAppUser.set_atten(1, appRoomInfo.uid, new HttpApiCallBack<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone data) {
                                    // Only code 1 switches the button to followed. Any other code
                                    // leaves it enabled, so the user can tap again.
                                    if (code == 1) {
                                        btnFollowAnchor.setText("已关注");
                                        btnFollowAnchor.setBackgroundResource(R.drawable.bg_live_end_follwed);
                                        btnFollowAnchor.setEnabled(false);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
    }
}
