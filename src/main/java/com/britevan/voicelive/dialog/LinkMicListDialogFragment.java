/*
 * Shows the room's queue of users waiting for a mic slot in a bottom sheet. It lets the current
 * user join or leave the queue. Users with identity 2 or 3 can also clear the queue, toggle
 * whether queuing is open, pin a row to the top or remove a row. Every refresh enters
 * getAssistanSwitch, which fetches the switch value and then always calls voiceLineRequestList.
 * That method reloads mList and the title, recomputes the shared LiveConstants.UpMikeState through
 * isHaveOwn, and lets initButton set the apply button. Each server action re-enters that chain
 * with a from code. Four LiveBundle listeners trigger refreshes or button updates and are removed
 * in onDestroy.
 */
package com.britevan.voicelive.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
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
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.base.utlis.DpUtil;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.LayoutItemApplyUpMicBinding;
import com.evdadex.bean.live.VoiceLiveOwnStateBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LinkMicListDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Built in onActivityCreated over mList; voiceLineRequestList clears and refills mList in
     * place and then calls notifyDataSetChanged on this adapter.
     */
    BaseQuickAdapter mAdapter;
    private RecyclerView recyclerView;
    private List<ApiLineVoice> mList;
    private AppCompatButton btnApplyUpMicrophone;
    private AppCompatImageView imgSwitchUp;
    private AppCompatTextView tvClearList,tvLinkMicTitle;

    /**
     * Stays 1 only when the dialog has no arguments; when arguments exist it is replaced by the
     * "identity" value, and only 2 or 3 reveal the clear and toggle controls.
     */
    private int identity = 1; //1普通用户 2 管理员 3 主播
    /**
     * Cached server value; initButton shows the apply button only for 1, hides it for 0, and
     * leaves it untouched for any other value.
     */
    private int switchValue = 1; //1开 0关
    /** The listeners that onActivityCreated and setListener register, dropped again in onDestroy. */
    private MsgListener.SimpleMsgListener upMikeRequestListener, upMikeListener, downMikeListener, applyConnectListener;
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_link_mic_list_layout;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(com.britevan.livecommon.R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Two-thirds of the screen, dividing first with integer math, so a 1000 px screen gives
        // 1000/3*2 = 333*2 = 666 rather than 667.
        params.height =DpUtil.getScreenHeight()/3*2;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle =getArguments();
        if(bundle != null){
            // Bundle.getInt returns 0 when the key is missing, so arguments without "identity"
            // give 0, which takes the non-admin branch below.
            identity=bundle.getInt("identity");
        }
        // Must exist before the adapter below is constructed on it.
        mList = new ArrayList<>();
        tvLinkMicTitle = mRootView.findViewById(R.id.tvLinkMicTitle);
        tvClearList = mRootView.findViewById(R.id.tvClearList);
        // The switch image is found by imgCloseUp, the same id onClick matches.
        imgSwitchUp = mRootView.findViewById(R.id.imgCloseUp);
        recyclerView = mRootView.findViewById(R.id.recycler_link_mic);
        btnApplyUpMicrophone = mRootView.findViewById(R.id.btnApplyUpMicrophone);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new BaseQuickAdapter<ApiLineVoice, BaseDataBindingHolder<LayoutItemApplyUpMicBinding>>(R.layout.layout_item_apply_up_mic, mList) {
            @Override
            protected void convert(BaseDataBindingHolder<LayoutItemApplyUpMicBinding> holder, ApiLineVoice apiLineVoice) {

                LayoutItemApplyUpMicBinding dataBinding = holder.getDataBinding();
                dataBinding.setViewModel(apiLineVoice);
                // Row 0 is already first in the queue, so only later rows get a pin button, which
                // calls topLinkMike for that row's user.
                if(holder.getBindingAdapterPosition() == 0){
                    dataBinding.btnTop.setVisibility(View.GONE);
                }else{
                    dataBinding.btnTop.setVisibility(View.VISIBLE);
                    dataBinding.btnTop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //置顶
                            topLinkMike(apiLineVoice);
                        }
                    });
                }
                // Queue number is 1-based from the layout position, so the first row shows "1".
                dataBinding.tvNum.setText(String.valueOf(holder.getLayoutPosition()+1));
                // The remove button calls setOpenMic with type 0 for this row's user.
                dataBinding.btnRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //下麦
                        setOpenMic(apiLineVoice,0);
                    }
                });
                // Applies the binding right away so a recycled row does not briefly show the
                // previous row's data.
                dataBinding.executePendingBindings();
            }

        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_list_empty);
        tvClearList.setOnClickListener(this);
        imgSwitchUp.setOnClickListener(this);

        // The listener is kept in its field so onDestroy can remove the same instance; a new
        // applicant triggers a full default refresh.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_VoiceUpMikeRequest_OK, upMikeRequestListener = new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object o) {
                //出现新的用户申请后，则刷新底下麦麦序列表
                getAssistanSwitch(-1);
            }

            @Override
            public void onTagMsg(String tag, Object o) {
            }
        });
        // This visibility also decides whether getAssistanSwitch updates the switch icon, since it
        // only changes the icon while the icon is visible.
        if(identity == 2 || identity == 3){
            tvClearList.setVisibility(View.VISIBLE);
            imgSwitchUp.setVisibility(View.VISIBLE);
        }else{
            tvClearList.setVisibility(View.GONE);
            imgSwitchUp.setVisibility(View.GONE);
        }
        // Initial load with the default from code -1, after the views and adapter above are ready.
        getAssistanSwitch(-1);
        setListener();
    }

    /**
     * 设置监听事件
     */
    private void setListener()
    {
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UpMike, upMikeListener = new MsgListener.SimpleMsgListener()
        {
            @Override
            public void onMsg(Object o)
            {
                // The payload is cast unchecked to a list of ApiUsersVoiceAssistan; an empty or
                // null list does nothing.
                List<ApiUsersVoiceAssistan> usersAssistanList = (List<ApiUsersVoiceAssistan>) o;
                if(usersAssistanList != null && usersAssistanList.size() > 0)
                {
                    ApiUsersVoiceAssistan usersAssistan = null;
                    for (int i=0;i<usersAssistanList.size();i++)
                    {
                        usersAssistan = usersAssistanList.get(i);
                        // There is no break, so initButton(true, 3) runs once for each entry
                        // carrying the current uid; with the switch on, that hides the apply
                        // button.
                        if(HttpClient.getUid() == usersAssistan.uid)
                        {
                            initButton(true, 3);
                        }
                    }
                }
            }

            @Override
            public void onTagMsg(String tag, Object o)
            {
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_DownMike, downMikeListener = new MsgListener.SimpleMsgListener()
        {
            @Override
            public void onMsg(Object o)
            {
                    // Ignores the payload and treats any down-mic message as the user being off
                    // the mic with state 1, so with the switch on the button reads "我要排麦".
                    initButton(false, 1);
            }

            @Override
            public void onTagMsg(String tag, Object o)
            {
            }
        });
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_UserApplyConnectMike, applyConnectListener = new MsgListener.SimpleMsgListener()
        {
            @Override
            public void onMsg(Object o)
            {
                getAssistanSwitch(-1);
            }

            @Override
            public void onTagMsg(String tag, Object o)
            {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_VoiceUpMikeRequest_OK, upMikeRequestListener);
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_UpMike, upMikeListener);
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_DownMike, downMikeListener);
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_UserApplyConnectMike, applyConnectListener);
    }

    /**获取开关状态
     * @param from  1代表开启上麦，2代表关闭上麦， -1代表默认
     */
    public void getAssistanSwitch(final int from){
        // If the call fails or returns empty text, switchValue keeps its previous value; text that
        // is not an integer makes Integer.valueOf throw NumberFormatException.
        HttpApiHttpVoice.getAssistanSwitch(LiveConstants.ROOMID, new HttpApiCallBack<String>() {
            @Override
            public void onHttpRet(int code, String msg, String information) {
                if (code == 1 && !TextUtils.isEmpty(information)) {
                    switchValue = Integer.valueOf(information);
                    if(imgSwitchUp.getVisibility() == View.VISIBLE){
                        // The icon is chosen from switchValue: 1 gives ic_party_close_up_mike and
                        // anything else gives ic_party_open_up_mike.
                        imgSwitchUp.setBackgroundResource(switchValue == 1?R.mipmap.ic_party_close_up_mike:R.mipmap.ic_party_open_up_mike);
                    }

                }
                // Called whatever the switch result, so the queue reload always runs after the
                // switch fetch and initButton sees the updated switchValue.
                voiceLineRequestList(from);
            }
        });
    }

    /**
     * VoiceLineRequestList 排麦列表
     * @param from  1代表开启上麦，2代表关闭上麦， -1代表默认
     */
    public void voiceLineRequestList(final int from) {

        HttpApiHttpVoice.getInvitingUsers(LiveConstants.ROOMID, new HttpApiCallBackArr<ApiLineVoice>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiLineVoice> information) {
                // On failure the current list and title are left as they are and only the server
                // message is toasted.
                if (code == 1) {
                    // An empty result leaves mList empty, so the title reads 0 and the adapter's
                    // empty view shows.
                    if (mList != null && mList.size() > 0) {
                        mList.clear();
                    }
                    if (information != null && information.size() > 0) {
                        mList.addAll(information);
                    }
                    tvLinkMicTitle.setText("当前排麦" + mList.size() + "人");
                    mAdapter.notifyDataSetChanged();
                    //自己是否已上麦
                    if (!VoiceLiveOwnStateBean.IsMike) {
                        isHaveOwn(from);
                    }
                    // The button is driven by the shared flags, not by from; from only affects
                    // isHaveOwn.
                    initButton(VoiceLiveOwnStateBean.IsMike, LiveConstants.UpMikeState);
                }
               else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 首次上麦模块引导.
     */
    public void initButton(boolean IsMike, int UpMikeState) {

        // With the switch on, IsMike hides the button; otherwise state 1 shows "我要排麦", state 2
        // shows "取消排麦", state 3 hides it, and other states leave visibility unchanged.
        if (switchValue == 1) {
            if (IsMike) {//自己已上麦
                btnApplyUpMicrophone.setVisibility(View.GONE);
            } else {
                if (UpMikeState == 1) {//没有申请过
                    btnApplyUpMicrophone.setVisibility(View.VISIBLE);
                    btnApplyUpMicrophone.setText("我要排麦");
                } else if (UpMikeState == 2) {//已经申请麦位
                    btnApplyUpMicrophone.setVisibility(View.VISIBLE);
                    btnApplyUpMicrophone.setText("取消排麦");
                } else if (UpMikeState == 3) {//上麦
                    btnApplyUpMicrophone.setVisibility(View.GONE);
                }
            }
            // The listener is installed each time the switch is on and captures this call's
            // UpMikeState, so a tap acts on the state from the latest initButton call.
            btnApplyUpMicrophone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UpMikeState == 1) {//没有申请过
                        btnApplyUpMicrophone.setVisibility(View.VISIBLE);
                        ApplyUpMike();
                    } else if (UpMikeState == 2) {//已经申请麦位
                        btnApplyUpMicrophone.setVisibility(View.VISIBLE);
                        //取消排麦
                        ApplyRevoke();
                    } else if (UpMikeState == 3) {//上麦
                        btnApplyUpMicrophone.setVisibility(View.GONE);
                    }
                    // Every tap closes the dialog at once, without waiting for the request started
                    // above.
                    dismiss();
                }
            });
        }else if(switchValue == 0){
            // A listener installed earlier stays attached, but the button is hidden.
            btnApplyUpMicrophone.setVisibility(View.GONE);
        }
    }

    /**
     * 下麦/上麦
     * @param apiUsersVoiceAssistan 排麦用户
     * @param type 1 表示 上麦 0下麦
     */
    private void setOpenMic(final ApiLineVoice apiUsersVoiceAssistan,int type){

        // The row's no is cast to int; type 0 takes the user off the queue. Success triggers a
        // default refresh, and the dialog closes whatever the outcome.
        HttpApiHttpVoice.dealUpAssistanAsk((int)apiUsersVoiceAssistan.no,apiUsersVoiceAssistan.uid, type, apiUsersVoiceAssistan.roomId,new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone information) {
                if(code == 1){
                    getAssistanSwitch(-1);
                }else{
                    ToastUtil.show(msg);
                }

                dismiss();
            }
        });
    }

    /**
     * 置顶
     * @param apiUsersVoiceAssistan 排麦用户
     */
    private void topLinkMike(final ApiLineVoice apiUsersVoiceAssistan){

        // Pins by uid and room; success refreshes, failure toasts the message, and the dialog
        // closes in both cases.
        HttpApiHttpVoice.topUpAssistanAsk(apiUsersVoiceAssistan.uid,apiUsersVoiceAssistan.roomId,new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone information) {
                if(code == 1){
                    getAssistanSwitch(-1);
                }else{
                    ToastUtil.show(msg);
                }
                dismiss();
            }
        });
    }

    /**
     * 申请上麦
     */
    public void ApplyUpMike() {

        // Only the success path refreshes, using from 1, so isHaveOwn marks state 2 when the user
        // is found in the new list and state 3 otherwise.
        RxMainHttp.Companion.postAuthUpAssistan(-1,LiveConstants.ROOMID, new BaseObserver<BaseResponse>(mContext, true) {
            @Override
            protected void onSuccess(@NotNull BaseResponse responseNo) {
                getAssistanSwitch(1);
            }
        });
    }

    /**
     * 取消申请上麦
     */
    public void ApplyRevoke() {

        // This call is keyed on ANCHORID, not ROOMID; both code 1 and code 2 reset the state to 1
        // before refreshing with from 2, and the message is toasted either way.
        HttpApiHttpVoice.cancelUpAssistan(LiveConstants.ANCHORID, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone information) {
                if (code == 1 || code == 2) {
                    LiveConstants.UpMikeState = 1;
                    getAssistanSwitch(2);
                }
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 引导  主播 or 管理员 信息开关
     * @param switchNewValue 新的开关值
     */
    public void switchAssistan(final int switchNewValue) {

        // On success the new value is cached and the state is reset to 1 before refreshing; the
        // refresh then reloads switchValue from the server anyway.
        HttpApiHttpVoice.switchAssistan(switchNewValue, LiveConstants.ROOMID, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone responseNo) {
                if (code == 1) {
                    switchValue = switchNewValue;
                    LiveConstants.UpMikeState = 1;
                    getAssistanSwitch(2);
                }
                ToastUtil.show(msg);

            }
        });
    }

    /**
     * 清空排麦
     */
    public void clearUpAssistanRequest(){

        // On success the state is reset to 1 before refreshing with from 2, so an emptied queue
        // leaves the user able to apply again.
        HttpApiHttpVoice.clearUpAssistanRequest(LiveConstants.ROOMID, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone information) {
                if (code == 1) {
                    LiveConstants.UpMikeState = 1;
                    getAssistanSwitch(2);
                }
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 用户进入房间之后
     * @param from  1代表开启上麦，2代表关闭上麦， -1代表默认
     */
    public void isHaveOwn(int from){
        // The loop stops at the user's uid with state 2. Each earlier non-matching entry sets 3
        // when from is 1 and 1 otherwise. For example, [A, me] with from 1 passes 3 and ends at 2,
        // and [A, B] with from -1 ends at 1.
        if(mList != null && mList.size()>0)
        {
            for (int i=0;i<mList.size();i++) {
                if(mList.get(i).uid == HttpClient.getUid()){

                    LiveConstants.UpMikeState = 2;
                    return;
                } else {
                    if (from == 1) {
                        LiveConstants.UpMikeState = 3;
                    } else {
                        LiveConstants.UpMikeState = 1;
                    }
                }
            }
        }
        else {
            // For an empty list, from 2 or -1 sets state 1, while from 1 leaves the previous state
            // unchanged.
            if(from == 2 || from == -1)
            {
                LiveConstants.UpMikeState = 1;
            }
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // A second tap within the double-click window is ignored, so a rapid double tap sends only
        // one request.
        if(CheckDoubleClick.isFastDoubleClick())
        {
            return;
        }
        if(view.getId() == R.id.tvClearList)
        {
            clearUpAssistanRequest();
        }
        else if(view.getId() == R.id.imgCloseUp)
        {
            // Flips 1 to 0 and 0 to 1; any other cached value makes the tap do nothing.
            if(switchValue == 1) {
                switchAssistan(0);
            }else if(switchValue == 0) {
                switchAssistan(1);
            }
        }
    }
}
