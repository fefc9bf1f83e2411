/*
 * A bottom-anchored dialog showing the viewer's current fan badge, their avatar with head frame,
 * and a list of daily fan tasks. setCurrentFanSignInfo must be called before the dialog is
 * created, because showFanSign reads that value only once, inside getInitView. getInitView also
 * registers an LM_QuitFan listener that closes the dialog, and onDestroy removes it. It then
 * starts two independent requests, one for the avatar and head frame and one for the task rows.
 * Task buttons, and the more-privileges text, do not act directly: they send LiveBundle messages
 * such as LM_SendGift, LM_OpenChat or LM_FanSignRights for other listeners to handle.
 */
package com.britevan.livecommon.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utlis.DpUtil;
import com.britevan.buslive_new.model.FanSignInfo;
import com.britevan.buslive_new.model.FanSignTaskInfo;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpClient;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.libuser.httpApi.HttpApiAPPAnchor;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.ApiUserCacheEffects;
import com.britevan.livecommon.R;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.SvgaCacheUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evdadex.bean.SendGiftPeopleBean;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 粉丝团等级
 */
public class FanSignTaskFragment extends BaseDialogFragment implements View.OnClickListener {

    AppCompatImageView imgBgFanSign;
    RoundedImageView imgUserHead;
    SVGAImageView svgaHeadFrame;

    AppCompatTextView  tvFanClass, tvFanSignName,tvUpgradeGap,tvMorePrivilege;
    RecyclerView rvFanSignTask;

    /**
     * Read once in showFanSign during getInitView; setting it after the view exists does not
     * refresh the card.
     */
    FanSignInfo currentFanSignInfo;
    /**
     * Shared in place with mAdapter, so callbacks clear and refill it rather than replacing it.
     */
    List<FanSignTaskInfo> fansTaskList;
    BaseQuickAdapter mAdapter;
    /** The listener that getInitView registers, dropped again in onDestroy. */
    private MsgListener.SimpleMsgListener quitFanListener;


    /**
     * Takes effect only if called before onActivityCreated; a null value leaves the card with its
     * layout defaults.
     */
    public void setCurrentFanSignInfo(FanSignInfo currentFanSignInfo) {
        this.currentFanSignInfo = currentFanSignInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fan_sign_task;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(347);
        params.gravity = Gravity.BOTTOM;//可以指定一个view显示的位置
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getInitView();
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal needs the exact instance that was registered, which is why getInitView keeps it
        // in quitFanListener.
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_QuitFan, quitFanListener);
    }


    public void getInitView() {
        // Assigning inside the call keeps the registered instance for onDestroy. Any LM_QuitFan
        // message, whatever its payload, dismisses this dialog; tagged messages are ignored.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_QuitFan, quitFanListener = new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object data) {

            }

            @Override
            public void onMsg(Object data) {
                dismiss();
            }
        });
        fansTaskList = new ArrayList();
        imgUserHead = mRootView.findViewById(R.id.imgUserHead);
        svgaHeadFrame = mRootView.findViewById(R.id.svgaHeadFrame);
        imgBgFanSign = mRootView.findViewById(R.id.imgBgFanSign);
        tvFanClass = mRootView.findViewById(R.id.tvFanClass);
        tvFanSignName = mRootView.findViewById(R.id.tvFanSignName);
        tvUpgradeGap = mRootView.findViewById(R.id.tvUpgradeGap);
        tvMorePrivilege = mRootView.findViewById(R.id.tvMorePrivilege);

        // Must come after the card's text and image views are found, since showFanSign writes to
        // them straight away.
        showFanSign();

        rvFanSignTask = mRootView.findViewById(R.id.rvFanSignTask);
        rvFanSignTask.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new BaseQuickAdapter<FanSignTaskInfo, BaseViewHolder>(R.layout.item_fan_sign_task, fansTaskList) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, FanSignTaskInfo item) {
                // photo is trimmed before loading, so every task must come with a non-null photo.
                ImageLoader.display(item.photo.trim(), (AppCompatImageView) helper.getView(R.id.imgFanSignTaskIcon));
                helper.setText(R.id.tvTaskName, item.name);
                helper.setText(R.id.tvTaskDes, item.detail);
                AppCompatButton btnTaskAction = helper.getView(R.id.btnStartTask);
                btnTaskAction.setText(item.buttonDesc);
                // isFinish 1 gives a filled background with room_red text and isFinish 2 an
                // outlined one with light_gray text; other values keep the row's current style.
                if (item.isFinish == 1) {
                    btnTaskAction.setBackgroundResource(R.drawable.bg_round_corner_colorful_c28);
                    btnTaskAction.setTextColor(getResources().getColor(R.color.room_red));
                } else if (item.isFinish == 2) {
                    btnTaskAction.setBackgroundResource(R.drawable.bg_round_corner_colorful_w1_c28);
                    btnTaskAction.setTextColor(getResources().getColor(R.color.light_gray));
                }
            }
        };

        // Registering the button id is what makes the adapter route its taps to the child-click
        // listener below.
        mAdapter.addChildClickViewIds(R.id.btnStartTask);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if ( CheckDoubleClick.isFastDoubleClick()){
                    return;
                }
                // position indexes fansTaskList, the same list the adapter is showing, so it
                // points at the tapped task.
                FanSignTaskInfo taskInfo = fansTaskList.get(position);
                if (view.getId() == R.id.btnStartTask) {
                    // Type 1 sends a one-item list to LM_SendGift. The item describes the current
                    // anchor and room from LiveConstants, with fromWhere "UserCard" and
                    // shortVideoId -1, so a gift listener can open aimed at that anchor.
                    if (taskInfo.type == 1) {
                        dismiss();
                        List<SendGiftPeopleBean> data = new ArrayList<>();
                        SendGiftPeopleBean bean = new SendGiftPeopleBean();
                        bean.name = LiveConstants.ANCHORNAME;
                        bean.headimage = LiveConstants.ANCHORHEAD;
                        bean.uid = LiveConstants.ANCHORID;
                        bean.showid = LiveConstants.ShowId;
                        bean.roomID = LiveConstants.ROOMID;
                        bean.liveType = LiveConstants.LiveType;
                        bean.fromWhere = "UserCard";
                        bean.shortVideoId = -1L;
                        bean.anchorID = LiveConstants.ANCHORID;
                        data.add(bean);
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_SendGift, data);
                    } else if (taskInfo.type == 2) {
                        // Type 2 only sends LM_OpenChat with an empty payload; other types send
                        // nothing.
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OpenChat, "");
                    }


                    // Runs for every task type, so any tap on the button closes the dialog.
                    dismiss();

                }
            }
        });
        rvFanSignTask.setAdapter(mAdapter);

        // Both requests run concurrently and write to separate views, so their order does not
        // matter.
        this.getUserHeadFrameInfo();
        this.getFanSignTask();
    }

    private void getData() {
        tvMorePrivilege.setOnClickListener(this);
    }

    private void getFanSignTask() {
        HttpApiAPPAnchor.getFanSignTask(LiveConstants.ANCHORID, LiveConstants.ROOMID,new NewHttpApiCallBackArr<FanSignTaskInfo>() {
            @Override
            public void onHttpRet(String code, String msg, List<FanSignTaskInfo> arraylist) {
                // A non-empty success replaces all tasks, an empty success keeps the current ones,
                // and a failure code shows msg as a toast.
                if (TextUtils.equals(code, "0000")) {
                    if (arraylist != null && arraylist.size() > 0) {
                        if (fansTaskList != null && fansTaskList.size() > 0) {
                            fansTaskList.clear();
                        }
                        fansTaskList.addAll(arraylist);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvMorePrivilege) {
            // Sends a null payload for a listener to open the privileges view; this dialog itself
            // stays open.
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_FanSignRights, null);
        }
    }

    private void showFanSign()
    {
        // A missing value leaves the card exactly as the layout defines it.
        if(this.currentFanSignInfo != null)
        {
            tvUpgradeGap.setText("距离下一级差" + currentFanSignInfo.intimacyGap + "亲密度");
            ImageLoader.display(currentFanSignInfo.levelPhoto, imgBgFanSign);
            tvFanClass.setText(String.valueOf(currentFanSignInfo.level));
            tvFanSignName.setText(String.valueOf(currentFanSignInfo.name));
            // Adds a 12 px glow with no offset behind the name. Color.parseColor throws
            // IllegalArgumentException if color is not a parseable color string.
            tvFanSignName.setShadowLayer(12, 0, 0, Color.parseColor(currentFanSignInfo.color));
        }

    }

    private void getUserHeadFrameInfo()
    {
        // Asks for the effects of the logged-in user, whose id comes from HttpClient.getUid().
        HttpApiHome.getUserCacheEffects(new NewHttpApiCallBackArr<ApiUserCacheEffects>() {
            @Override
            public void onHttpRet(String code, String msg, List<ApiUserCacheEffects> apiUserCacheEffects) {
                if (code.equals("0000")) {
                    if (apiUserCacheEffects != null && apiUserCacheEffects.size() > 0) {
                        // Only the first entry is used; its avatar loads with the placeholder and
                        // error images, and its resources string drives the head frame.
                        ImageLoader.display(apiUserCacheEffects. get(0).avatar, imgUserHead,R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
                        showHeadFrame(apiUserCacheEffects.get(0).resources,svgaHeadFrame);
                    }
                }
            }
        }, HttpClient.getUid());
    }


    private void showHeadFrame(String filePath, SVGAImageView targetView)
    {
        // An empty or null path returns early, so any frame already playing stays as it is.
        if(!TextUtils.isEmpty(filePath))
        {
            // Stops and clears the current animation before loading, so a new static image does
            // not appear under an old frame.
            targetView.stopAnimation(true);
            // Paths ending in ".svga" are decoded as an animation through SvgaCacheUtil; any other
            // path is loaded as a plain image into the same view.
            if(filePath.endsWith(".svga"))
            {
                SvgaCacheUtil.Companion.decodeFromURL(filePath, targetView);
            }
            else
            {
                ImageLoader.display(filePath, targetView);
            }
        }
    }
}
