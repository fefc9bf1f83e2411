/*
 * Fills the title box from the room data and, on save, sends a request only when the text differs
 * from that data's title. setApiJoinRoom has to run before onActivityCreated for the box to be
 * filled, and save compares against the same object. Only a successful request posts the event and
 * closes the dialog.
 */
package com.britevan.voicelive.componentvoicelive;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.voicelive.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 语音直播间设置: the room's title, saved on the server; a new title is posted as
 * "isRoomTitleChange:" for the room's header.
 */
public class VoiceLiveSettingsDialogFragment extends BaseDialogFragment {

    private ApiJoinRoom apiJoinRoom;
    private EditText etRoomTitle;

    public void setApiJoinRoom(ApiJoinRoom apiJoinRoom) {
        this.apiJoinRoom = apiJoinRoom;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice_live_settings;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        etRoomTitle = mRootView.findViewById(R.id.etRoomTitle);
        // With no room data the box stays empty, and save will only dismiss.
        if (apiJoinRoom != null) {
            etRoomTitle.setText(apiJoinRoom.title);
        }
        mRootView.findViewById(R.id.btn_back).setOnClickListener(v -> dismiss());
        mRootView.findViewById(R.id.tvOther).setOnClickListener(v -> save());
    }

    private void save() {
        final String title = etRoomTitle.getText().toString();
        // TextUtils.equals decides whether anything changed. An unchanged title needs no request.
        // An emptied box still counts as a change and is sent.
        if (apiJoinRoom == null || TextUtils.equals(title, apiJoinRoom.title)) {
            dismiss();
            return;
        }
        // The room's liveThumb is passed back as it is, with null as the second argument and the
        // title third. dismiss is called only from onSuccess here, so the dialog stays open unless
        // that callback runs.
        RxMainHttp.Companion.postUpdateVoiceTitleAndPassword(apiJoinRoom.liveThumb, null, title, 2, LiveConstants.ROOMID,
                new BaseObserver<BaseResponse>(mContext, true) {
                    @Override
                    protected void onSuccess(@NotNull BaseResponse baseResponse) {
                        ToastUtil.show(baseResponse.getResDesc());
                        // title is the local read at save time, so edits made to the box while the
                        // request is in flight do not change the posted text.
                        EventBus.getDefault().post("isRoomTitleChange:" + title);
                        dismiss();
                    }
                });
    }
}
