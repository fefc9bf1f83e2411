/*
 * Shows a half-screen bottom sheet listing users from HttpApiHttpVoice.enableInvtVoice. Tapping a
 * row invites that user to a mic seat in the room LiveConstants.ROOMID. The list is fetched once,
 * when the dialog is created, and kept in mList while also being handed to the adapter. Row clicks
 * look up the user in mList by position, so the two have to hold the same list.
 */
package com.britevan.voicelive.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AppUserDto;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.view.ItemDecoration;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adpater.FollowConnectionAdpater;

import java.util.List;

/**
 * 关注连麦
 */
public class FollowConnectionDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private RecyclerView followconnection_list;
    private FollowConnectionAdpater adpater;
    /**
     * Read from the "upStatus" argument when the dialog is created.
     */
    private int upState;
    /**
     * Holds the last successful response, the same list passed to the adapter. It stays null until
     * that response arrives.
     */
    private List<AppUserDto> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.follow_connection;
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
        // The height is half the screen height in pixels, not content-sized like the other sheets.
        params.height = DpUtil.getScreenHeight() / 2;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog expects an arguments Bundle. A missing "upStatus" key reads as 0.
        upState = getArguments().getInt("upStatus");
        mRootView.findViewById(R.id.connection_dialg_close).setOnClickListener(this);
        followconnection_list = mRootView.findViewById(R.id.followconnection_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        followconnection_list.addItemDecoration(new ItemDecoration(mContext, 0, 0, 10));
        followconnection_list.setLayoutManager(manager);
        adpater = new FollowConnectionAdpater(mContext);
        followconnection_list.setAdapter(adpater);
        adpater.setFollowConnectionCallBack(new FollowConnectionAdpater.FollowConnectionCallBack() {
            @Override
            public void onClick(int position) {
                // position comes from the adapter and indexes mList, so it is valid only while
                // both hold the same fetched list.
                HttpApiHttpVoice.inviteUserUpAssitan(mList.get(position).userid,
                        LiveConstants.ROOMID,
                        new HttpApiCallBack<HttpNone>() {
                            @Override
                            public void onHttpRet(int code, String msg, HttpNone info) {
                                // The server's msg is shown whatever the result code is.
                                ToastUtil.show(msg);
                            }
                        });
            }
        });
        getFollowAnchor();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.connection_dialg_close) {
            dismiss();
        }
    }

    public void getFollowAnchor() {
        // Requests the list with argument 1. code 1 counts as success; any other code shows the
        // server message and leaves the current list unchanged.
        HttpApiHttpVoice.enableInvtVoice(1, new HttpApiCallBackArr<AppUserDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppUserDto> list) {
                if (code == 1) {
                    mList = list;
                    adpater.getData(list);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

}
