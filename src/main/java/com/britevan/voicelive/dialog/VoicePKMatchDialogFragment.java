/*
 * Shows a bottom sheet for a voice-room PK match. With no "PKInfo" argument it shows the loading
 * box; otherwise it shows the matched box, filled with both sides' avatar, name and sex.
 * onActivityCreated looks up the views and picks the box. It then registers three EventCenter
 * listeners, so a match, team or star PK starting elsewhere dismisses the dialog; onDestroy
 * unregisters them. The close button also dismisses, and canCancel returns true.
 */
package com.britevan.voicelive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.util.utils.SexUtlis;
import com.britevan.voicelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

import com.britevan.frame.config.EventListener;

/**
 * pk匹配等进入
 */
public class VoicePKMatchDialogFragment extends BaseDialogFragment implements View.OnClickListener{

    //房间信息
    private LinearLayout loadingLayout;//加载中的盒子
    private LinearLayout matchedLayout;//已匹配到的盒子
    //房主信息
    private RoundedImageView selfAvatarView;//头像
    private TextView selfNameView;//名字
    private LinearLayout selfSexLayout;//性别
    //小队信息
    private RoundedImageView othersAvatarView;//头像
    private TextView othersNameView;//名字
    private LinearLayout othersSexLayout;//性别
    //PK信息
    private VoicePkVO pkInfo;
    /** The three listeners that onActivityCreated registers, dropped again in onDestroy. */
    private EventListener matchStartedListener, teamStartedListener, starStartedListener;


    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in with the shared bottom-to-top animation, spans the full width, takes only its
        // content's height and sits at the bottom of the screen.
        window.setWindowAnimations(com.britevan.livecommon.R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.voice_pk_match_dialog;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        // The match data arrives as a parcelable under the key "PKInfo", and whether it is present
        // decides which of the two boxes shows below.
        pkInfo = bundle.getParcelable("PKInfo");
        //房间信息
        loadingLayout = mRootView.findViewById(R.id.lin_pk_match_load);
        matchedLayout = mRootView.findViewById(R.id.lin_pk_matched);
        //房主信息
        selfAvatarView = mRootView.findViewById(R.id.lin_pk_self_headimage);
        selfNameView = mRootView.findViewById(R.id.lin_pk_self_name);
        selfSexLayout = mRootView.findViewById(R.id.lin_pk_self_sex);
        //小队信息
        othersAvatarView = mRootView.findViewById(R.id.lin_pk_others_headimage);
        othersNameView = mRootView.findViewById(R.id.lin_pk_others_name);
        othersSexLayout = mRootView.findViewById(R.id.lin_pk_others_sex);

        // Exactly one box is visible: null means no opponent yet, so the loading box shows;
        // otherwise the matched box shows and is filled at once.
        if(pkInfo == null) {
            loadingLayout.setVisibility(View.VISIBLE);
            matchedLayout.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.GONE);
            matchedLayout.setVisibility(View.VISIBLE);

            showPkInfo(pkInfo);
        }

        // Each listener is kept in a field because onDestroy must pass the very same instance to
        // unregister; failures are ignored, and any start event only dismisses the dialog.
        EventCenter.getInstance().register(EventKeys.MATCH_PK_STARTED, matchStartedListener = new EventListener() {
            @Override
            public void onEvent(Object arg) {
                dismiss();
            }
            @Override
            public void onEventFailed(String title, Object arg) {}
        });
        EventCenter.getInstance().register(EventKeys.TEAM_PK_STARTED, teamStartedListener = new EventListener() {
            @Override
            public void onEvent(Object arg) {
                dismiss();
            }
            @Override
            public void onEventFailed(String title, Object arg) {}
        });
        EventCenter.getInstance().register(EventKeys.STAR_PK_STARTED, starStartedListener = new EventListener() {
            @Override
            public void onEvent(Object arg) {
                dismiss();
            }
            @Override
            public void onEventFailed(String title, Object arg) {}
        });

        // The fragment itself is the click listener, so the close tap lands in onClick below.
        mRootView.findViewById(R.id.pk_dialg_close).setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventCenter.getInstance().unregister(EventKeys.MATCH_PK_STARTED, matchStartedListener);
        EventCenter.getInstance().unregister(EventKeys.TEAM_PK_STARTED, teamStartedListener);
        EventCenter.getInstance().unregister(EventKeys.STAR_PK_STARTED, starStartedListener);
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener, so any other id does nothing.
        if(v.getId() == R.id.pk_dialg_close) {
            dismiss();
        }
    }


    /**
     * Fills the matched box from pkInfo without changing visibility, so a caller must also show
     * matchedLayout; it reads the view fields, so it only works after onActivityCreated has looked
     * them up.
     */
    public void showPkInfo(VoicePkVO pkInfo) {
        //房主信息
        ImageLoader.displayImage(pkInfo.thisAvatar, selfAvatarView, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
        selfNameView.setText(String.valueOf(pkInfo.thisUsername));
        SexUtlis.getInstance().setSex(mContext, selfSexLayout, pkInfo.thisSex, 0);
        //小队信息
        ImageLoader.displayImage(pkInfo.otherAvatar, othersAvatarView, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
        // The other side goes into the second avatar, name and sex views, mirroring the own-side
        // lines above.
        othersNameView.setText(String.valueOf(pkInfo.otherUsername));
        SexUtlis.getInstance().setSex(mContext, othersSexLayout, pkInfo.otherSex, 0);

    }


    /**
     * Returns true, unlike the end and timeout dialogs, which return false.
     */
    @Override
    protected boolean canCancel() {
        return true;
    }
}
