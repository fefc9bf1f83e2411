/*
 * Shows a bottom-docked grid of live-room actions for a voice live room and carries out the one
 * the user taps. getMoreList reads static state (VoiceLiveOwnStateBean.OwnIdentity and MikeState,
 * LiveConstants.UpMikeState and IsStopPushStream) and appends matching VoiceLiveMoreBean items to
 * moreBeansList before the adapter is created. Taps are dispatched first on OwnIdentity and then
 * on the item id, so the same id can mean different actions for different identities. Most actions
 * post a LiveBundle message or route with ARouter and then dismiss the dialog. The mute and in-ear
 * toggles instead flip static LiveConstants flags, drive the audio engine, update the tapped bean
 * and push the list back to the adapter, leaving the dialog open.
 */
package com.britevan.voicelive.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpClient;
import com.britevan.util.utils.DialogUtil;
import com.britevan.util.view.ItemDecoration;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adpater.VoiceLiveMoreAdpater;
import com.britevan.voicelive.bean.VoiceLiveMoreBean;
import com.britevan.zego.ZegoConfigKt;
import com.evdadex.bean.live.VoiceLiveOwnStateBean;

import java.util.ArrayList;
import java.util.List;

public class VoiceLiveMoreDialogFragment extends BaseDialogFragment {
    /**
     * Five-column grid that shows moreBeansList through the adapter.
     */
    private RecyclerView live_more;
    /**
     * Backing list shared with the adapter. getMoreList appends to it, and the click handler
     * changes its entries in place by adapter position, so list order must match grid order.
     */
    private List<VoiceLiveMoreBean> moreBeansList = new ArrayList<>();
    private VoiceLiveMoreAdpater adpater;
    private int size;
    private int AnchoronOffState;

    @Override
    protected int getLayoutId() {
        return R.layout.voice_live_more;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

   /**
    * Makes the window a bottom sheet: full screen width, as tall as its content, anchored to the
    * bottom edge, with the bottom-to-top animation style.
    */
   @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(com.britevan.livecommon.R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The list is filled before the adapter exists, so the first setData call below already
        // receives every item for the current identity and mic state.
        super.onActivityCreated(savedInstanceState);
        getMoreList();
        live_more = (RecyclerView) mRootView.findViewById(R.id.live_more);
        // Five items per row, so the two or three items getMoreList can add always fit in a single
        // row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 5);
        manager.setOrientation(RecyclerView.VERTICAL);
        live_more.setLayoutManager(manager);
        live_more.addItemDecoration(new ItemDecoration(mContext, 0, 0,20));
        adpater = new VoiceLiveMoreAdpater(mContext);
        live_more.setAdapter(adpater);
        adpater.setData(moreBeansList);
        // The callback receives an adapter position and uses it to index moreBeansList. Every
        // branch reads the bean's id, not its name, so changing an id in getMoreList without
        // changing it here breaks the action.
        adpater.setVoiceLiveMoreItmeCallBack(new VoiceLiveMoreAdpater.VoiceLiveMoreItmeCallBack() {
            @Override
            public void onClick(int position) {
                // Identity 1 handles many ids, but getMoreList only adds ids 2, 5 and 12 for this
                // identity. Any other id reaches its branch only if it is added to the list.
                if (VoiceLiveOwnStateBean.OwnIdentity == 1) {
                    // For identity 1, id 5 means music. For identities 2 and 3, id 5 opens the
                    // fans-group action and music is id 8.
                    if (moreBeansList.get(position).id == 5) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_Music, null);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 3) {
                        ARouter.getInstance().build("/KlcCenterCommon/FansGroupActivity").navigation();
                        dismiss();
                    } else if (moreBeansList.get(position).id == 4) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AddWishList, null);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 7) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AnchorTask, null);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 8) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_LiveSetting, null);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 6) {
                        // This is the only message here that carries a payload, the value 1. All
                        // the others pass null.
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ModifyRoomNotice, 1);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 9) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_LiveTime, null);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 10) {
                        // Passes the current anchor and room ids from LiveConstants as long extras
                        // to the voice background screen.
                        ARouter.getInstance().build("/KlcVoiceLive/VoiceBg").withLong("anchorId", LiveConstants.ANCHORID).withLong("roomId", LiveConstants.ROOMID).navigation();
                        dismiss();
                    } else if (moreBeansList.get(position).id == 2) {
                        if (LiveConstants.IsStopPushStream) {
                            moreBeansList.get(position).src = R.mipmap.icon_voice_open;
                            moreBeansList.get(position).state = 1;

                            // LiveType 3 mutes or unmutes every remote stream on the RTC engine,
                            // checking first that the engine is not null. Any other LiveType
                            // starts or stops playback through the Zego helpers.
                            if(LiveConstants.LiveType==3){
                                if(RtmHelpers.getInstance().getRtcEngine()!=null){
                                    RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(false);
                                }
                            }else {
                                ZegoConfigKt.startPlayingStream();
                            }
                            LiveConstants.IsStopPushStream = false;
                        } else {
                            moreBeansList.get(position).src = R.mipmap.icon_voice_dialo_close;
                            moreBeansList.get(position).state = 0;
                            if(LiveConstants.LiveType==3){
                                if(RtmHelpers.getInstance().getRtcEngine()!=null){
                                    RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(true);
                                }
                            }else {
                                ZegoConfigKt.stopPlayingStream();
                            }
                            LiveConstants.IsStopPushStream = true;
                        }
                        // Re-sends the same changed list so the tapped cell redraws its new icon.
                        // The dialog is not dismissed, so the user sees the new state.
                        adpater.setData(moreBeansList);
                    } else if (moreBeansList.get(position).id == 20) {
                        // In-ear monitoring toggle keyed on IsReturnEar. The engine is only called
                        // when LiveConstants.IDENTITY is ANCHOR. The flag and the icon flip for
                        // every identity.
                        if (!LiveConstants.IsReturnEar) {
                            moreBeansList.get(position).src = R.mipmap.ic_return_ear_open;
                            moreBeansList.get(position).state = 1;
                            if (LiveConstants.IDENTITY== LiveConstants.IDENTITY.ANCHOR) {
                                RtmHelpers.getInstance().getRtcEngine().enableInEarMonitoring(true);
                                // Monitoring is switched on first and then given volume 70.
                                // Turning it off below only disables it and leaves the volume as
                                // it was.
                                RtmHelpers.getInstance().getRtcEngine().setInEarMonitoringVolume(70);
                            }
                            LiveConstants.IsReturnEar = true;
                        } else {
                            moreBeansList.get(position).src = R.mipmap.ic_return_ear_close;
                            moreBeansList.get(position).state = 0;
                            if (LiveConstants.IDENTITY== LiveConstants.IDENTITY.ANCHOR) {
                                RtmHelpers.getInstance().getRtcEngine().enableInEarMonitoring(false);
                            }
                            LiveConstants.IsReturnEar = false;

                        }
                        adpater.setData(moreBeansList);
                    } else if (moreBeansList.get(position).id == 11) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VOICE_LIVE_EMJ, null);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 12) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VOICE_LIVE_AIR, null);
                        dismiss();
                    }else if (moreBeansList.get(position).id == 13) {
                        // Share posts its message but does not dismiss, unlike the neighbouring
                        // branches.
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LiveShare, null);

                    }else if (moreBeansList.get(position).id == 14) {
                        // Builds the noble-privilege page address from the client's base URL, a
                        // fixed hash route and the current uid and token as query parameters, then
                        // opens it in the web activity. This branch does not dismiss.
                        ARouter.getInstance().build("/KlcCommonView/WebActivity").withString("weburl", HttpClient.getInstance().getUrl() + "/static/h5page/index.html#/noblePrivilege?_uid_=" +HttpClient.getUid()+"&_token_=" + HttpClient.getToken()).navigation();
                    }else if (moreBeansList.get(position).id == 15) {
                        // When VoiceLiveStatus equals 4, a two-button dialog is shown whose
                        // callbacks do nothing. Any other status posts the PK dialog message. The
                        // dialog is dismissed in both cases.
                        if (LiveConstants.VoiceLiveStatus == 4) {
                            DialogUtil.show2BtnDialog(mContext, R.style.dialog2, R.layout.pk_dialog_cancel, true, true, new DialogUtil.SimpleCallback() {
                                @Override
                                public void onConfirmClick() {
                                }

                                @Override
                                public void onConfirmClick(String data) {

                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                        } else {
                            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VoicePkDialog, null);
                        }
                        dismiss();
                    }

                }else if (VoiceLiveOwnStateBean.OwnIdentity==2) {
                    if (moreBeansList.get(position).id == 1) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LiveShare, null);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 7) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AudienceTask, null);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 5) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AddFansGroup, null);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 3) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VOICE_LIVE_EMJ, null);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 6) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VOICE_LIVE_AIR, null);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 2) {
                        // Same address as the identity-1 noble page, but here the dialog is
                        // dismissed after navigating.
                        ARouter.getInstance().build("/KlcCommonView/WebActivity").withString("weburl", HttpClient.getInstance().getUrl() + "/static/h5page/index.html#/noblePrivilege?_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken()).navigation();

                        dismiss();
                    } else if (moreBeansList.get(position).id == 8) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_Music, null);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 20) {
                        // Same in-ear toggle as for identity 1. Engine calls still depend on
                        // IDENTITY being ANCHOR, not on OwnIdentity.
                        if (!LiveConstants.IsReturnEar) {
                            moreBeansList.get(position).src = R.mipmap.ic_return_ear_open;
                            moreBeansList.get(position).state = 1;
                            if (LiveConstants.IDENTITY== LiveConstants.IDENTITY.ANCHOR) {
                                RtmHelpers.getInstance().getRtcEngine().enableInEarMonitoring(true);
                                RtmHelpers.getInstance().getRtcEngine().setInEarMonitoringVolume(70);
                            }
                            LiveConstants.IsReturnEar = true;
                        } else {
                            moreBeansList.get(position).src = R.mipmap.ic_return_ear_close;
                            moreBeansList.get(position).state = 0;
                            if (LiveConstants.IDENTITY== LiveConstants.IDENTITY.ANCHOR) {
                                RtmHelpers.getInstance().getRtcEngine().enableInEarMonitoring(false);
                            }
                            LiveConstants.IsReturnEar = false;
                        }
                        adpater.setData(moreBeansList);
                    } else if (moreBeansList.get(position).id == 4) {
                        // Same mute toggle as id 2 for identity 1, but this branch calls
                        // getRtcEngine() directly with no null check before muting.
                        if (LiveConstants.IsStopPushStream) {
                            moreBeansList.get(position).src = R.mipmap.icon_voice_open;
                            moreBeansList.get(position).state = 1;
                            if(LiveConstants.LiveType==3){
                                RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(false);
                            }else {
                                ZegoConfigKt.startPlayingStream();
                            }
                            LiveConstants.IsStopPushStream = false;
                        } else {
                            moreBeansList.get(position).src = R.mipmap.icon_voice_dialo_close;
                            moreBeansList.get(position).state = 0;
                            if(LiveConstants.LiveType==3){
                                RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(true);
                            }else {
                                ZegoConfigKt.stopPlayingStream();
                            }
                            LiveConstants.IsStopPushStream = true;
                        }
                        adpater.setData(moreBeansList);
                    }
                }else if (VoiceLiveOwnStateBean.OwnIdentity==3) {
                    if (moreBeansList.get(position).id == 1) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LiveShare, null);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 2) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AudienceTask, null);//观众
                        dismiss();
                    } else if (moreBeansList.get(position).id == 20) {
                        if (!LiveConstants.IsReturnEar) {
                            moreBeansList.get(position).src = R.mipmap.ic_return_ear_open;
                            moreBeansList.get(position).state = 1;
                            if (LiveConstants.IDENTITY== LiveConstants.IDENTITY.ANCHOR) {
                                RtmHelpers.getInstance().getRtcEngine().enableInEarMonitoring(true);
                                RtmHelpers.getInstance().getRtcEngine().setInEarMonitoringVolume(70);
                            }
                            LiveConstants.IsReturnEar = true;
                        } else {
                            moreBeansList.get(position).src = R.mipmap.ic_return_ear_close;
                            moreBeansList.get(position).state = 0;
                            if (LiveConstants.IDENTITY== LiveConstants.IDENTITY.ANCHOR) {
                                RtmHelpers.getInstance().getRtcEngine().enableInEarMonitoring(false);
                            }
                            LiveConstants.IsReturnEar = false;

                        }
                        // Re-sends the list so the in-ear cell shows its toggled icon while the
                        // dialog stays open.
                        adpater.setData(moreBeansList);
                    } else if (moreBeansList.get(position).id == 4) {
                        if (LiveConstants.IsStopPushStream) {
                            moreBeansList.get(position).src = R.mipmap.icon_voice_open;
                            moreBeansList.get(position).state = 1;
                            if(LiveConstants.LiveType==3){
                                RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(false);
                            }else {
                                ZegoConfigKt.startPlayingStream();
                            }
                            LiveConstants.IsStopPushStream = false;
                        } else {
                            moreBeansList.get(position).src = R.mipmap.icon_voice_dialo_close;
                            moreBeansList.get(position).state = 0;
                            if(LiveConstants.LiveType==3){
                                RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(true);
                            }else {
                                ZegoConfigKt.stopPlayingStream();
                            }
                            LiveConstants.IsStopPushStream = true;
                        }
                        // Re-sends the list so the mute cell redraws after the toggle.
                        adpater.setData(moreBeansList);
                    } else if (moreBeansList.get(position).id == 5) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AddFansGroup, null);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 3) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VOICE_LIVE_EMJ, null);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 6) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VOICE_LIVE_AIR, null);
                        dismiss();
                    } else if (moreBeansList.get(position).id == 7) {
                        ARouter.getInstance().build("/KlcCommonView/WebActivity").withString("weburl", HttpClient.getInstance().getUrl() + "/static/h5page/index.html#/noblePrivilege?_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken()).navigation();
                        dismiss();
                    } else if (moreBeansList.get(position).id == 8) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_Music, null);
                        dismiss();
                    }
                }

            }

        });
    }

    /**
     * Appends items to moreBeansList without clearing it first. Each identity branch chooses
     * between two mutually exclusive groups. The mute item appears when UpMikeState != 3 or
     * MikeState != 1. The music and atmosphere items appear only when both equal those values. For
     * example, with UpMikeState 3 and MikeState 1, identity 1 gets [music 5, atmosphere 12]; in
     * every other case it gets [mute 2]. An unknown OwnIdentity leaves the list empty, and the
     * grid shows nothing.
     */
    public void getMoreList() {
        if (VoiceLiveOwnStateBean.OwnIdentity == 1) {
            if(LiveConstants.UpMikeState !=3 || VoiceLiveOwnStateBean.MikeState != 1) {
                VoiceLiveMoreBean voiceLiveMoreBean = new VoiceLiveMoreBean();
                voiceLiveMoreBean.name = "静音";
                // The initial icon and state mirror IsStopPushStream the same way the click toggle
                // sets them: when the flag is false, state is 1 with the open icon; when it is
                // true, state is 0 with the closed icon.
                if (!LiveConstants.IsStopPushStream) {
                    voiceLiveMoreBean.state = 1;
                    voiceLiveMoreBean.src = R.mipmap.icon_voice_open;
                } else {
                    voiceLiveMoreBean.state = 0;
                    voiceLiveMoreBean.src = R.mipmap.icon_voice_dialo_close;
                }
                // Identity 1 uses id 2 for mute, while identities 2 and 3 use id 4. The click
                // dispatch depends on this.
                voiceLiveMoreBean.id = 2;
                moreBeansList.add(voiceLiveMoreBean);
            }

            // For identity 1, music is added before atmosphere, so music takes grid position 0.
            // Identities 2 and 3 add them in the reverse order.
            if (LiveConstants.UpMikeState == 3 && VoiceLiveOwnStateBean.MikeState == 1) {
                VoiceLiveMoreBean voiceLiveMoreBean1 = new VoiceLiveMoreBean();
                voiceLiveMoreBean1.name = "音乐";
                voiceLiveMoreBean1.src = R.mipmap.background_music;
                voiceLiveMoreBean1.id = 5;
                moreBeansList.add(voiceLiveMoreBean1);
            }


            if (LiveConstants.UpMikeState == 3 && VoiceLiveOwnStateBean.MikeState == 1) {
                VoiceLiveMoreBean voiceLiveMoreBean = new VoiceLiveMoreBean();
                voiceLiveMoreBean.name = "音效氛围";
                voiceLiveMoreBean.src = R.mipmap.icon_voice_live_air;
                // Atmosphere is id 12 for identity 1 and id 6 for identities 2 and 3.
                voiceLiveMoreBean.id = 12;
                moreBeansList.add(voiceLiveMoreBean);
            }

        } else if (VoiceLiveOwnStateBean.OwnIdentity == 2) {

           if( LiveConstants.UpMikeState !=3 || VoiceLiveOwnStateBean.MikeState != 1){
                VoiceLiveMoreBean voiceLiveMoreBean = new VoiceLiveMoreBean();
                voiceLiveMoreBean.name = "静音";
                if (!LiveConstants.IsStopPushStream) {
                    voiceLiveMoreBean.state = 1;
                    voiceLiveMoreBean.src = R.mipmap.icon_voice_open;
                    // Besides building the item, this branch reapplies the current
                    // IsStopPushStream value to the RTC engine whenever LiveConstants.IDENTITY is
                    // ANCHOR, so the engine matches the flag each time the dialog opens.
                    if (LiveConstants.IDENTITY== LiveConstants.IDENTITY.ANCHOR) {
                        RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(false);
                    }
                } else {
                    voiceLiveMoreBean.state = 0;
                    voiceLiveMoreBean.src = R.mipmap.icon_voice_dialo_close;
                    if (LiveConstants.IDENTITY== LiveConstants.IDENTITY.ANCHOR) {
                        RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(true);
                    }
                }
                // Mute is id 4 for identity 2, which matches the id-4 branch in the click handler.
                voiceLiveMoreBean.id = 4;
                moreBeansList.add(voiceLiveMoreBean);
            }



            // Atmosphere (id 6) is added before music (id 8), so on the mic it takes position 0
            // and music takes position 1.
            if (LiveConstants.UpMikeState == 3 && VoiceLiveOwnStateBean.MikeState == 1) {
                VoiceLiveMoreBean voiceLiveMoreBean = new VoiceLiveMoreBean();
                voiceLiveMoreBean.name = "音效氛围";
                voiceLiveMoreBean.src = R.mipmap.icon_voice_live_air;
                voiceLiveMoreBean.id = 6;
                moreBeansList.add(voiceLiveMoreBean);
            }

            if (LiveConstants.UpMikeState == 3 && VoiceLiveOwnStateBean.MikeState == 1) {
                VoiceLiveMoreBean voiceLiveMoreBean1 = new VoiceLiveMoreBean();
                voiceLiveMoreBean1.name = "音乐";
                voiceLiveMoreBean1.src = R.mipmap.background_music;
                voiceLiveMoreBean1.id = 8;
                moreBeansList.add(voiceLiveMoreBean1);
            }

        } else if (VoiceLiveOwnStateBean.OwnIdentity == 3) {
            // Identity 3 builds the same items, with the same ids and order, as identity 2.
            if(LiveConstants.UpMikeState !=3 || VoiceLiveOwnStateBean.MikeState != 1) {
                VoiceLiveMoreBean voiceLiveMoreBean = new VoiceLiveMoreBean();
                voiceLiveMoreBean.name = "静音";
                if (!LiveConstants.IsStopPushStream) {
                    voiceLiveMoreBean.state = 1;
                    voiceLiveMoreBean.src = R.mipmap.icon_voice_open;

                    // Same build-time engine sync as for identity 2. It only happens when IDENTITY
                    // is ANCHOR.
                    if (LiveConstants.IDENTITY== LiveConstants.IDENTITY.ANCHOR) {
                        RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(false);
                    }

                } else {
                    voiceLiveMoreBean.state = 0;
                    voiceLiveMoreBean.src = R.mipmap.icon_voice_dialo_close;
                    if (LiveConstants.IDENTITY== LiveConstants.IDENTITY.ANCHOR) {
                        RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(true);
                    }
                }
                // Uses id 4, which the identity-3 click branch handles as the mute toggle.
                voiceLiveMoreBean.id = 4;
                moreBeansList.add(voiceLiveMoreBean);
            }


            //音效氛围
            if (LiveConstants.UpMikeState == 3 && VoiceLiveOwnStateBean.MikeState == 1) {
                // Atmosphere for identity 3 is id 6, which its click branch maps to the
                // LM_VOICE_LIVE_AIR message.
                VoiceLiveMoreBean voiceLiveMoreBean = new VoiceLiveMoreBean();
                voiceLiveMoreBean.name = "音效氛围";
                voiceLiveMoreBean.src = R.mipmap.icon_voice_live_air;
                voiceLiveMoreBean.id = 6;
                moreBeansList.add(voiceLiveMoreBean);
            }

            // Music for identity 3 is id 8 and comes after atmosphere, so it takes the second grid
            // position.
            if (LiveConstants.UpMikeState == 3 && VoiceLiveOwnStateBean.MikeState == 1) {
                VoiceLiveMoreBean voiceLiveMoreBean1 = new VoiceLiveMoreBean();
                voiceLiveMoreBean1.name = "音乐";
                voiceLiveMoreBean1.src = R.mipmap.background_music;
                voiceLiveMoreBean1.id = 8;
                moreBeansList.add(voiceLiveMoreBean1);
            }
        }


    }



}
