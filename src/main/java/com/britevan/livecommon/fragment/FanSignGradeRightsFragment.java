/*
 * A bottom-anchored dialog listing the fan-group level privileges the viewer has with the current
 * anchor, built from the anchor and room ids in LiveConstants. In onActivityCreated, getInitView
 * finds the views, attaches an adapter to fanSignRightsList and starts two independent requests:
 * one fills the gap-to-next-level text, the other replaces the privilege rows. getData then wires
 * the back and more buttons, which is why it must run second. The more button toggles a popup menu
 * whose two entries open a rules dialog or a quit-group confirmation. A confirmed quit calls
 * quitFanSign, broadcasts LM_QuitFan through LiveBundle and dismisses this dialog.
 */
package com.britevan.livecommon.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.utlis.DpUtil;
import com.britevan.buslive.httpApi.HttpApiAPPLive;
import com.britevan.buslive_new.model.FanSignInfo;
import com.britevan.buslive_new.model.FanSignRightsInfo;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.libuser.httpApi.HttpApiAPPAnchor;
import com.britevan.livecommon.R;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DialogUtil;
import com.britevan.util.utils.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 粉丝团-成员-等级特权
 */
public class FanSignGradeRightsFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Looked up from mRootView in getInitView, so they stay null until onActivityCreated has run.
     */
    AppCompatImageButton btnBack, btnMoreInfo;
    RecyclerView rvFanSignTask;
    AppCompatTextView tvUpgradeGap;

    /**
     * The adapter holds this same list, so callbacks must change it in place and then notify;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<FanSignRightsInfo> fanSignRightsList;
    BaseQuickAdapter mAdapter;
    /**
     * Rebuilt on every opening of the menu; null until the menu is first opened.
     */
    private PopupWindow popupWindow;

    /**
     * First entry returned by querryMyFanSignInfo; only its intimacyGap is read, for tvUpgradeGap.
     */
    FanSignInfo myFanSignInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fan_sign_grade_rights;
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
        // Full screen width, a fixed 347 dp height and bottom gravity make the dialog a bottom
        // sheet.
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
    public void onDestroyView() {
        // Closes the menu first, because it is anchored to btnMoreInfo, which belongs to the view
        // being destroyed.
        dismissPop();
        super.onDestroyView();
    }


    public void getInitView() {
        // Created before the adapter so the adapter and the request callbacks share one list
        // instance.
        fanSignRightsList = new ArrayList();
        btnBack = mRootView.findViewById(R.id.btnBack);
        btnMoreInfo = mRootView.findViewById(R.id.btnMoreInfo);
        tvUpgradeGap = mRootView.findViewById(R.id.tvUpgradeGap);

        rvFanSignTask = mRootView.findViewById(R.id.rvFanSignTask);

        mAdapter = new BaseQuickAdapter<FanSignRightsInfo, BaseViewHolder>(R.layout.item_fan_sign_rights, fanSignRightsList) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, FanSignRightsInfo item) {
                helper.setText(R.id.tvRightsName, item.rightsName);
                ImageLoader.display(item.rightsPhoto, (AppCompatImageView) helper.getView(R.id.imgFanSign));

                // Only lockType 1 and 2 set a status text; any other value leaves tvStatus as the
                // row view already had it.
                if (item.lockType == 1) {
                    helper.setText(R.id.tvStatus, "未解锁");
                } else if (item.lockType == 2) {
                    helper.setText(R.id.tvStatus, "已解锁");
                }
            }
        };

        rvFanSignTask.setAdapter(mAdapter);

        // Both requests run concurrently and either may finish first; each touches only its own
        // views.
        this.querryFanSignInfo(LiveConstants.ANCHORID, 0);
        this.querryFanSignRights();
    }

    private void getData() {
        btnBack.setOnClickListener(this);
        btnMoreInfo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops taps that come too quickly after the previous one, so the menu is not toggled open
        // and shut by one double tap.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        int id = v.getId();
        if (id == R.id.btnBack) {
            dismiss();
        } else if (id == R.id.btnMoreInfo) {
            showRightsMenu();
        }

    }

    private void querryFanSignInfo(long anchorId, int type) {
        HttpApiAPPLive.querryMyFanSignInfo(anchorId, type, (code, msg, list) -> {
            // Success needs code "0000" and at least one entry; on failure nothing is shown and
            // the layout's text stays.
            if (TextUtils.equals(code, "0000") && list != null && list.size() > 0) {
                myFanSignInfo = list.get(0);
                tvUpgradeGap.setText("距离下一级差" + myFanSignInfo.intimacyGap + "亲密度");
            }
        });
    }

    private void querryFanSignRights() {
        HttpApiAPPAnchor.getFanSignRights(LiveConstants.ANCHORID, LiveConstants.ROOMID, new NewHttpApiCallBackArr<FanSignRightsInfo>() {
            @Override
            public void onHttpRet(String code, String msg, List<FanSignRightsInfo> arraylist) {
                // A non-empty success replaces all rows: for example, an empty list receiving 5
                // items shows 5 rows. An empty success keeps the current rows, and any other code
                // shows msg as a toast.
                if (TextUtils.equals(code, "0000")) {
                    if (arraylist != null && arraylist.size() > 0) {
                        if (fanSignRightsList != null && fanSignRightsList.size() > 0) {
                            fanSignRightsList.clear();
                        }
                        fanSignRightsList.addAll(arraylist);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void showRightsMenu() {
        // A second tap while the menu is open closes it instead of stacking another popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.fan_sign_grade_rights_menu, null);
        DisplayMetrics displayMetrics = mContext .getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;

        // Width is 35% of the screen width, e.g. 1080 px gives (int) 378.0 = 378 px; height wraps
        // the menu content.
        popupWindow = new PopupWindow(view, (int) (screenWidth * 0.35), RadioGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        // A background drawable is set along with outside-touchable, so a tap outside the popup
        // can close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));

        view.measure(0, 0);
        int win_w = view.getMeasuredWidth();
        int win_h = view.getMeasuredHeight();

        AppCompatTextView tvFanSignDes = view.findViewById(R.id.tvFanSignDes);
        AppCompatTextView tvExitFan = view.findViewById(R.id.tvExitFan);
        int[] location = new int[2];
        btnMoreInfo.getLocationOnScreen(location);

        int pop_x = location[0];

        int offsetX = view.getWidth() / 2 - win_w / 2;
        // Drops the menu below btnMoreInfo, aligned to its end edge with no extra offset.
        popupWindow.showAsDropDown(btnMoreInfo, 0, 0, Gravity.END);


        // setRule receives text with <br> breaks. The cast requires the host context to be a
        // FragmentActivity, otherwise a ClassCastException is thrown here.
        tvFanSignDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRuleDialogFragment ruleDialogFragment = new ActivityRuleDialogFragment();
                ruleDialogFragment.setTitile("粉丝说明");
                ruleDialogFragment.setRule("什么是粉丝体系？为什么要成为粉丝<br>粉丝体系是一个能让粉丝成长的机制，让普通用户能够成为心仪主播的粉丝，成为粉丝后你将区别于其他用户，并会更受心仪主播的关注；<br><br>如何成为粉丝<br>给心仪的主播累计打赏600松果，自动成为心仪主播的粉丝并拥有他的专属粉丝牌；<br><br>什么是粉丝牌<br>成为心仪主播的粉丝后，自动获得心仪主播的粉丝牌，在房间里面发言的时候会显示当前所佩戴的粉丝牌，更突显特权，可在粉丝牌背包中切换佩戴的粉丝牌；<br><br>如何升级粉丝牌<br>如果你是某主播的粉丝，每天给ta送礼物或完成每日亲密度任务就能增长你们的亲密度；1松果=1亲密值，增长亲密度可以提升粉丝等级，等级越高特权越大。");
                ruleDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "ActivityRuleDialogFragment");
                dismissPop();
            }
        });

        // The confirmation dialog opens before the popup closes; the quit request is sent only
        // once the user confirms.
        tvExitFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitFanDialog();
                dismissPop();
            }
        });
    }


    /**
     * Does nothing when the menu was never created or is already closed, so onDestroyView and the
     * menu entries can call it without checking first.
     */
    private void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void showExitFanDialog() {
        // Only the no-argument onConfirmClick leads to quitFan; cancelling does nothing.
        DialogUtil.showSimpleDialog(mContext, "退出粉丝团提醒", "你确定要退出当前粉丝团吗？退出后需重新获取才可佩戴该粉丝牌", "退出", true, new DialogUtil.SimpleCallback() {
            @Override
            public void onConfirmClick() {
                quitFan();
            }

            @Override
            public void onConfirmClick(String content) {

            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    private void quitFan() {
        HttpApiAPPAnchor.quitFanSign(LiveConstants.ANCHORID, LiveConstants.ROOMID, new NewHttpApiCallBack<String>() {
            @Override
            public void onHttpRet(String code, String msg, String s) {
                if (TextUtils.equals(code, "0000")) {
                    // The empty-payload LM_QuitFan broadcast reaches registered listeners such as
                    // FanSignTaskFragment, which dismisses itself on it. This dialog then closes;
                    // a failure leaves it open and shows msg.
                    LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_QuitFan, "");
                    dismiss();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }


}
