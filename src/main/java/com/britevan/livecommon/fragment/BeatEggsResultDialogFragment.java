/*
 * Dialog that shows the prizes from an egg smash in a three-column grid and lets the user smash
 * again with the same count. The caller fills in the awards, game info, hammer count and smash
 * count through the setters before the dialog is created. onActivityCreated then builds the grid
 * over the awards list and wires up the buttons. Smashing again checks the local hammer count,
 * sends the request, and on success swaps the grid's contents for the new prizes. When hammers run
 * short, a purchase is requested through LiveBundle, and a later LM_BuyHammerSucess message adds
 * the bought hammers to the local count.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.listener.MsgListener;
import com.britevan.busgame.httpApi.HttpApiGame;
import com.britevan.buslive_new.model.BeatEggsAward;
import com.britevan.buslive_new.model.BeatEggsInfo;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.livecommon.R;
import com.britevan.util.utils.AnimationUtils;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DialogUtil;
import com.britevan.util.utils.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 砸蛋结果弹出框
 */
public class BeatEggsResultDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    AppCompatImageView imgClose;
    RecyclerView rvResult;
    AppCompatButton btnRecive;
    AppCompatButton btnBeatAgain;
    BaseQuickAdapter mAdapter;
    List<BeatEggsAward> beatEggsAwards=new ArrayList<>();
    BeatEggsInfo beatEggsInfo;

    /**
     * Call this before onActivityCreated: the adapter keeps the list it receives in initView, and
     * a list set later is not the one shown.
     */
    public void setBeatEggsAwards(List<BeatEggsAward> beatEggsAwards) {
        this.beatEggsAwards = beatEggsAwards;
    }

    public void setBeatEggsInfo(BeatEggsInfo beatEggsInfo) {
        this.beatEggsInfo = beatEggsInfo;
    }

    /**
     * Local hammer count, lowered by each successful smash here and raised by purchase messages;
     * it is not reread from the server.
     */
    int hammerNum;
    /**
     * Number of eggs that each "smash again" asks the server to smash, and the number of hammers
     * it needs.
     */
    int beatNum;

    public void setHammerNum(int hammerNum) {
        this.hammerNum = hammerNum;
    }

    public void setBeatNum(int beatNum) {
        this.beatNum = beatNum;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_beat_eggs_result_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog1;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        final WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();

        initData();
    }

    private void initView() {
        imgClose=mRootView.findViewById(R.id.imgClose);
        rvResult=mRootView.findViewById(R.id.rvResult);
        rvResult.setLayoutManager(new GridLayoutManager(mContext,3));
        mAdapter=new BaseQuickAdapter<BeatEggsAward,BaseViewHolder>(R.layout.item_beat_eggs_result, beatEggsAwards) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, BeatEggsAward beatEggsAward) {
                AppCompatImageView imgGift = baseViewHolder.getView(R.id.imgGift);
                ImageLoader.display(beatEggsAward.gifticon,imgGift);
                baseViewHolder.setText(R.id.tvNameNum,beatEggsAward.giftname+"x"+beatEggsAward.number);

                // Every bind plays a 400 ms Y-axis flip on the gift image, so rebinding after a
                // new smash flips the prizes again.
                AnimationUtils.FlipAnimatorYViewShow(imgGift, imgGift, 400L);
            }
        };
        rvResult.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_list_empty);
        btnRecive=mRootView.findViewById(R.id.btnRecive);
        btnBeatAgain=mRootView.findViewById(R.id.btnBeatAgain);


        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BuyHammerSucess, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object value) {
                // The message value is cast to int, so it has to carry the number of hammers
                // bought.
                hammerNum+= (int) value;
            }
            @Override
            public void onTagMsg(String tag, Object value) {

            }
        });
    }

    private void initData() {
        imgClose.setOnClickListener(this);
        btnRecive.setOnClickListener(this);
        btnBeatAgain.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnRecive){
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            dismiss();
        }else if (id == R.id.imgClose){
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            dismiss();
        }else if (id == R.id.btnBeatAgain){
            // Uses the count set through setBeatNum, so every repeat asks for the same number of
            // eggs.
            startBeatEggs(beatNum);
        }
    }

    /**
     * 再次砸蛋
     */
    public void startBeatEggs(int num) {

        // Example: with 5 hammers and num 10, the purchase prompt shows and no request is sent;
        // with 12 hammers the request goes out and a success leaves 2.
        if (hammerNum<num){
            showLackHammerDialog();
            return;
        }

        HttpApiGame.startBeatEggs(num, LiveConstants.ROOMID, new NewHttpApiCallBackArr<BeatEggsAward>() {
            @Override
            public void onHttpRet(String code, String message, List<BeatEggsAward> list) {
                if (TextUtils.equals(code, "0000")) {

                    // Other listeners are told that a repeat smash succeeded before this dialog
                    // updates its own count and grid.
                    LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_BeatAgain, null);

                    hammerNum-=num;
                    // The list is cleared in place because the adapter holds this same instance;
                    // an empty result leaves the grid on its empty view, along with a toast.
                    if (beatEggsAwards!=null){
                        beatEggsAwards.clear();
                    }
                    if (list!=null&&list.size()>0) {
                        beatEggsAwards.addAll(list);
                    }else{
                        ToastUtil.show("没有获得奖品，再接再厉！");
                    }
                    mAdapter.notifyDataSetChanged();

                }else{
                    ToastUtil.show(message);
                }
            }
        });
    }

    /**
     * 锤子不足提示框
     */
    private void showLackHammerDialog() {
        DialogUtil.showSimpleDialog(mContext, "提示", "锤子不足，是否使用松果购买？", "购买", true, new DialogUtil.SimpleCallback() {
            @Override
            public void onConfirmClick() {
                // The game info is passed on with the purchase request; the outcome comes back
                // through the LM_BuyHammerSucess listener registered in initView.
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_BuyHammer,beatEggsInfo );
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick(String content) {

            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
