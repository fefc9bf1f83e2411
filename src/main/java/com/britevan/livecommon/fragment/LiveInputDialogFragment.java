/*
 * A bottom-anchored chat input dialog for a live room. It sends the typed text to the room as a
 * normal message or as a barrage message, and shows a fan-sign card whose list lets the user wear
 * or take off a sign. setSocket supplies the room and mode values, which onActivityCreated then
 * reads to bind views, start the keyboard-height listener and either load the user's fan signs or
 * show a default card. Taps are routed through onClick. Wearing or unwearing a sign calls
 * adornFanSign, which re-runs querryFanSignInfo to refill the shared fanSignInfos list that both
 * the adapter and the card read. Keyboard-height callbacks hide the panels and resize the root
 * view.
 */
package com.britevan.livecommon.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.SpUtil;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.base.WordUtil;
import com.britevan.buslive.httpApi.HttpApiAPPLive;
import com.britevan.buslive_new.model.FanSignInfo;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.livecommon.R;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.KeyBoardHeightUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.evdadex.bean.SendGiftPeopleBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 观众点击聊天室的输入框后底部弹出的  软件盘 的dialog，可于下方输入要发送文本信息
 */

public class LiveInputDialogFragment extends BaseDialogFragment implements View.OnClickListener, KeyBoardHeightUtil.KeyBoardHeightChangeListener {

    /**
     * When non-empty, the input box is prefilled with "@" + name + ":".
     */
    private String name = "";
    private long mRoomID;
    private EditText mInput;
    private AppCompatButton btnSend;
    private AppCompatCheckedTextView mCheckBox;
    private String mHint1;
    private String mHint2;
    Window thisWindow;
    KeyBoardHeightUtil mKeyBoardHeightUtil;
    private InputMethodManager imm;
    /**
     * A value of 1 selects the free barrage hint; any other value selects the paid one.
     */
    private int gzdmPrivilege;
    private int mRoomType;
    /**
     * A value of 2 shows the upgrade button and changes how the fan-sign card behaves for anchors
     * and for an empty list.
     */
    private int voiceType = 1;

    private ConstraintLayout clFanCard;
    AppCompatImageView imgBgFanSign;
    AppCompatTextView tvFanClass, tvFanSignName;
    ConstraintLayout clNotJoin;
    AppCompatButton btnGetRightNow, btnFanSignUpgrade;
    ConstraintLayout clFanSignList;
    RecyclerView rvFanSign;

    /**
     * Backing list handed to the adapter at construction. querryFanSignInfo clears and refills it
     * in place, so it must stay the same instance or the list view would stop seeing updates.
     */
    List<FanSignInfo> fanSignInfos;
    BaseQuickAdapter mFanSignListAdapter;
    /**
     * The first entry whose wearType is 2, or null when no sign is worn.
     */
    FanSignInfo myAdornedFanSignInfo;
    /**
     * Refreshed only for the audience identity; set together with hasRoomFanSign when a sign's
     * roomId matches the current room.
     */
    FanSignInfo currentRoomFanSignInfo;
    boolean hasRoomFanSign = false;

    /**
     * Must be called before onActivityCreated, because name, voiceType and gzdmPrivilege are read
     * there. mRoomID is read later by sendMessage.
     */
    public void setSocket(long mRoomID, String name, int gzdmPrivilege, int mRoomType, int voiceType) {
        this.name = name;
        this.mRoomID = mRoomID;
        this.gzdmPrivilege = gzdmPrivilege;
        this.mRoomType = mRoomType;
        this.voiceType = voiceType;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_chat_input;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Kept so the keyboard can later be hidden through this window's decor view token in
        // onClick, onDismiss and onPause.
        thisWindow = window;
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // Asks for the soft keyboard to be shown whenever this window gains focus, so the input is
        // ready at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created and started once per instance. The cast requires mContext to be a
        // FragmentActivity; the listener measures the keyboard against the activity's content
        // view.
        if (mKeyBoardHeightUtil == null) {
            mKeyBoardHeightUtil = new KeyBoardHeightUtil(mContext, ((FragmentActivity) mContext).findViewById(android.R.id.content), this);
            mKeyBoardHeightUtil.start();
        }

        // Created before the query and before the adapter, so the async callback and the adapter
        // share this one list.
        fanSignInfos = new ArrayList<>();
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        clFanCard = mRootView.findViewById(R.id.clFanCard);
        imgBgFanSign = mRootView.findViewById(R.id.imgBgFanSign);
        tvFanClass = mRootView.findViewById(R.id.tvFanClass);
        tvFanSignName = mRootView.findViewById(R.id.tvFanSignName);
        clNotJoin = mRootView.findViewById(R.id.clNotJoin);
        btnGetRightNow = mRootView.findViewById(R.id.btnGetRightNow);
        clFanSignList = mRootView.findViewById(R.id.clFanSignList);
        btnFanSignUpgrade = mRootView.findViewById(R.id.btnFanSignUpgrade);

        if (voiceType == 2) {
            btnFanSignUpgrade.setVisibility(View.VISIBLE);
        } else {
            btnFanSignUpgrade.setVisibility(View.GONE);
        }

        rvFanSign = mRootView.findViewById(R.id.rvFanSign);

        // An anchor in a voiceType 2 room gets the default card at full opacity and no query.
        // Every other case queries with skipNotify true, because the adapter is only built further
        // down; the list is refreshed when the card is tapped instead.
        if (voiceType == 2) {
            if (LiveConstants.IDENTITY == LiveConstants.IDENTITY.ANCHOR) {
                showDefaultFanSign(true);
            } else {
                querryFanSignInfo(true, 0, 0);
            }
        } else {
            querryFanSignInfo(true, 0, 0);
        }

        clFanCard.setOnClickListener(this);
        btnGetRightNow.setOnClickListener(this);
        btnFanSignUpgrade.setOnClickListener(this);

        // Rows in the current room get the dark background and all others the colorful one. A
        // wearType of 1 shows the wear icon and 2 the unwear icon; any other value leaves the
        // button background unchanged.
        mFanSignListAdapter = new BaseQuickAdapter<FanSignInfo, BaseViewHolder>(R.layout.item_fan_sign, fanSignInfos) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, FanSignInfo fanSignInfo) {
                if (fanSignInfo.roomId == LiveConstants.ROOMID) {
                    helper.setBackgroundResource(R.id.clFanCardInfo, R.drawable.bg_round_corner_black_a5_c8);
                } else {
                    helper.setBackgroundResource(R.id.clFanCardInfo, R.drawable.bg_round_corner_colorful_w2_c8);
                }

                AppCompatImageView imgBgFanSign = helper.getView(R.id.imgBgFanSign);
                AppCompatTextView tvFanClass = helper.findView(R.id.tvFanClass);
                AppCompatTextView tvFanSignName = helper.findView(R.id.tvFanSignName);
                AppCompatButton btnAdornAction = helper.findView(R.id.btnAdornAction);

                ImageLoader.display(fanSignInfo.levelPhoto, imgBgFanSign);
                tvFanClass.setText(String.valueOf(fanSignInfo.level));
                tvFanSignName.setText(String.valueOf(fanSignInfo.name));
                tvFanSignName.setTextColor(Color.WHITE);
                // Color.parseColor throws IllegalArgumentException on a malformed string, so each
                // sign's color must be a valid color string.
                tvFanSignName.setShadowLayer(12, 0, 0, Color.parseColor(fanSignInfo.color));

                if (fanSignInfo.wearType == 1) {
                    btnAdornAction.setBackgroundResource(R.mipmap.ic_btn_wear);
                } else if (fanSignInfo.wearType == 2) {
                    btnAdornAction.setBackgroundResource(R.mipmap.ic_btn_unwear);
                }
            }
        };

        // The button on a row flips its state: wearType 1 requests 2 and wearType 2 requests 1. A
        // successful request reloads the whole list.
        mFanSignListAdapter.addChildClickViewIds(R.id.btnAdornAction);
        mFanSignListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FanSignInfo fanSignInfo = (FanSignInfo) adapter.getData().get(position);
            // 切换粉丝牌的佩戴状态
            if (fanSignInfo.wearType == 1) {
                adornFanSign(fanSignInfo.id, 2);
            } else if (fanSignInfo.wearType == 2) {
                adornFanSign(fanSignInfo.id, 1);
            }
        });

        mFanSignListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        rvFanSign.setAdapter(mFanSignListAdapter);

        // 会话输入框
        mInput = mRootView.findViewById(R.id.input);
        // For example, name "abc" gives "@abc:" with the cursor placed at index 5, after the
        // colon.
        if (!TextUtils.isEmpty(name)) {
            mInput.setText("@" + name + ":");
            // 将光标移动至文字末尾
            mInput.setSelection(mInput.getText().toString().length());
        }
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 4 equals EditorInfo.IME_ACTION_SEND. Returning true consumes the keyboard's send
                // action so no other default action runs.
                if (actionId == 4) {
                    // 发送会话
                    sendMessage();
                    return true;
                }
                return false;
            }
        });
        mCheckBox = mRootView.findViewById(R.id.actvDanmu);

        btnSend = mRootView.findViewById(R.id.btn_send);
        btnSend.setOnClickListener(this);

        mHint1 = WordUtil.getString(R.string.live_open_alba) + SpUtil.getInstance().getCoinUnit() + SpUtil.getInstance().getSharedPreference("barrageFee", 0) + "/" + WordUtil.getString(R.string.live_tiao);

        mHint2 = WordUtil.getString(R.string.live_say_something);

        // The hint shown while barrage is checked depends only on the privilege flag; these
        // assignments replace the value built above.
        if (gzdmPrivilege == 1) {
            mHint1 = "贵族免费发弹幕";
        } else {
            mHint1 = "开启高能弹幕,100松果每次";
        }

        // The checked text view does not toggle itself on click, so this handler flips it. The
        // checked state also decides the message type used in sendMessage.
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckBox.setChecked(!mCheckBox.isChecked());
                if (mCheckBox.isChecked()) {
                    mInput.setHint(mHint1);
                } else {
                    mInput.setHint(mHint2);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Drops taps that arrive too soon after the previous one, for every button routed here.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.btn_send) {
            sendMessage();
        } else if (id == R.id.clFanCard) {
            // The keyboard is hidden first so the fan-sign panels below the input are not covered.
            if (null != this.imm) {
                this.imm.hideSoftInputFromWindow(thisWindow.getDecorView().getWindowToken(), 0);
            }
            // An anchor in a voiceType 2 room gets an LM_FanSignAnchor message posted and the
            // dialog closed instead of seeing the list.
            if (voiceType == 2) {
                if (LiveConstants.IDENTITY == LiveConstants.IDENTITY.ANCHOR) {
                    LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_FanSignAnchor, null);
                    dismiss();
                    return;
                }
            }
            // With signs loaded, the tap toggles the list panel and hides the join panel; the
            // adapter is notified when the list opens, since the initial load skipped
            // notification. With no signs, voiceType 2 toggles the join panel and other modes show
            // a toast.
            if (null != fanSignInfos && fanSignInfos.size() > 0) {
                if (clNotJoin.getVisibility() == View.VISIBLE) {
                    clNotJoin.setVisibility(View.GONE);
                }
                if (clFanSignList.getVisibility() == View.GONE) {
                    clFanSignList.setVisibility(View.VISIBLE);
                    mFanSignListAdapter.notifyDataSetChanged();
                } else {
                    clFanSignList.setVisibility(View.GONE);
                }
            } else {
                if (voiceType == 2) {
                    if (clNotJoin.getVisibility() == View.GONE) {
                        clNotJoin.setVisibility(View.VISIBLE);
                    } else {
                        clNotJoin.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.show("在直播间才可加入主播的粉丝，获得粉丝牌");
                }
            }
        } else if (id == R.id.btnGetRightNow) {
            // Closes the dialog, then posts LM_SendGift with a single recipient built from the
            // current anchor's global values. shortVideoId is -1 and fromWhere is "UserCard".
            dismiss();
            List<SendGiftPeopleBean> mUserIdList = new ArrayList<>();
            SendGiftPeopleBean bean = new SendGiftPeopleBean();
            bean.name = LiveConstants.ANCHORNAME;
            bean.headimage = LiveConstants.ANCHORHEAD;
            bean.uid = LiveConstants.ANCHORID;
            bean.showid = LiveConstants.ShowId;
            bean.roomID = LiveConstants.ROOMID;
            bean.liveType = LiveConstants.LiveType;
            bean.fromWhere = "UserCard";
            bean.shortVideoId = -1;
            bean.anchorID = LiveConstants.ANCHORID;
            mUserIdList.add(bean);
            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_SendGift, mUserIdList);
        } else if (id == R.id.btnFanSignUpgrade) {
            // hasRoomFanSign only becomes true after an audience query finds a sign for this room.
            // In that case the task message carries that sign; otherwise the join panel is shown
            // in place of the list.
            if (hasRoomFanSign) {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_FanSignTask, currentRoomFanSignInfo);
                dismiss();
            } else {
                clFanSignList.setVisibility(View.GONE);
                clNotJoin.setVisibility(View.VISIBLE);
            }
        }
    }

    //发送聊天内容
    private void sendMessage() {
        // Trimmed text that is empty sends nothing and leaves the input as it is.
        String danmuContent = mInput.getText().toString().trim();
        if (TextUtils.isEmpty(danmuContent)) {
            return;
        }

        // Type 2 is sent when barrage is checked and type 1 otherwise. Each success hides the
        // keyboard and closes the dialog.
        if (mCheckBox.isChecked()) {
            RxMainHttp.Companion.sendMsgRoom(danmuContent, mRoomID, 2, new BaseObserver<BaseResponse>(mContext, true) {
                @Override
                protected void onSuccess(@NotNull BaseResponse objectBaseResponse) {
                    if (null != imm) {
                        imm.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
                    }
                    dismiss();

                }
            });

        } else {
            RxMainHttp.Companion.sendMsgRoom(danmuContent, mRoomID, 1, new BaseObserver<BaseResponse>(mContext, true) {
                @Override
                protected void onSuccess(@NotNull BaseResponse objectBaseResponse) {
                    if (null != imm) {
                        imm.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
                    }
                    dismiss();
                }
            });
        }
        // Runs right after the request is issued, before its result arrives.
        mInput.setText("");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Hides the keyboard before the dialog goes away, using the window saved in
        // setWindowAttributes.
        if (null != imm) {
            imm.hideSoftInputFromWindow(thisWindow.getDecorView().getWindowToken(), 0);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        // Hides the keyboard when the host pauses so it does not stay up over other screens.
        if (null != imm) {
            imm.hideSoftInputFromWindow(thisWindow.getDecorView().getWindowToken(), 0);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The content view belongs to the activity, which outlives this dialog.
        if (mKeyBoardHeightUtil != null) {
            mKeyBoardHeightUtil.stop();
        }
    }

    @Override
    public void onKeyBoardHeightChanged(int visible, int height) {
        // Callbacks can arrive before the view exists or after it is gone, so they are skipped
        // while mRootView is null.
        if (mRootView != null) {
            // A positive height means the keyboard is up. Both panels are hidden and the root is
            // pinned to 56dp so only the input row shows. Otherwise the root goes back to wrapping
            // its content so the panels can open.
            if (height > 0) {
                if (clNotJoin.getVisibility() == View.VISIBLE) {
                    clNotJoin.setVisibility(View.GONE);
                }
                if (clFanSignList.getVisibility() == View.VISIBLE) {
                    clFanSignList.setVisibility(View.GONE);
                }
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        DpUtil.dp2px(56)
                );
                lp.setMargins(0, 0, 0, 0);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                mRootView.setLayoutParams(lp);
            } else {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
                lp.setMargins(0, 0, 0, 0);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                mRootView.setLayoutParams(lp);
            }
        }
    }

    /**
     * Reports false until the keyboard listener has been created; after that it defers to the
     * listener's state.
     */
    @Override
    public boolean isSoftInputShowed() {
        // 返回当前的状态
        return mKeyBoardHeightUtil != null && mKeyBoardHeightUtil.isSoftInputShowed();
    }

    /**
     * 我的粉丝牌信息查询
     * 佩戴中的则显示在粉丝牌卡片上，点击卡片弹出粉丝牌列表
     *
     * @param skipNotify
     * @param anchorId
     * @param type
     */
    private void querryFanSignInfo(boolean skipNotify, long anchorId, int type) {
        // Code "0000" counts as success. A non-empty result replaces the list in place, notifies
        // the adapter unless skipNotify is set, and picks the first worn sign for the card. An
        // empty result or failure shows the half-transparent default card and keeps the old list
        // entries. Every call in this class passes 0 for anchorId and type.
        HttpApiAPPLive.querryMyFanSignInfo(anchorId, type, (code, msg, info) -> {
            if (TextUtils.equals(code, "0000")) {
                if (null != info && info.size() > 0) {
                    // The list is cleared and refilled rather than replaced, keeping the instance
                    // the adapter holds.
                    if (null != fanSignInfos && fanSignInfos.size() > 0) {
                        fanSignInfos.clear();
                    }
                    fanSignInfos.addAll(info);
                    if (!skipNotify) {
                        mFanSignListAdapter.notifyDataSetChanged();
                    }
                    myAdornedFanSignInfo = null;
                    for (int i = 0; i < fanSignInfos.size(); i++) {
                        FanSignInfo fanSignInfo = fanSignInfos.get(i);
                        if (fanSignInfo.wearType == 2) {
                            myAdornedFanSignInfo = fanSignInfo;
                            break;
                        }
                    }

                    // Only audiences reset and recompute hasRoomFanSign. When nothing matches,
                    // currentRoomFanSignInfo keeps its earlier value, but onClick checks the flag
                    // before using it.
                    if (LiveConstants.IDENTITY == LiveConstants.IDENTITY.AUDIENCE) {
                        hasRoomFanSign = false;
                        for (int i = 0; i < fanSignInfos.size(); i++) {
                            FanSignInfo fanSignInfo = fanSignInfos.get(i);
                            if (fanSignInfo.roomId == LiveConstants.ROOMID) {
                                currentRoomFanSignInfo = fanSignInfo;
                                hasRoomFanSign = true;
                                break;
                            }
                        }
                    }

                    // The card mirrors the worn sign's level image, level number and name, with
                    // the name's glow taken from that sign's color.
                    if (myAdornedFanSignInfo != null) {
                        clFanCard.setAlpha(1f);

                        ImageLoader.display(myAdornedFanSignInfo.levelPhoto, imgBgFanSign);
                        tvFanClass.setText(String.valueOf(myAdornedFanSignInfo.level));
                        tvFanSignName.setText(String.valueOf(myAdornedFanSignInfo.name));
                        tvFanSignName.setTextColor(Color.WHITE);
                        tvFanSignName.setShadowLayer(12, 0, 0, Color.parseColor(myAdornedFanSignInfo.color));
                    } else {
                        showDefaultFanSign(false);
                    }
                } else {
                    showDefaultFanSign(false);
                }
            } else {
                showDefaultFanSign(false);
            }
        });
    }

    /**
     * Full opacity is used only for the anchor case in onActivityCreated; 0.5 marks that no sign
     * is worn or none could be loaded.
     */
    private void showDefaultFanSign(boolean isShowAlpha) {
        if (isShowAlpha) {
            clFanCard.setAlpha(1f);
        } else {
            clFanCard.setAlpha(0.5f);
        }
        imgBgFanSign.setImageResource(R.mipmap.ic_fan_sign_default);
        tvFanClass.setText("");
        tvFanSignName.setText("粉丝牌");
        tvFanSignName.setTextColor(Color.WHITE);
        tvFanSignName.setShadowLayer(12, 0, 0, Color.parseColor("#FF9200FF"));
    }

    /**
     * 粉丝牌佩戴/脱戴
     *
     * @param id
     * @param wareType
     */
    private void adornFanSign(long id, int wareType) {
        // Per the adapter's mapping, wareType 2 wears a sign and 1 takes it off. On success the
        // list is reloaded with notification so both the rows and the card update; a failure
        // changes nothing.
        HttpApiAPPLive.adornFanSign(id, wareType, (code, msg, info) -> {
            if (TextUtils.equals(code, "0000")) {
                querryFanSignInfo(false, 0, 0);
            }
        });
    }
}
