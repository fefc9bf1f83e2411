/*
 * Shows a full-width, bottom-anchored audio settings dialog for a party room, with switches whose
 * changes act on the shared RTC engine as soon as they are toggled. The room and action arguments
 * packed by newInstance are read back in onCreate. The switches are looked up and wired in
 * onActivityCreated, which reads the inherited mRootView, so the layout from getLayoutId must
 * already be inflated by then.
 */
package com.britevan.livecommon.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.libuser.model.ApiJoinRoom;
import com.britevan.libuser.model.ApiUserBasicInfo;
import com.britevan.livecommon.R;
import com.britevan.base.utlis.DpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 派对房音频设置
 */
public class PartyRoomAudioSettingsDialogFragment extends BaseDialogFragment {

        private static final String TAG = "PartyRoomUserListDialog";

        private static final String ARG_PARAM1 = "apiJoinRoom";
        private static final String ARG_ACTION = "action";
        private ApiJoinRoom apiJoinRoom;
        private String action;
        public final static String SET_VIP_SEAT = "set_svip_seat";
        public final static String LOOK_ALL_USER = "look_all_user";


        private List<ApiUserBasicInfo> mList;
        RecyclerView rvUserList;
        BaseQuickAdapter mAdapter;
        RefreshLayout mRefreshLayout;
        SwitchCompat scLoudspeakerMute;
        SwitchCompat scReturnEar;
        AppCompatTextView tvTitle;

        /**
         * apiJoinRoom must be non-null because toString is called on it for the log line; both
         * values go into the arguments Bundle so they are restored when the system recreates the
         * fragment.
         */
        public static PartyRoomAudioSettingsDialogFragment newInstance(ApiJoinRoom apiJoinRoom,String action) {
                PartyRoomAudioSettingsDialogFragment fragment = new PartyRoomAudioSettingsDialogFragment();
                Log.i(TAG, "newInstance: " + apiJoinRoom.toString());
                Bundle args = new Bundle();
                args.putParcelable(ARG_PARAM1, apiJoinRoom);
                args.putString(ARG_ACTION, action);
                fragment.setArguments(args);
                return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Arguments are null only when the fragment is built without newInstance;
                // apiJoinRoom and action then stay null.
                if (getArguments() != null) {
                         apiJoinRoom = getArguments().getParcelable(ARG_PARAM1);
                         action = getArguments().getString(ARG_ACTION);
                }

        }


        @Override
        protected int getLayoutId() {
                return R.layout.fragment_party_room_audio_settings;
        }


        @Override
        protected int getDialogStyle() {
                return R.style.dialog2;
        }

        @Override
        protected void setWindowAttributes(Window window) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // The height is a fixed 300dp converted to pixels for the current screen density,
                // while the width spans the screen and gravity pins the window to the bottom edge.
                wlp.height = DpUtil.dp2px(300);
                wlp.gravity = Gravity.BOTTOM;
                window.setAttributes(wlp);
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
                super.onActivityCreated(savedInstanceState);
                mList = new ArrayList<>();
                // These lookups depend on mRootView holding the inflated
                // fragment_party_room_audio_settings layout, so they cannot move into onCreate.
                tvTitle = mRootView.findViewById(R.id.tvTitle);
                scLoudspeakerMute = mRootView.findViewById(R.id.scLoudspeakerMute);
                scReturnEar = mRootView.findViewById(R.id.scReturnEar);
                scLoudspeakerMute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        }
                });
                // The listener fires on every change of the checked state, whether from a user tap
                // or a programmatic setChecked call, so each change reaches the engine.
                scReturnEar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // When the switch is turned on, monitoring is enabled first and
                                // the volume is set right after; turning it off only disables
                                // monitoring and leaves the last volume in place. Each call
                                // fetches the engine from the RtmHelpers singleton, so that engine
                                // must exist whenever the switch is toggled.
                                if (isChecked) {
                                        //开启耳返
                                        RtmHelpers.getInstance().getRtcEngine().enableInEarMonitoring(true);
                                        //设置耳返音量大小
                                        RtmHelpers.getInstance().getRtcEngine().setInEarMonitoringVolume(70);
                                } else {
                                        //关闭耳返
                                        RtmHelpers.getInstance().getRtcEngine().enableInEarMonitoring(false);
                                }
                        }
                });
        }

        @Override
        protected boolean canCancel() {
                return true;
        }
}
