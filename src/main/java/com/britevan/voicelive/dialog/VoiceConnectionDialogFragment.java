/*
 * Shows a bottom sheet of invited link-mic users, loaded by getInvitingUsers into a
 * LineVoiceAdpater and reloaded on each eventLinkMicChanged. Tapping an entry accepts it through
 * dealUpAssistanAsk with opt 1, the auto-up button flips the shared EventKeys.autoUpStatus, and
 * the follow button opens FollowConnectionDialogFragment. One onClick switch on view ids serves
 * the close, auto-up and follow buttons. onActivityCreated finds the views, calls initView, loads
 * the list and then registers the listener, which onDestroy removes.
 */
package com.britevan.voicelive.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiLineVoice;
import com.britevan.base.utlis.DpUtil;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adpater.LineVoiceAdpater;

import com.britevan.frame.config.EventListener;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;

import java.util.List;

public class VoiceConnectionDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private RecyclerView connectionList;
    private LineVoiceAdpater connectionAdapter;
    private TextView followButton;
    private ImageView automaticButton;
    /** The listener that onActivityCreated registers, dropped again in onDestroy. */
    private EventListener linkMicChangedListener;

    @Override
    protected int getLayoutId() {
        return R.layout.voice_connection;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    /**
     * Bottom-aligned, full width and half the screen height, sliding in with the shared
     * bottomToTopAnim style.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(com.britevan.livecommon.R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.getScreenHeight() / 2;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Needs automaticButton assigned first, which onActivityCreated does before calling it. The
     * icon is connection_open for flag 0 and connection_close otherwise, matching what
     * toggleAutomatic sets.
     */
    public void initView() {
        mRootView.findViewById(R.id.connection_dialg_close).setOnClickListener(this);
        mRootView.findViewById(R.id.connection_automatic).setOnClickListener(this);
        if (EventKeys.autoUpStatus == 0) {
            automaticButton.setBackgroundResource(R.mipmap.connection_open);
        } else {
            automaticButton.setBackgroundResource(R.mipmap.connection_close);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        connectionList = mRootView.findViewById(R.id.connection_anchorlist);
        automaticButton = mRootView.findViewById(R.id.connection_automatic);
        followButton = mRootView.findViewById(R.id.connection_dialg_follow);
        // The close and auto-up clicks are wired in initView, and all three buttons route to
        // onClick below.
        mRootView.findViewById(R.id.connection_dialg_follow).setOnClickListener(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        connectionList.setLayoutManager(mLayoutManager);
        connectionAdapter = new LineVoiceAdpater(mContext);
        connectionList.setAdapter(connectionAdapter);
        connectionAdapter.setLineVoiceItmeCallBack(new LineVoiceAdpater.LineVoiceItmeCallBack() {
            @Override
            public void onClick(final ApiLineVoice userModel, int pos) {
                HttpApiHttpVoice.dealUpAssistanAsk((int) userModel.no, userModel.uid, 1, userModel.roomId,
                        new HttpApiCallBack<HttpNone>() {
                            @Override
                            public void onHttpRet(int code, String msg, HttpNone data) {
                                if (code == 1) {
                                    loadInvitingUsers();
                                } else {
                                    ToastUtil.show(msg);
                                }
                                dismiss();
                            }
                        });
            }
        });

        initView();

        loadInvitingUsers();


        // Registered after the first load; the field keeps this exact instance so onDestroy can
        // unregister it.
        EventCenter.getInstance().register(EventKeys.eventLinkMicChanged, linkMicChangedListener = new EventListener() {
            @Override
            public void onEvent(Object data) {
                loadInvitingUsers();
            }

            @Override
            public void onEventFailed(String controlType, Object data) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventCenter.getInstance().unregister(EventKeys.eventLinkMicChanged, linkMicChangedListener);
    }

    /**
     * A code 1 result goes to the adapter as received; any other code toasts the message and
     * leaves the current rows in place.
     */
    public void loadInvitingUsers() {
        HttpApiHttpVoice.getInvitingUsers(EventKeys.userId, new HttpApiCallBackArr<ApiLineVoice>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiLineVoice> data) {
                if (code == 1) {
                    connectionAdapter.getData(data);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Sends the current flag and flips it between 0 and 1 only on code 1, repainting the icon; on
     * failure the flag and icon are unchanged and the message is toasted. Example: flag 0 is sent,
     * code 1 comes back, the flag becomes 1 and connection_close shows.
     */
    public void toggleAutomatic() {
        HttpApiHttpVoice.setAutoUpAssistan(EventKeys.autoUpStatus, EventKeys.userId, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    if (EventKeys.autoUpStatus == 0) {
                        EventKeys.autoUpStatus = 1;
                        automaticButton.setBackgroundResource(R.mipmap.connection_close);
                    } else {
                        EventKeys.autoUpStatus = 0;
                        automaticButton.setBackgroundResource(R.mipmap.connection_open);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.connection_dialg_close) {
            dismiss();
        } else if (v.getId() == R.id.connection_automatic) {
            toggleAutomatic();
        } else if (v.getId() == R.id.connection_dialg_follow) {
            // Passes the auto-up flag under "upStatus"; the cast assumes the host context is a
            // FragmentActivity.
            FollowConnectionDialogFragment followDialog = new FollowConnectionDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("upStatus", EventKeys.autoUpStatus);
            followDialog.setArguments(bundle);

            followDialog.show(((FragmentActivity)mContext)
                    .getSupportFragmentManager(), "FollowConnectionDialogFragment");
        }
    }
}
