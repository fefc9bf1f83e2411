/*
 * Lets the anchor edit a room notice. After the view exists, it reads the room and the voice type,
 * loads the current notice into the text field, and wires the save button to send the trimmed
 * text. Both requests use the anchor id, room type and voice type from the arguments, and save
 * also sends the room id. On code 1 the new text is posted on the default EventBus and the dialog
 * closes. Otherwise the message is toasted and the dialog stays open for another try.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.widget.EditText;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.http.HttpApiCallBack;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiRestAnchor;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.livecommon.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改房间公告: the anchor edits the notice of his room of the given kind (arguments "ApiJoinRoom"
 * and "VoiceType"); a saved notice is posted as "roomNotice:" for the screen that opened the editor.
 */
public class ModifyRoomNoticeDialogFragment extends BaseDialogFragment {

    private ApiJoinRoom apiJoinRoom;
    private int voiceType;
    private EditText etRoomNotice;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_modify_room_notice;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments and their "ApiJoinRoom" entry are required. A missing one makes this line
        // or the request below throw.
        apiJoinRoom = getArguments().getParcelable("ApiJoinRoom");
        voiceType = getArguments().getInt("VoiceType");
        etRoomNotice = mRootView.findViewById(R.id.etRoomNotice);
        mRootView.findViewById(R.id.btnNoticeSave).setOnClickListener(v -> save());
        HttpApiRestAnchor.getLiveNotice(apiJoinRoom.anchorId, apiJoinRoom.type, voiceType, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone information) {
                // The stored notice is read from the no_use field. On any other code the field
                // stays empty, and saving is still possible.
                if (code == 1 && information != null) {
                    etRoomNotice.setText(information.no_use);
                }
            }
        });
    }

    private void save() {
        // The text is trimmed, so a notice of only spaces is sent as empty text.
        final String content = etRoomNotice.getText().toString().trim();
        HttpApiRestAnchor.updateLiveNotice(apiJoinRoom.anchorId, content, apiJoinRoom.roomId, apiJoinRoom.type, voiceType, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone information) {
                if (code == 1) {
                    // The event is a plain String carrying the "roomNotice:" prefix, so a
                    // subscriber must take a String and strip the prefix. content was fixed before
                    // the request, so edits made while it runs are not posted.
                    EventBus.getDefault().post("roomNotice:" + content);
                    dismiss();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
