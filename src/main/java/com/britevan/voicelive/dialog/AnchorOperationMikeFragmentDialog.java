/*
 * Shows a bottom sheet for the anchor to act on one mic seat, whose seat object the caller
 * supplies before the dialog opens. getIntiview first swaps that object for the matching entry in
 * the shared VocieLiveConstant list. It then sets the title and the label and visibility of each
 * button from the seat's status, anchorId/uid, retireState and onOffState, and attaches click
 * handlers. It runs when the dialog is created and again whenever an LM_UpMike or LM_DownMike
 * message arrives. Each handler posts a request through RxMainHttp and then dismisses the dialog;
 * the view-profile handler instead writes LiveConstants.TOUID and sends an Information message.
 */
package com.britevan.voicelive.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.britevan.agora.RtmHelpers;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.listener.MsgListener;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.livecommon.utils.VocieLiveConstant;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.voicelive.R;

import org.jetbrains.annotations.NotNull;

/**
 * 主播进行连麦操作的弹框
 */
public class AnchorOperationMikeFragmentDialog extends BaseDialogFragment {
    private TextView anchor_up_mike;//主播是否让观众上麦、下麦
    private TextView kick_mike;//主播踢下麦位
    private TextView look_infor;//查看资料
    private TextView stop_mike;//禁麦、解禁
    private ApiUsersVoiceAssistan assistan;// 麦位对象
    private static final String TAG = "AnchorOperationMikeFrag";
    private AppCompatTextView tvTitle, tvCancel;


    /**
     * Despite its name this is a setter. Call it before the dialog is shown, because getIntiview
     * reads assistan.no straight away.
     */
    public void getApiUsersVoiceAssistan(ApiUsersVoiceAssistan assistan) {
        this.assistan = assistan;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.anchor_operation_mike;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Makes the window full width and only as tall as its content, pinned to the bottom with a
        // slide-up animation.
        window.setWindowAnimations(com.britevan.livecommon.R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvTitle = mRootView.findViewById(R.id.tvTitle);
        tvCancel = mRootView.findViewById(R.id.tvCancel);
        anchor_up_mike = mRootView.findViewById(R.id.anchor_up_mike);
        kick_mike = mRootView.findViewById(R.id.kick_mike);
        look_infor = mRootView.findViewById(R.id.look_infor);
        stop_mike = mRootView.findViewById(R.id.stop_mike);


        // Redraws the sheet when a seat goes up or down, so the buttons of an open dialog follow
        // the new state.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UpMike, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                getIntiview();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });

        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_DownMike, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                getIntiview();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {

            }
        });

        // Draws the sheet for the first time, after all the views above have been bound.
        getIntiview();
    }

    /**
     * Rebuilds labels, visibility and click handlers from the freshest seat data. It may run many
     * times while the dialog is open.
     */
    public void getIntiview() {
        //取最新的麦位信息
        for (int i = 0; i < VocieLiveConstant.getInstance().getList().size(); i++) {
            // Matches on seat number. If several entries match, the last one wins. If none match,
            // the object passed in is kept.
            if (VocieLiveConstant.getInstance().getList().get(i).no == this.assistan.no) {//第几号麦位列表
                this.assistan = VocieLiveConstant.getInstance().getList().get(i);
            }
        }

        tvTitle.setVisibility(View.VISIBLE);
        // Seat 9 gets a fixed title. Any other number is formatted, e.g. seat 3 shows "3号麦位".
        if (this.assistan.no == 9) {
            tvTitle.setText("主持麦位");
        } else {
            tvTitle.setText(assistan.no + "号麦位");
        }

        // status 1 is the occupied case. The branch depends on whether the occupant's uid equals
        // anchorId.
        if (this.assistan.status == 1) {//已使用
            if (this.assistan.anchorId == this.assistan.uid) {//是否是主播
                anchor_up_mike.setText("下麦");
                anchor_up_mike.setVisibility(View.VISIBLE);
                kick_mike.setVisibility(View.GONE);
                look_infor.setVisibility(View.GONE);
            } else {
                anchor_up_mike.setVisibility(View.GONE);
                kick_mike.setVisibility(View.VISIBLE);
                kick_mike.setText("踢出麦位");
                look_infor.setVisibility(View.VISIBLE);
            }
        } else {
            // When retireState is 1 the sheet offers "上麦" and the second button reads "锁麦".
            // Otherwise only "解锁" is offered.
            if (this.assistan.retireState == 1) {//是否锁住
                anchor_up_mike.setVisibility(View.VISIBLE);
                anchor_up_mike.setText("上麦");
                kick_mike.setText("锁麦");
            } else {
                kick_mike.setText("解锁");
                anchor_up_mike.setVisibility(View.GONE);
            }
            look_infor.setVisibility(View.GONE);
        }


        // The mute toggle is hidden whenever the seat holder is the anchor, whatever the seat's
        // status. Otherwise onOffState 0 shows "解禁" and any other value shows "禁麦".
        if (this.assistan.anchorId == this.assistan.uid) {
            stop_mike.setVisibility(View.GONE);
        } else {
            stop_mike.setVisibility(View.VISIBLE);
            if (this.assistan.onOffState == 0) {
                stop_mike.setText("解禁");
            } else {
                stop_mike.setText("禁麦");
            }
        }

        // setOnClickListener replaces any earlier listener, so repeated refreshes do not stack
        // handlers.
        anchor_up_mike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                // The action is chosen from the button's current label text, not from the seat
                // fields.
                if (TextUtils.equals(anchor_up_mike.getText(), "下麦")) {
                    RxMainHttp.Companion.postAuthDownAssistan(assistan.no, assistan.roomId, new BaseObserver<BaseResponse>(mContext) {
                        @Override
                        protected void onSuccess(@NotNull BaseResponse baseResponse) {
                            LiveConstants.UpMikeState = 1;
                            RtmHelpers.getInstance().getRtcEngine().muteLocalAudioStream(true);
                        }

                        @Override
                        protected void onCodeErr(@NotNull String msg, @NotNull String resDesc) {
                            // A resDesc of "1214" is handled like success: UpMikeState becomes 1
                            // and local audio is muted. Any other error shows msg as a toast.
                            if ("1214".equals(resDesc)) {
                                LiveConstants.UpMikeState = 1;
                                RtmHelpers.getInstance().getRtcEngine().muteLocalAudioStream(true);

                            } else {
                                ToastUtil.show(msg);
                            }
                        }
                    });
                } else if (TextUtils.equals(anchor_up_mike.getText(), "上麦")) {
                    RxMainHttp.Companion.postAuthUpAssistan(assistan.no, assistan.roomId, new BaseObserver<BaseResponse>(mContext, true) {
                        @Override
                        protected void onSuccess(@NotNull BaseResponse baseResponse) {
                            LiveConstants.UpMikeState = 3;
                        }
                    });
                }
                // The dialog closes as soon as the request is sent; it does not wait for the
                // response.
                dismiss();
            }
        });

        kick_mike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                // Reloads the seat first, so the choice between kicking and locking uses its
                // latest status.
                for (int i = 0; i < VocieLiveConstant.getInstance().getList().size(); i++) {
                    if (VocieLiveConstant.getInstance().getList().get(i).no == assistan.no) {
                        assistan = VocieLiveConstant.getInstance().getList().get(i);
                    }
                }
                if (assistan.status == 1) {
                    RxMainHttp.Companion.postKickOutAssistan(assistan.roomId, assistan.uid, new BaseObserver<BaseResponse>(getContext(), true) {
                        @Override
                        protected void onSuccess(@NotNull BaseResponse baseResponse) {
                            ToastUtil.show(baseResponse.getResDesc());
                        }

                        // Dismissal waits for this complete callback instead of happening on
                        // click.
                        @Override
                        protected void complete(boolean isSuccess) {
                            dismiss();
                        }
                    });
                } else {
                    // Sends the opposite lock value: retireState 1 sends 0, and any other value
                    // sends 1.
                    int lockStatus = assistan.retireState == 1 ? 0 : 1;
                    RxMainHttp.Companion.postLockAssistan(assistan.no, lockStatus, assistan.roomId, new BaseObserver<BaseResponse>(getContext(), true) {
                        @Override
                        protected void complete(boolean isSuccess) {
                            dismiss();
                        }

                        @Override
                        protected void onSuccess(@NotNull BaseResponse baseResponse) {
                        }
                    });
                }

            }
        });

        look_infor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                // TOUID is written before the message is sent, so it already holds this seat's uid
                // when the message is dispatched.
                LiveConstants.TOUID = assistan.uid;
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information, null);
                dismiss();
            }
        });

        stop_mike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                // Reloads the seat so the value sent and the later flip both use its current
                // onOffState.
                for (int i = 0; i < VocieLiveConstant.getInstance().getList().size(); i++) {
                    if (VocieLiveConstant.getInstance().getList().get(i).no == assistan.no) {
                        assistan = VocieLiveConstant.getInstance().getList().get(i);
                    }
                }
                // Sends 1 only when onOffState is 1. Any other value sends 0.
                int retireState = assistan.onOffState != 1 ? 0 : 1;
                RxMainHttp.Companion.postAddNoTalking(retireState, assistan.roomId, assistan.uid, new BaseObserver<BaseResponse>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        // On success, onOffState is flipped and the button label is swapped
                        // locally, with no refetch.
                        if (assistan.onOffState == 0) {
                            assistan.onOffState = 1;
                        } else {
                            assistan.onOffState = 0;
                        }
                        if ("禁麦".equals(stop_mike.getText().toString())) {
                            stop_mike.setText("解禁");
                        } else {
                            stop_mike.setText("禁麦");
                        }
                    }

                    @Override
                    protected void onCodeErr(@NotNull String msg, @NotNull String resDesc) {
                        ToastUtil.show(msg);
                    }

                    // Dismissal happens here, after the success or error callback has run.
                    @Override
                    protected void complete(boolean isSuccess) {
                        dismiss();
                    }
                });
            }
        });

        // Closes the sheet with no request. The fast-double-click guard keeps it in line with the
        // other buttons.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                dismiss();
            }
        });

    }
}
