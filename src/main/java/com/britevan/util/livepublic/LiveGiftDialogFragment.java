/*
 * Shows a four-column grid of gifts loaded for the first receiver's live type, the sender's coin
 * balance and a count field. It sends the picked gift to every receiver passed in the arguments.
 * onActivityCreated copies the receivers and closes at once when there are none. Otherwise it
 * fills the receiver line, wires the grid and send button, and starts the balance and gift
 * requests. A tap sets selected and redraws the grid, and send reads it; after a successful send
 * the balance is fetched again.
 */
package com.britevan.util.livepublic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.busnobility.model.ApiNobLiveGift;
import com.britevan.libuser.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.ApiGiftSender;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResData;
import com.britevan.retrofit.model.BaseResList;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.R;
import com.britevan.util.utils.DialogUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdadex.bean.SendGiftPeopleBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's gift panel: the gifts of the room's type, the sender's coins, the number to send and
 * the receivers it was opened for ("SendList": the anchor, the mic users or the user of a card).
 * A gift sent is paid for by the sender and shown to the room by the server's gift message.
 */
public class LiveGiftDialogFragment extends BaseDialogFragment {

    /**
     * Receivers from the arguments; the first entry alone supplies liveType for the gift list and
     * roomID for sending.
     */
    private final List<SendGiftPeopleBean> sendList = new ArrayList<>();
    /**
     * It is compared by identity in convert, so it only matches items of the current list.
     */
    private ApiNobLiveGift selected;
    private TextView tvGiftBalance;

    private final BaseQuickAdapter<ApiNobLiveGift, BaseViewHolder> adapter = new BaseQuickAdapter<ApiNobLiveGift, BaseViewHolder>(R.layout.item_live_gift) {
        @Override
        protected void convert(@NotNull BaseViewHolder helper, ApiNobLiveGift item) {
            helper.setText(R.id.name, item.giftname);
            // The (long) cast drops any fractional part of needcoin before display.
            helper.setText(R.id.price, String.valueOf((long) item.needcoin));
            ((RadioButton) helper.getView(R.id.radioButton)).setChecked(item == selected);
            ImageLoader.display(item.gifticon, helper.getView(R.id.icon));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_gift;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Missing arguments or a missing key leave the list empty, which closes the dialog just
        // below.
        if (getArguments() != null && getArguments().getParcelableArrayList("SendList") != null) {
            sendList.addAll(getArguments().<SendGiftPeopleBean>getParcelableArrayList("SendList"));
        }
        if (sendList.isEmpty()) {
            dismiss();
            return;
        }
        StringBuilder names = new StringBuilder();
        for (SendGiftPeopleBean people : sendList) {
            // Names are joined with 、 and no leading separator, so receivers A and B give A、B.
            names.append(names.length() == 0 ? "" : "、").append(people.name);
        }
        ((TextView) mRootView.findViewById(R.id.tvGiftReceiver)).setText("送给：" + names);
        tvGiftBalance = mRootView.findViewById(R.id.tvGiftBalance);
        RecyclerView rvGift = mRootView.findViewById(R.id.rvGift);
        rvGift.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvGift.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // A full redraw unchecks the previous radio button as the new one is checked.
            selected = adapter.getItem(position);
            adapter.notifyDataSetChanged();
        });
        mRootView.findViewById(R.id.btnGiftSend).setOnClickListener(v -> send());
        getBalance();
        // Requests page 1 of the gift list for the first receiver's liveType; the grid stays empty
        // unless this succeeds.
        RxMainHttp.Companion.getGiftList(1, sendList.get(0).liveType, new BaseObserver<BaseResList<List<ApiNobLiveGift>>>() {
            @Override
            protected void onSuccess(@NotNull BaseResList<List<ApiNobLiveGift>> result) {
                adapter.setList(result.getResultList());
            }
        });
    }

    private void getBalance() {
        HttpApiAppUser.getMyAccount((code, msg, info) -> {
            // Code 1 means success; the coin value is shown without its fraction.
            if (code == 1 && info != null && tvGiftBalance != null) {
                tvGiftBalance.setText("松果：" + (long) info.coin);
            }
        });
    }

    private void send() {
        if (selected == null) {
            ToastUtil.show("请选择礼物");
            return;
        }
        String number = ((EditText) mRootView.findViewById(R.id.etGiftNumber)).getText().toString();
        // Empty, zero and negative counts are refused; the text itself, not the parsed int, is
        // what gets sent.
        if (TextUtils.isEmpty(number) || Integer.parseInt(number) <= 0) {
            ToastUtil.show("请输入赠送数量");
            return;
        }
        // The gift goes to every receiver at once, by uid.
        List<Long> toUserIds = new ArrayList<>();
        for (SendGiftPeopleBean people : sendList) {
            toUserIds.add(people.uid);
        }
        RxMainHttp.Companion.postGiftSender(-1, selected.id, number, sendList.get(0).roomID, toUserIds, new BaseObserver<BaseResData<ApiGiftSender>>() {
            @Override
            protected void onSuccess(@NotNull BaseResData<ApiGiftSender> result) {
                // Refreshes the balance so that the coins spent show.
                getBalance();
            }

            @Override
            protected void onCodeErr(@NotNull String msg, @NotNull String code) {
                // 2205: too few coins, the recharge page is offered
                if (TextUtils.equals(code, "2205")) {
                    // Confirming opens the coin page by its router path; cancelling only closes
                    // the prompt.
                    DialogUtil.showSimpleDialog(getActivity(), "松果不足，请充值松果后再赠送！", true, new DialogUtil.SimpleCallback() {
                        @Override
                        public void onConfirmClick() {
                            ARouter.getInstance().build("/money/MyCoinActivity").navigation();
                        }

                        @Override
                        public void onCancelClick() {
                        }

                        @Override
                        public void onConfirmClick(String string) {
                        }
                    });
                } else {
                    // Any other error code is shown as its message.
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
