/*
 * Shows a centered dialog with a grid of room recharge tiers and a second grid with the rewards of
 * the selected tier. The button either claims that tier's reward or opens the coin page to
 * recharge. onActivityCreated registers with EventBus, builds both adapters, fires the first tier
 * request and then wires the click listeners. Both grids are backed by lists that are changed in
 * place and then refreshed with notify calls, while currentSelectedPostion and currentRechargeInfo
 * track the selection across reloads. A successful claim or a "RechargeSuccess" event re-requests
 * the tiers so the flags and button text refresh.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.utlis.DpUtil;
import com.britevan.busgame.httpApi.HttpApiGame;
import com.britevan.buslive_new.model.RoomRechargeInfo;
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.livecommon.R;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.NumberUtils;
import com.britevan.util.utils.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * @description: 介绍: 获取房间充值项目的弹窗
 */
public class RoomRechargeFragment extends BaseDialogFragment implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_recharge;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the screen width minus 60dp, so with center gravity about 30dp is left on
        // each side; the height follows the content.
        params.width = DpUtil.getScreenWidth() - DpUtil.dp2px(60);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private AppCompatImageButton btnClose;
    private AppCompatButton btnActivityRule, btnGetRechargeAward;
    private RecyclerView rvRechargeClass, rvRechargeAward;
    BaseQuickAdapter mClassAdapter, mAwardAdapter;

    /**
     * Backing list of mClassAdapter, which keeps this same reference, so it is refilled with
     * clear/addAll rather than reassigned.
     */
    List<RoomRechargeInfo> roomRechargeInfos;
    /**
     * Backing list of mAwardAdapter, holding only the rewards of the selected tier and replaced in
     * place on every selection or reload.
     */
    List<RoomRechargeInfo.ItemResDTO> itemResDTOS;
    /**
     * Index of the checked tier; it lets the next tap uncheck the old row and is kept across
     * reloads while it stays in range.
     */
    int currentSelectedPostion = 0;
    /**
     * Stays null until the first successful load, and onClick treats null as "nothing loaded" and
     * opens the recharge page.
     */
    RoomRechargeInfo currentRechargeInfo;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getInitView must run before getData, because getData sets listeners on the buttons that
        // getInitView looks up.
        getInitView();
        getData();
    }

    /**
     * 初始化视图
     */
    public void getInitView() {
        roomRechargeInfos = new ArrayList<>();
        itemResDTOS = new ArrayList<>();
        btnActivityRule = mRootView.findViewById(R.id.btnActivityRule);
        btnClose = mRootView.findViewById(R.id.btnClose);
        btnGetRechargeAward = mRootView.findViewById(R.id.btnGetRechargeAward);
        rvRechargeClass = mRootView.findViewById(R.id.rvRechargeClass);
        rvRechargeAward = mRootView.findViewById(R.id.rvRechargeAward);

        mClassAdapter = new BaseQuickAdapter<RoomRechargeInfo, BaseViewHolder>(R.layout.item_room_recharge_class, roomRechargeInfos) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, RoomRechargeInfo entity) {
                AppCompatCheckedTextView actvRechargeClass = (AppCompatCheckedTextView) holder.getView(R.id.actvRechargeClass);
                // Label is the tier amount formatted as an integer with a yuan suffix; the checked
                // state and hot badge come from the entity flags.
                actvRechargeClass.setText(NumberUtils.formatNumberInt(entity.money) + "元");
                actvRechargeClass.setChecked(entity.isSelected);
                holder.setGone(R.id.tvHotSign, !entity.isHot);
            }
        };
        // Only taps on the amount view reach the child-click listener below.
        mClassAdapter.addChildClickViewIds(R.id.actvRechargeClass);
        mClassAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //两次不用的选择
                roomRechargeInfos.get(currentSelectedPostion).isSelected = false;
                roomRechargeInfos.get(position).isSelected = true;
                currentRechargeInfo = roomRechargeInfos.get(position);
                mClassAdapter.notifyItemChanged(position); //刷新当前选中的position
                mClassAdapter.notifyItemChanged(currentSelectedPostion); //刷新上一次选中的position
                // Updated only after both notify calls so the previous row is still known while it
                // is redrawn.
                currentSelectedPostion = position;
                if (itemResDTOS != null && itemResDTOS.size() > 0) {
                    itemResDTOS.clear();
                }
                if (currentRechargeInfo.itemRes != null) {
                    itemResDTOS.addAll(currentRechargeInfo.itemRes);
                }
                // The award layout manager is rebuilt for the new reward count before the adapter
                // is told the data changed.
                changeAwardView();
                mAwardAdapter.notifyDataSetChanged();
                changeButtonTxt(currentRechargeInfo);
            }
        });
        rvRechargeClass.setAdapter(mClassAdapter);

        mAwardAdapter = new BaseQuickAdapter<RoomRechargeInfo.ItemResDTO, BaseViewHolder>(R.layout.item_room_recharge_award, itemResDTOS) {

            @Override
            protected void convert(@NotNull BaseViewHolder holder, RoomRechargeInfo.ItemResDTO itemResDTO) {
                //商品图标
                ImageLoader.display(itemResDTO.itemUrl.trim(), (AppCompatImageView) holder.getView(R.id.imgRechargeAwardConver));
                //商品描述
                holder.setText(R.id.tvRechargeAwardDes, itemResDTO.itemName);
                //商品数量
                if (itemResDTO.itemType == 1) {
                    // The suffix depends on itemType: type 1 shows "x" plus the number plus "天",
                    // type 4 shows "x" plus the number, and type 3 and every other type show "+"
                    // plus the number.
                    holder.setText(R.id.tvRechargeAwardNum, "x" + NumberUtils.formatNumberInt(itemResDTO.itemAwardedNumber) + "天");
                } else if (itemResDTO.itemType == 3) {
                    holder.setText(R.id.tvRechargeAwardNum, "+" + NumberUtils.formatNumberInt(itemResDTO.itemAwardedNumber));
                } else if (itemResDTO.itemType == 4) {
                    holder.setText(R.id.tvRechargeAwardNum, "x" + NumberUtils.formatNumberInt(itemResDTO.itemAwardedNumber));
                } else {
                    holder.setText(R.id.tvRechargeAwardNum, "+" + NumberUtils.formatNumberInt(itemResDTO.itemAwardedNumber));
                }
            }
        };
        rvRechargeAward.setAdapter(mAwardAdapter);
        // The first request is sent only once both adapters exist, because its callback refreshes
        // both.
        getRoomRechargeInfo();
    }

    private void getData() {
        btnClose.setOnClickListener(this);
        btnActivityRule.setOnClickListener(this);
        btnGetRechargeAward.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnClose) {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            dismiss();
        } else if (view.getId() == R.id.btnGetRechargeAward) {
            // Null when tiers never loaded (request failed or returned nothing); only this path is
            // debounced.
            if (currentRechargeInfo == null) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                ARouter.getInstance().build("/money/MyCoinActivity").withString("fromWhere", "roomRecharge").navigation();
            } else {
                // Eligible and already received does nothing, eligible and unclaimed claims, and
                // not eligible opens the recharge page; this matches the labels set in
                // changeButtonTxt.
                if (currentRechargeInfo.eligibilityFlag) {//符合
                    if (currentRechargeInfo.receiveFlag) { //已领取直接return
                        return;
                    }
                    getRoomRechargeAward();
                } else { //不符合 先充值
                    ARouter.getInstance().build("/money/MyCoinActivity").withString("fromWhere", "roomRecharge").navigation();
                }
            }

        } else if (view.getId() == R.id.btnActivityRule) {//活动规则
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            // The rule text is taken only from the first tier's remark.
            if (roomRechargeInfos != null && roomRechargeInfos.size() > 0 && roomRechargeInfos.get(0) != null && !TextUtils.isEmpty(roomRechargeInfos.get(0).remark)) {
                ActivityRuleDialogFragment fragment = new ActivityRuleDialogFragment();
                fragment.setRule(roomRechargeInfos.get(0).remark);
                fragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "ActivityRuleDialogFragment");
            } else {
                ToastUtil.show("活动规则信息获取失败，请稍后再试！");
            }
        }
    }

    //获取礼包
    private void getRoomRechargeInfo() {
        // Only a "0000" code with a non-empty list replaces the tiers; any other reply leaves the
        // current display untouched.
        HttpApiGame.getRoomRechargeInfo(new NewHttpApiCallBackArr<RoomRechargeInfo>() {
            @Override
            public void onHttpRet(String code, String msg, List<RoomRechargeInfo> data) {
                if (TextUtils.equals(code, "0000") && data != null && data.size() > 0) {
                    if (roomRechargeInfos.size() > 0) {
                        roomRechargeInfos.clear();
                    }
                    roomRechargeInfos.addAll(data);
                    changeClassView();
                     // Keeps the previous index if the new list still has it, otherwise falls back
                     // to the first tier. Example: index 5 selected and 3 tiers returned gives
                     // index 0.
                     if(roomRechargeInfos.size() > currentSelectedPostion){
                         currentRechargeInfo = roomRechargeInfos.get(currentSelectedPostion);
                     }else {
                         currentSelectedPostion = 0;
                         currentRechargeInfo = roomRechargeInfos.get(0);
                     }
                    // The new data objects carry their own isSelected values, so the chosen tier
                    // is marked again here.
                    currentRechargeInfo.isSelected = true;
                    if (itemResDTOS != null && itemResDTOS.size() > 0) {
                        itemResDTOS.clear();
                    }
                    if (currentRechargeInfo.itemRes != null) {
                        itemResDTOS.addAll(currentRechargeInfo.itemRes);
                    }
                    changeAwardView();
                    changeButtonTxt(currentRechargeInfo);
                    mClassAdapter.notifyDataSetChanged();
                    mAwardAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getRoomRechargeAward() {
        // The selected tier's money value identifies the reward to claim. On success the tiers are
        // reloaded so receiveFlag and the button label update, and the server message is toasted
        // in either case.
        HttpApiGame.getRoomRechargeAward(currentRechargeInfo.money, new NewHttpApiCallBack<String>() {
            @Override
            public void onHttpRet(String code, String msg, String data) {
                if (TextUtils.equals(code, "0000")) {
                    getRoomRechargeInfo();
                }
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Sets the button text: "已领取" when eligible and claimed, "立即领取" when eligible and unclaimed,
     * and "马上充值" when not eligible.
     */
    private void changeButtonTxt(RoomRechargeInfo roomRechargeInfo){
        if (roomRechargeInfo.eligibilityFlag) {
            if (roomRechargeInfo.receiveFlag) {
                btnGetRechargeAward.setText("已领取");
            } else {
                btnGetRechargeAward.setText("立即领取");
            }
        } else {
            btnGetRechargeAward.setText("马上充值");
        }
    }

    /**
     * Uses four columns, and when the tier count is not a multiple of four the last tier spans
     * two. Example: with 6 tiers the first row holds four and the second holds tier 5 at span 1
     * and tier 6 at span 2.
     */
    private void changeClassView() {
        // Captured when the layout is built, so the layout is rebuilt after each load.
        int itemSize = roomRechargeInfos.size();
        GridLayoutManager mgr = new GridLayoutManager(mContext, 4);
        mgr.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (itemSize % 4 > 0 && position == itemSize - 1) {
                    return 2;
                }
                return 1;
            }
        });
        rvRechargeClass.setLayoutManager(mgr);
    }

    /**
     * Sets the column count to the reward count clamped between 1 and 3. Example: 0 rewards gives
     * 1 column, 2 gives 2 and 5 gives 3.
     */
    private void changeAwardView() {
        int itemSize = itemResDTOS.size();
        if (itemResDTOS.size() <= 3) {
            itemSize = itemResDTOS.size();
        } else {
            itemSize = 3;
        }
        // GridLayoutManager rejects a span count below 1, so an empty reward list still gets one
        // column.
        GridLayoutManager mgr = new GridLayoutManager(mContext, Math.max(itemSize, 1));
        rvRechargeAward.setLayoutManager(mgr);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Receives every String posted on the default bus on the main thread; only "RechargeSuccess"
     * triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String currentEvent) {
        if (TextUtils.equals(currentEvent, "RechargeSuccess")) {
            getRoomRechargeInfo();//充值后重新请求数据
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated so the bus drops its reference to this
        // dialog.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
