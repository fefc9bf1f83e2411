/*
 * Runs the link-mic bottom sheet, whose content depends on EventKeys.userRole. Anchors see invited
 * users from getInvitingUsers, accept or reject entries through the adapter callbacks, and flip
 * the shared EventKeys.autoUpStatus. Other users see the waiting list from getWaitingUsers and a
 * share button that applies or withdraws. Each load is asynchronous and updates views in its
 * callback, and for non-anchors refreshApplyState writes the shared EventKeys.linkMicState before
 * updateShareButton renders it. onActivityCreated must finish before any load, since the loads use
 * the views and adapter it sets up.
 */
package com.britevan.voicelive.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.base.utlis.DpUtil;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adpater.LinkMicAdapter;

import com.britevan.frame.config.EventListener;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.http.HttpClient;

import java.util.List;

public class LinkMicDialogFragment extends BaseDialogFragment {

    private TextView titleView, shareButton;
    private ImageView openButton, closeButton;
    private LinearLayout iconLayout, autoLayout, firstLayout;
    private RelativeLayout bottomLayout;
    private RecyclerView linkMicList;
    private LinkMicAdapter linkMicAdapter;
    /**
     * The last waiting list; it stays null until a loadWaitingUsers call succeeds.
     */
    private List<ApiLineVoice> lineUsers;
    /** The listeners that onActivityCreated and setListener register, dropped again in onDestroy. */
    private EventListener invitingListener, linkMicChangedListener;

    /**
     * opt is 1 from the adapter's onOpen and 0 from onClose, and the entry's no is narrowed to
     * int. Code 1 reloads the invited list, other codes toast the message, and the sheet is
     * dismissed either way.
     */
    private void dealAssistanAsk(ApiLineVoice user, int opt) {
        HttpApiHttpVoice.dealUpAssistanAsk((int) user.no, user.uid, opt, user.roomId, new HttpApiCallBack<HttpNone>() {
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

    /**
     * Anchor-only setup. The auto-up icon is painted from the current flag, with 0 giving
     * icon_blue_on and anything else icon_blue_off, the same pairing toggleAutoUp uses. The
     * eventInviting listener reloads the invited list.
     */
    private void setListener() {
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAutoUp();
            }
        });
        if (EventKeys.autoUpStatus == 0) {
            openButton.setBackgroundResource(R.mipmap.icon_blue_on);
        } else {
            openButton.setBackgroundResource(R.mipmap.icon_blue_off);
        }


        EventCenter.getInstance().register(EventKeys.eventInviting, invitingListener = new EventListener() {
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
    protected int getLayoutId() {

        return R.layout.dialog_link_mic_layout;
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
     * For a screen height of 2340 the window is 1170 high, full width and bottom-aligned; integer
     * division drops an odd pixel.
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

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        linkMicList = mRootView.findViewById(R.id.recycler_link_mic);
        titleView = mRootView.findViewById(R.id.tvLinkMicTitle);
        iconLayout = mRootView.findViewById(R.id.ll_icon);
        autoLayout = mRootView.findViewById(R.id.rl_link_mic_auto);
        bottomLayout = mRootView.findViewById(R.id.rl_link_mic_bottom);
        linkMicList = mRootView.findViewById(R.id.recycler_link_mic);


        shareButton = mRootView.findViewById(R.id.tv_link_mic_share);
        openButton = mRootView.findViewById(R.id.iv_link_mic_open);
        closeButton = mRootView.findViewById(R.id.iv_link_mic_close);
        firstLayout = mRootView.findViewById(R.id.ll_first);
        linkMicAdapter = new LinkMicAdapter(mContext);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linkMicList.setLayoutManager(mLayoutManager);
        linkMicList.setAdapter(linkMicAdapter);
        linkMicAdapter.setLinkMicItemCallBack(new LinkMicAdapter.LinkMicItemCallBack() {
            @Override
            public void onOpen(ApiLineVoice userModel, int pos) {

                dealAssistanAsk(userModel, 1);
            }

            @Override
            public void onClose(ApiLineVoice userModel, int pos) {
                dealAssistanAsk(userModel, 0);
            }
        });

        // This is registered for every role. A link-mic change reloads the invited list for anchors
        // and the waiting list for everyone else.
        EventCenter.getInstance().register(EventKeys.eventLinkMicChanged, linkMicChangedListener = new EventListener() {
            @Override
            public void onEvent(Object data) {
                if (EventKeys.userRole == EventKeys.UserRole.ANCHOR) {
                    loadInvitingUsers();
                } else {
                    loadWaitingUsers(-1);
                }
            }

            @Override
            public void onEventFailed(String controlType, Object data) {
            }
        });


        // Only anchors get an action here, which passes the auto-up flag under "upStatus"; the
        // cast assumes the host context is a FragmentActivity. For other roles updateShareButton
        // replaces this listener.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EventKeys.userRole == EventKeys.UserRole.ANCHOR) {
                    FollowConnectionDialogFragment dialog = new FollowConnectionDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("upStatus", EventKeys.autoUpStatus);
                    dialog.setArguments(bundle);

                    dialog.show(((FragmentActivity)mContext).getSupportFragmentManager(), "FollowConnectionDialogFragment");
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Non-anchors load with index -1, so an empty waiting list resets the state to 1 in
        // refreshApplyState.
        if (EventKeys.userRole == EventKeys.UserRole.ANCHOR) {
            iconLayout.setVisibility(View.VISIBLE);
            setListener();
            loadInvitingUsers();
        } else {
            iconLayout.setVisibility(View.GONE);
            autoLayout.setVisibility(View.GONE);
            updateShareButton();
            loadWaitingUsers(-1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventCenter.getInstance().unregister(EventKeys.eventInviting, invitingListener);
        EventCenter.getInstance().unregister(EventKeys.eventLinkMicChanged, linkMicChangedListener);
    }

    /**
     * Sends the current flag, not the new one, and flips it between 0 and 1 only after code 1,
     * repainting the icon to match; a failure leaves the flag and icon unchanged. Example: flag 1
     * is sent, code 1 comes back, the flag becomes 0 and icon_blue_on shows.
     */
    public void toggleAutoUp() {
        HttpApiHttpVoice.setAutoUpAssistan(EventKeys.autoUpStatus, EventKeys.userId, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    if (EventKeys.autoUpStatus == 0) {
                        EventKeys.autoUpStatus = 1;
                        openButton.setBackgroundResource(R.mipmap.icon_blue_off);
                    } else {
                        EventKeys.autoUpStatus = 0;
                        openButton.setBackgroundResource(R.mipmap.icon_blue_on);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * State 1 shows the apply label, 2 the cancel label and 3 hides the button; other values leave
     * the text and visibility as they were. It also replaces the click listener each time it runs.
     */
    public void updateShareButton() {
        if (EventKeys.linkMicState == 1) {
            //申请
            shareButton.setText("申请连麦");
            shareButton.setVisibility(View.VISIBLE);
        } else if (EventKeys.linkMicState == 2) {
            //取消申请
            shareButton.setText("取消申请");
            shareButton.setVisibility(View.VISIBLE);
        } else if (EventKeys.linkMicState==3){
            shareButton.setVisibility(View.GONE);
        }
        // The state is read again at click time, so a load that finished after rendering decides
        // the action. The sheet closes on every click, including in state 3.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EventKeys.linkMicState == 1) {
                    shareButton.setVisibility(View.VISIBLE);
                    applyAssistan();
                } else if (EventKeys.linkMicState == 2) {
                    shareButton.setVisibility(View.VISIBLE);
                    cancelApply();
                }else if (EventKeys.linkMicState==3){
                    shareButton.setVisibility(View.GONE);
                }
                dismiss();
            }
        });
    }

    /**
     * Code 1 reloads with index 2, so an empty list resets the state to 1; code 2 sets state 1 and
     * re-renders without a reload. The message is toasted for every code.
     */
    public void cancelApply() {
        HttpApiHttpVoice.cancelUpAssistan(EventKeys.roomId, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    loadWaitingUsers(2);
                } else if (code == 2) {
                    EventKeys.linkMicState = 1;
                    updateShareButton();
                }
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Success here is code 0, not 1. It reloads with index 1, which lets refreshApplyState move to
     * state 3 when the user's own uid is absent. The message is toasted for every code.
     */
    public void applyAssistan() {
        HttpApiHttpVoice.authUpAssistan(-1, EventKeys.userId, EventKeys.roomId, new HttpApiCallBack<ApiUsersVoiceAssistan>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan data) {
                if (code == 0) {
                    loadWaitingUsers(1);
                }
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * index goes to refreshApplyState: -1 for the initial and event loads, 1 after applying, 2
     * after cancelling. refreshApplyState must run before updateShareButton, which renders the
     * state it writes. Only the first entry's mikePrivilege decides whether the icon row shows.
     */
    public void loadWaitingUsers(int index) {
        HttpApiHttpVoice.getWaitingUsers(EventKeys.userId, new HttpApiCallBackArr<ApiLineVoice>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiLineVoice> data) {
                if (code == 1) {
                    lineUsers = data;
                    linkMicAdapter.getData(lineUsers);
                    refreshApplyState(index);
                    updateShareButton();
                    if (lineUsers.size() > 0 && lineUsers.get(0).mikePrivilege == 1) {
                        iconLayout.setVisibility(View.VISIBLE);
                    } else {
                        iconLayout.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * If the current uid from HttpClient appears anywhere in the list, the state ends at 2, since
     * the loop breaks there. Otherwise each non-matching entry writes 3 for index 1 and 1 for any
     * other index. Example: [A, me] with index -1 writes 1, then 2, and stops; [A, B] with index 1
     * ends at 3.
     */
    public void refreshApplyState(int index) {
        if (lineUsers != null && lineUsers.size() > 0) {
            for (int i = 0; i < lineUsers.size(); i++) {
                if (lineUsers.get(i).uid == HttpClient.getUid()) {
                    EventKeys.linkMicState = 2;

                    break;
                } else if (index == 1) {
                    EventKeys.linkMicState = 3;
                } else {
                    EventKeys.linkMicState = 1;
                }
            }
        } else {
            // An empty or null list sets state 1 after cancelling or on plain loads, but keeps the
            // prior state after applying (index 1).
            if (index == 2 || index == -1) {
                EventKeys.linkMicState = 1;
            }
        }
    }

    /**
     * Called for anchors at start, on eventInviting and eventLinkMicChanged, and after
     * dealAssistanAsk succeeds. On code 1 the labels are set by role. Anchors see firstLayout only
     * when the first entry has mikePrivilege 1, so an empty list hides it.
     */
    public void loadInvitingUsers() {
        HttpApiHttpVoice.getInvitingUsers(EventKeys.userId, new HttpApiCallBackArr<ApiLineVoice>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiLineVoice> data) {
                if (code == 1) {
                    linkMicAdapter.getData(data);
                    if (EventKeys.userRole == EventKeys.UserRole.ANCHOR) {
                        iconLayout.setVisibility(View.VISIBLE);
                        shareButton.setText("邀请关注主播上麦");
                        if (data.size() > 0 && data.get(0).mikePrivilege == 1) {
                            firstLayout.setVisibility(View.VISIBLE);
                        } else {
                            firstLayout.setVisibility(View.GONE);
                        }
                    } else {
                        iconLayout.setVisibility(View.GONE);
                        shareButton.setText("申请连麦");
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
