/*
 * Shows a half-screen bottom sheet with the room's waiting queue from getWaitingUsers, plus one
 * action button. The button's text, visibility and click action come from the shared
 * LiveConstants.UpMikeState: 1 offers to apply, 2 offers to withdraw and 3 hides the button.
 * Applying or withdrawing sends a request and refetches the queue on success, and every refetch
 * redraws the button from the shared state. Two LiveBundle listeners also redraw the button. An
 * up-mike message hides it when the current uid is in the payload, and a down-mike message resets
 * it to apply. Both listeners are registered in onActivityCreated and removed again in onDestroy.
 */
package com.britevan.voicelive.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.base.listener.MsgListener;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpClient;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiLineVoice;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.base.utlis.DpUtil;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adpater.UserMikeListAdpater;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 用户连麦列表
 */
public class UserMikeListDialogFragment extends BaseDialogFragment {
    /**
     * Action button, found in onActivityCreated; intiview must not run before that.
     */
    private TextView UserMike_Buttom;
    private List<ApiLineVoice> mList;
    private  UserMikeListAdpater adpater;
    /** The two listeners that onActivityCreated registers, dropped again in onDestroy. */
    private MsgListener.SimpleMsgListener upMikeListener, downMikeListener;
    @Override
    protected int getLayoutId() {
        return R.layout.user_mike_list;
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
        window.setWindowAnimations(com.britevan.livecommon.R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half the screen height in pixels, truncated to int.
        params.height = (int) (DpUtil.getScreenHeight()/2);
        // 80 is the value of Gravity.BOTTOM, so the sheet sits at the bottom edge.
        params.gravity = 80;
        window.setAttributes(params);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        RecyclerView openGift_List =mRootView.findViewById(R.id.UserMike_List);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        openGift_List.setLayoutManager(linearLayoutManager);
        adpater = new UserMikeListAdpater(mContext);
        openGift_List.setAdapter(adpater);


         UserMike_Buttom=mRootView.findViewById(R.id.UserMike_Buttom);

        ImageView UserMike_Close=mRootView.findViewById(R.id.UserMike_Close);
        //取消 关闭弹窗消除
        UserMike_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //用户连麦 成功
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UpMike, upMikeListener = new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                // The payload is cast to a list of assistants; the button is hidden only if one
                // entry's uid equals the logged-in uid. With several matches it is hidden again
                // for each one.
                List<ApiUsersVoiceAssistan> userAssistantInfos = (List<ApiUsersVoiceAssistan>)data;
                for (int i = 0; i < userAssistantInfos.size(); i++) {
                    if (HttpClient.getUid() == userAssistantInfos.get(i).uid){
                      intiview(3);
                    }
                }
            }
            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });
        //用户下麦通知
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_DownMike, downMikeListener = new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                // Any down-mike message resets the button to apply, without checking whose uid it
                // concerns.
                intiview(1);
            }
            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });
        // First load; on success the adapter gets the queue and the button is drawn from the
        // current shared state.
        getList(-1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_UpMike, upMikeListener);
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_DownMike, downMikeListener);
    }
    /**
     * Draws the button for states 1-3; any other value leaves text and visibility as they are but
     * still installs a click listener. The listener captures UpMikeState at call time, and each
     * call replaces the previous listener, so a click acts on the state from the latest redraw.
     */
    public void  intiview(int UpMikeState){


        if(UpMikeState==1){
            UserMike_Buttom.setText("申请连麦");
            UserMike_Buttom.setVisibility(View.VISIBLE);
        } else if(UpMikeState==2){
            UserMike_Buttom.setText("退出连麦");
            UserMike_Buttom.setVisibility(View.VISIBLE);
        } else if(UpMikeState==3){
            UserMike_Buttom.setVisibility(View.GONE);

        }
        UserMike_Buttom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State 1 starts an application and state 2 a withdrawal; the dialog closes right
                // after the request is sent, whatever the state.
                if(UpMikeState==1){
                    UserMike_Buttom.setVisibility(View.VISIBLE);

                    ApplyUpMike();
                 }else if(UpMikeState==2){
                     UserMike_Buttom.setVisibility(View.VISIBLE);
                    ApplyRevoke();
                } else  if(UpMikeState==3){
                    UserMike_Buttom.setVisibility(View.GONE);
                }
                dismiss();
            }
        });


    }
    /**
     * 用户查看排麦
     *
     */
    public void getList(int UpMikeState) {
        // Queries the waiting queue for LiveConstants.ROOMID. The button is then redrawn from the
        // shared state, not from the list contents.
        HttpApiHttpVoice.getWaitingUsers(LiveConstants.ROOMID, new HttpApiCallBackArr<ApiLineVoice>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, List<ApiLineVoice> model) {
                if (retCode == 1) {
                    // The list is kept in mList so isHaveOwn can scan it later.
                    mList = model;
                    adpater.getData(mList);
                    intiview(  LiveConstants.UpMikeState );
                } else {
                    ToastUtil.show(retMsg);
                }
            }
        });
    }


    /**
     * 用户上麦请求 -1
     */
    public void ApplyUpMike() {
     // 固定请求-1
        RxMainHttp.Companion.postAuthUpAssistan(-1, LiveConstants.ROOMID, new BaseObserver<BaseResponse>(mContext, true) {
            @Override
            protected void onSuccess(@NotNull BaseResponse response) {
                // After a successful application the queue is reloaded so the list shows the new
                // entry.
                getList(1);
            }
        });
    }

    /**
     * 用户撤销上麦请求
     */
    public void ApplyRevoke() {
        // The withdrawal is addressed by LiveConstants.ANCHORID, not the room id. Code 1 reloads
        // the queue. Code 2 forces the shared state back to 1 and redraws the button. Every non-1
        // code also shows the server message.
        HttpApiHttpVoice.cancelUpAssistan(LiveConstants.ANCHORID, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, HttpNone model) {
                if (retCode == 1) {
                   getList(2);
                } else {
                    if (retCode == 2) {
                        LiveConstants.UpMikeState = 1;
                        intiview(LiveConstants.UpMikeState);
                    }
                    ToastUtil.show(retMsg);
                }
            }
        });

    }
    //根据排麦列表判断自己的连麦状态
    public    void isHaveOwn(int UpMikeState) {
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).uid == HttpClient.getUid()) {
                    LiveConstants.UpMikeState = 2;
                    return;
                } else {
                    if (UpMikeState == 1) {
                        LiveConstants.UpMikeState = 3;
                    } else {
                        LiveConstants.UpMikeState = 1;
                    }
                }
            }
        } else {
            if (UpMikeState == 2 || UpMikeState == -1) {
                LiveConstants.UpMikeState = 1;
            }
        }
    }

}
