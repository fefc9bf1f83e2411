/*
 * Shows a centered dialog after a PK ends: a number counts down with a shrinking animation, and
 * then the room is handed on. The countdown ending, the leave tap and the again tap all branch on
 * the pkType of the data set through setPkInfo: 1 is match, 2 is team and 3 is star. Each branch
 * posts its ended event with pkResultRoom.assistans, except that again for type 1 re-applies for a
 * match instead. finishPk then sets the finished flag, cancels the animation and dismisses.
 * setPkInfo must be called before onActivityCreated, which reads pkInfo at once.
 */
package com.britevan.voicelive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.voicelive.R;

import com.britevan.http.HttpApiCallBack;

/**
 * 结束页面
 */
public class VoicePkEndDialogFragment extends BaseDialogFragment {

    //倒计时
    private int countdownValue = 5;
    /**
     * Kept in a field so finishPk can cancel the running countdown.
     */
    private ScaleAnimation countdownAnimation;
    //PK信息
    private VoicePkVO pkInfo;
    //这次pk是否已经结束
    private boolean finished = false;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(com.britevan.livecommon.R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.voice_pk_end;
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        final TextView countView = mRootView.findViewById(R.id.tv_count_many);
        //动画
        countdownAnimation = new ScaleAnimation(3,1,3,1, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        countdownAnimation.setDuration(1000);
        countdownAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // A repeat count of 5 plays the one-second run six times, about six seconds before
        // onAnimationEnd fires.
        countdownAnimation.setRepeatCount(countdownValue);
        countdownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Skipped once finishPk has run, so a leave or again tap and the countdown end
                // never both post an ended event.
                if (!finished) {
                    // A pkType outside 1 to 3 posts nothing but still finishes.
                    if (pkInfo.pkType == 2) {
                        //两小队pk 转专属队
                        EventCenter.getInstance().post(EventKeys.TEAM_PK_ENDED, pkInfo.pkResultRoom.assistans);
                    } else if (pkInfo.pkType == 1) {
                        //匹配pk 重新匹配
                        EventCenter.getInstance().post(EventKeys.MATCH_PK_ENDED, pkInfo.pkResultRoom.assistans);
                    } else if (pkInfo.pkType == 3) {
                        //明星pk 转明星队
                        EventCenter.getInstance().post(EventKeys.STAR_PK_ENDED, pkInfo.pkResultRoom.assistans);
                    }
                    finishPk();
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                // Called once per repeat, so the shown number steps through 4, 3, 2, 1, 0 over the
                // five repeats.
                countdownValue--;
                countView.setText(String.valueOf(countdownValue));//重复执行
            }
        });
        countView.startAnimation(countdownAnimation);//执行动画
    }


    public void setPkInfo(VoicePkVO pkInfo) {
        this.pkInfo = pkInfo;
    }

    public void finishPk() {
        // Set before cancel because cancelling a running animation can fire onAnimationEnd, which
        // must already see the flag.
        finished = true;
        if (countdownAnimation != null) {
            countdownAnimation.cancel();
            countdownAnimation = null;
        }
        dismiss();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //开始倒计时
        finished = false;
        startCountdown();

        //离开
        mRootView.findViewById(R.id.VoicePkEnd_signOut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pkInfo.pkType == 2) {
                    //两小队pk 转专属队
                    EventCenter.getInstance().post(EventKeys.TEAM_PK_ENDED, pkInfo.pkResultRoom.assistans);
                } else if (pkInfo.pkType == 1) {
                    //匹配pk 重新匹配
                    EventCenter.getInstance().post(EventKeys.MATCH_PK_ENDED, pkInfo.pkResultRoom.assistans);
                } else if (pkInfo.pkType == 3) {
                    //明星pk 转明星队
                    EventCenter.getInstance().post(EventKeys.STAR_PK_ENDED, pkInfo.pkResultRoom.assistans);
                }
                finishPk();
            }
        });
        //再来一次
        TextView again = mRootView.findViewById(R.id.VoicePkEnd_again);
        // Again is offered only for match PK, though the handler below still covers types 2 and 3.
        if(pkInfo.pkType == 1) {
            again.setVisibility(View.VISIBLE);
        } else {
            again.setVisibility(View.GONE);
        }
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pkInfo.pkType == 2) {
                    //两小队pk 转专属队
                    EventCenter.getInstance().post(EventKeys.TEAM_PK_ENDED, pkInfo.pkResultRoom.assistans);
                } else if (pkInfo.pkType == 1) {
                    //匹配pk 重新匹配
                    HttpApiHttpVoice.applyPK(1, EventKeys.roomId, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone none) {
                            // Only a code other than 1 shows the server message; nothing else
                            // waits for the reply.
                            if (code != 1) {
                                ToastUtil.show(msg);
                            }
                        }
                    });
                } else if (pkInfo.pkType == 3) {
                    //明星pk 转明星队
                    EventCenter.getInstance().post(EventKeys.STAR_PK_ENDED, pkInfo.pkResultRoom.assistans);
                }
                // Runs right after the request is sent, so the dialog closes before the re-apply
                // reply arrives, and this path posts no MATCH_PK_ENDED.
                finishPk();
            }
        });
    }


    @Override
    protected boolean canCancel() {
        // Returns false, so the shown code closes this dialog only through finishPk.
        return false;
    }
}
