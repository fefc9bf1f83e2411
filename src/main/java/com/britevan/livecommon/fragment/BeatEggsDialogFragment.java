/*
 * Runs the egg-smashing game dialog. It loads the game info over HTTP, fills a three-column grid
 * of smash buttons from the counts the server allows, and keeps a local hammer count in step with
 * server replies and with LiveBundle messages. A button tap checks the hammer count, then starts
 * the smash request and the SVGA animation side by side. When the animation finishes,
 * dealWithBeatResult reads whatever awards the request has put into beatEggsAwards and shows
 * either an inline single result or a separate result dialog. A popup menu opens the rules and
 * settings dialogs, and dismissing this dialog also closes the popup and any ranking dialog it
 * opened.
 */
package com.britevan.livecommon.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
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
import com.britevan.http_new.NewHttpApiCallBack;
import com.britevan.http_new.NewHttpApiCallBackArr;
import com.britevan.livecommon.R;
import com.britevan.util.utils.DialogUtil;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 砸砸乐的主页面
 *
 * 此页面包含一些子控件
 * 1、砸砸乐的规则
 *
 */
public class BeatEggsDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private AppCompatTextView tvRankingList;
    private AppCompatImageView imgClose;
    private AppCompatImageView imgMore;
    private SVGAImageView imgBeatEggsIndicator;
    private ConstraintLayout clOneResult;
    private AppCompatImageView imgResultGift;
    private AppCompatTextView tvResultGiftName;
    private AppCompatTextView tvHammerNum;
    private RecyclerView rvOperation;
    /**
     * Renders mData, where each Integer is one smash count offered as a button.
     */
    private BaseQuickAdapter mAdapter;
    private List<Integer> mData;
    /**
     * Holds the awards from the latest smash request. It is cleared before each new smash and read
     * when the animation ends.
     */
    List<BeatEggsAward> beatEggsAwards;
    SVGAParser mSVGAParser;
    /**
     * Local hammer count. It is set from the server info, lowered by each successful smash and by
     * a repeat smash, and raised by purchase messages.
     */
    int hammerNum =0;
    /**
     * Size of the last successful smash, kept so the repeat-smash listener can subtract the same
     * amount again.
     */
    int beatNum =0;
    BeatEggsLuckyRankingFragment beatEggsLuckyRankingFragment;
    /**
     * Stays null until querryGameInfo succeeds. It is passed along with buy-hammer messages and
     * handed to the result, rules and settings dialogs.
     */
    BeatEggsInfo beatEggsInfo;

    private PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_beat_eggs_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog3;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Centers the dialog at full screen width, with its height taken from the content.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // getInitView must bind the views and build the adapter before getData attaches click
        // listeners and fills the adapter's list.
        super.onActivityCreated(savedInstanceState);
        getInitView();
        getData();
    }

    public void getInitView(){
        // Both lists are created here so that later code can clear and refill them in place; the
        // adapter keeps a reference to mData.
        mData = new ArrayList<>();
        beatEggsAwards = new ArrayList<>();
        tvRankingList = (AppCompatTextView) mRootView.findViewById(R.id.tvRankingList);
        imgClose = (AppCompatImageView) mRootView.findViewById(R.id.imgClose);
        imgMore = (AppCompatImageView) mRootView.findViewById(R.id.imgMore);
        imgBeatEggsIndicator = (SVGAImageView) mRootView.findViewById(R.id.imgBeatEggsIndicator);
        clOneResult = (ConstraintLayout) mRootView.findViewById(R.id.clOneResult);
        imgResultGift = (AppCompatImageView) mRootView.findViewById(R.id.imgResultGift);
        tvResultGiftName = (AppCompatTextView) mRootView.findViewById(R.id.tvResultGiftName);
        tvHammerNum = (AppCompatTextView) mRootView.findViewById(R.id.tvHammerNum);
        rvOperation = (RecyclerView) mRootView.findViewById(R.id.rvOperation);
        rvOperation.setLayoutManager(new GridLayoutManager(getActivity(),3));
        mAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_beat_eggs_operation,mData) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, Integer integer) {
                // The button label joins the fixed text and the count, so an item of 10 is
                // labelled 砸10次.
                baseViewHolder.setText(R.id.btnOperationBeat,"砸"+integer+"次");
                baseViewHolder.getView(R.id.btnOperationBeat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hides the previous single-award result so it does not stay on screen
                        // during a new smash.
                        if(clOneResult.getVisibility() == View.VISIBLE){
                            clOneResult.setVisibility(View.GONE);
                        }
                        // Too few hammers opens the purchase prompt instead of smashing. For
                        // example, with 5 hammers the 10-smash button goes to the prompt.
                        if(hammerNum < integer){
                            showLackHammerDialog();
                        }else {
                            // Cleared before the request, so an animation that finishes early
                            // finds no stale awards from the previous round.
                            beatEggsAwards.clear();
                            startBeatEggs(integer);
                            playSvga(integer);
                        }
                    }
                });
            }
        };
        rvOperation.setAdapter(mAdapter);
        //设置显示或者不显示砸砸乐广播
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ChangeShowBeatResultMsgSucess , new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                // The Integer payload is stored on the loaded game info as isUnsendMsg.
                beatEggsInfo.isUnsendMsg = (Integer)o;
            }

            @Override
            public void onTagMsg(String s, Object o) {
            }
        });
        //充值锤子成功后更新锤子数量
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BuyHammerSucess, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                // Adds the purchased amount carried in the payload, then shows the new total.
                hammerNum += (int)o;
                tvHammerNum.setText(String.valueOf(hammerNum));
            }

            @Override
            public void onTagMsg(String s, Object o) {

            }
        });
        //再砸一次
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_BeatAgain, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                // A repeat smash lowers the count by the size of the last successful smash. For
                // example, 47 hammers become 37 after a repeat of a 10-smash.
                hammerNum -= beatNum;
                tvHammerNum.setText(String.valueOf(hammerNum));
            }

            @Override
            public void onTagMsg(String s, Object o) {

            }
        });
    }

    public void getData(){
        // Only wires the click listeners here; the button grid is filled later, when the game-info
        // request returns.
        imgClose.setOnClickListener(this);
        tvRankingList.setOnClickListener(this);
        imgBeatEggsIndicator.setOnClickListener(this);
        tvHammerNum.setOnClickListener(this);
        imgMore.setOnClickListener(this);
        querryGameInfo();
    }

    /**
     * 获取砸砸乐游戏信息
     */
    public void querryGameInfo(){
        HttpApiGame.getBeatEggsInfo(new NewHttpApiCallBack<BeatEggsInfo>() {
            @Override
            public void onHttpRet(String code, String message, BeatEggsInfo data) {
                // Any code other than "0000", or a null body, shows the server message and closes
                // the dialog, because the rest of the screen depends on the info.
                if (TextUtils.equals(code, "0000") && data != null) {
                    beatEggsInfo = data;
                    hammerNum = beatEggsInfo.hammerNum;
                    tvHammerNum.setText(String.valueOf(hammerNum));
                    // The button list is replaced only when the server sends a non-empty gameSize;
                    // otherwise the current buttons stay.
                    if(data.gameSize !=null && data.gameSize.size() > 0){
                        if(mData !=null && mData.size() >0) {
                            mData.clear();
                        }
                        // Refills the list the adapter holds, then notifyDataSetChanged redraws
                        // the grid.
                        mData.addAll(data.gameSize);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.show(message);
                    dismiss();
                }
            }
        });
    }

    /**
     * 砸砸乐
     * @param gameSize
     */
    public void startBeatEggs(int gameSize){
        // Repeats the hammer check so that callers other than the button tap are also guarded.
        if(hammerNum < gameSize) {
            showLackHammerDialog();
            return;
        }
        // Sends the smash count together with the current room id; the reply is a list of awards.
        HttpApiGame.startBeatEggs(gameSize, LiveConstants.ROOMID, new NewHttpApiCallBackArr<BeatEggsAward>() {
            @Override
            public void onHttpRet(String code, String message, List<BeatEggsAward> data) {
                if(beatEggsAwards !=null){
                    // Clears again before adding, so the list holds only this reply's awards.
                    beatEggsAwards.clear();
                }
                if(TextUtils.equals(code,"0000") ){
                    // The counters change only on success. For example, 30 hammers minus a
                    // 10-smash leaves 20, and beatNum becomes 10.
                    beatNum = gameSize;
                    hammerNum -= gameSize;
                    tvHammerNum.setText(String.valueOf(hammerNum));
                    // dealWithBeatResult reads this list when the animation finishes. If the reply
                    // arrives later than that, the awards are not shown for this round.
                    beatEggsAwards.addAll(data);
                }else{
                    ToastUtil.show(message);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgMore) {
            ShowMoreContent();
        } else if (id == R.id.imgClose) {
            dismiss();
        } else if (id == R.id.tvRankingList) {
            try {
                if (beatEggsLuckyRankingFragment != null){
                    beatEggsLuckyRankingFragment = null;
                }
                // Creates a fresh ranking dialog on each tap and keeps it in the field, so clean
                // can dismiss it. Any exception thrown by show is printed.
                beatEggsLuckyRankingFragment = new BeatEggsLuckyRankingFragment();
                beatEggsLuckyRankingFragment.show(getActivity().getSupportFragmentManager(), "BeatEggsLuckyRankingFragment");

            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (id == R.id.tvHammerNum) {
            // Tapping the hammer count asks the listener of LM_BuyHammer to start a purchase,
            // passing the loaded game info.
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_BuyHammer, beatEggsInfo);
        } else if (id == R.id.imgBeatEggsIndicator) {
            if(imgBeatEggsIndicator.isAnimating()){
                // Tapping the egg during playback stops the animation.
                imgBeatEggsIndicator.stopAnimation();
            }
        }
    }

    private void playSvga(int gameSize){

        try {
            // A new parser decodes the asset on each smash. The animation starts only when
            // decoding completes, and decode errors are ignored.
            mSVGAParser = new SVGAParser(getActivity());
            mSVGAParser.decodeFromAssets("gloden_egg.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {

                    imgBeatEggsIndicator.setVideoItem(videoItem);
                    imgBeatEggsIndicator.startAnimation();
                }

                @Override
                public void onError() {
                }
            });

            // The callback is set before the decode finishes, so it is in place when this round's
            // animation ends.
            imgBeatEggsIndicator.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    // Replaces the animation with the ended-egg image, then shows the awards
                    // collected so far.
                    imgBeatEggsIndicator.setImageResource(R.mipmap.ic_beat_eggs_indicator_end);
                    dealWithBeatResult();

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 砸砸乐结果显示的处理，根据中奖礼物的数量，显示不同的弹框样式
     */
    private void dealWithBeatResult(){
        // No awards means nothing is shown.
        if(beatEggsAwards == null || beatEggsAwards.size() == 0 ) {
            return;
        }
        int size = beatEggsAwards.size();
        // One award appears inline with its icon and name. Two or more open a result dialog that
        // receives the awards, the game info and both counters.
        if(size == 1){
            clOneResult.setVisibility(View.VISIBLE);
            ImageLoader.display(beatEggsAwards.get(0).gifticon, imgResultGift);
            tvResultGiftName.setText(beatEggsAwards.get(0).giftname);
        }else if(size > 1){
            BeatEggsResultDialogFragment beatEggsResultDialogFragment = new BeatEggsResultDialogFragment();
            beatEggsResultDialogFragment.setBeatEggsAwards(beatEggsAwards);
            beatEggsResultDialogFragment.setBeatEggsInfo(beatEggsInfo);
            beatEggsResultDialogFragment.setHammerNum(hammerNum);
            beatEggsResultDialogFragment.setBeatNum(beatNum);
            beatEggsResultDialogFragment.show(((FragmentActivity)mContext).getSupportFragmentManager(),"BeatEggsResultDialogFragment");
        }
    }


    public void ShowMoreContent(){
        // Tapping the menu button again while the popup is open only closes it.
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
            return;
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.beat_eggs_menu, null);
        DisplayMetrics metric = mContext.getResources().getDisplayMetrics();
        // The popup is 35 percent of the screen width. For example, a 1080-pixel screen gives 378
        // pixels.
        int width = (int) (metric.widthPixels * 0.35); // 宽度

        popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置PopupWindow的View
        popupWindow.setContentView(contentView);
        //设置点击外部是否关闭以及是否可以获取焦点
        popupWindow.setOutsideTouchable(true);
        // Outside touches may close the popup, but it does not take focus away from the dialog.
        popupWindow.setFocusable(false);
        //设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Measures the content with unspecified constraints, so its natural size is known before
        // it is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int pwWidth = contentView.getMeasuredWidth();
        int pwHeight = contentView.getMeasuredHeight();

        TextView tvActivityRule = contentView.findViewById(R.id.tvActivityRule);
        TextView tvSettings = contentView.findViewById(R.id.tvSettings);
        int[] location = new int[2];
        imgMore.getLocationOnScreen(location);
        int xPos = location[0] - contentView.getWidth() / 2 + pwWidth / 2;
        // Anchors the popup below the menu button, aligned to its end edge and shifted 15 dp
        // sideways.
        popupWindow.showAsDropDown(imgMore, DpUtil.dp2px(15), 0,Gravity.END);

        tvActivityRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules come from the loaded game info, so nothing opens before querryGameInfo
                // succeeds.
                if (beatEggsInfo == null) {
                    return;
                }
                ActivityRuleDialogFragment rule = new ActivityRuleDialogFragment();
                rule.setRule(beatEggsInfo.gameRemark);
                rule.show(((FragmentActivity)mContext).getSupportFragmentManager(),"ActivityRuleDialogFragment");
                dismissPop();
            }
        });

        tvSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings dialog receives the current game info, which may still be null.
                BeatEggsSettingsDialogFragment beatEggsSettingsDialogFragment = new BeatEggsSettingsDialogFragment();
                beatEggsSettingsDialogFragment.setBeatEggsInfo(beatEggsInfo);
                beatEggsSettingsDialogFragment.show(((FragmentActivity)mContext).getSupportFragmentManager(),"BeatEggsSettingsDialogFragment");
                dismissPop();
            }
        });

    }

    private void dismissPop(){
        // Closes the popup only when it exists and is showing, so calling this at any time is
        // harmless.
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    private void showLackHammerDialog(){
        // Confirming sends the same purchase message as tapping the hammer count; cancelling does
        // nothing.
        DialogUtil.showSimpleDialog(mContext, "提示", "锤子不足，是否使用松果购买？", "购买",  true,new DialogUtil.SimpleCallback() {
            @Override
            public void onConfirmClick() {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_BuyHammer, beatEggsInfo);
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick(String s) {

            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleans up on every dismissal, whether from the close button, a failed info load or an
        // outside tap.
        clean();
    }

    public void clean(){
        dismissPop();
        try{
            // Dismissing the ranking dialog is wrapped in a try block, and any exception is
            // printed.
            if (beatEggsLuckyRankingFragment != null){
                beatEggsLuckyRankingFragment.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }



}
