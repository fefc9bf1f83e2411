/*
 * Shows a bottom-anchored "more" panel in a voice live room as a five-column grid of action tiles,
 * chosen by the user's room identity and mic state. getMoreList fills moreBeansList from static
 * flags in VoiceLiveOwnStateBean and LiveConstants. onActivityCreated then hands that list to the
 * adapter and installs a single click callback. The callback branches first on OwnIdentity and
 * then on the tapped tile's id, and either posts a LiveBundle message, routes to another screen,
 * or toggles an audio setting. Toggles flip shared static flags in LiveConstants and the RTC
 * engine, rewrite the tile's icon and state in place, and pass the same list back to the adapter.
 */
package com.britevan.voicelive.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.agora.RtmHelpers;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.utlis.Logger;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpClient;
import com.britevan.util.utils.DialogUtil;
import com.britevan.util.view.ItemDecoration;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adpater.VoiceLiveMoreAdpater;
import com.britevan.voicelive.bean.VoiceLiveMoreBean;
import com.evdadex.bean.live.VoiceLiveOwnStateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @ 类描述：更多
 */
public class PartyRoomMoreDialogFragment extends BaseDialogFragment  {

    private static final String TAG = "PartyRoomMoreDialogFrag";
    private RecyclerView live_more;
    private VoiceLiveMoreAdpater adpater;
    /**
     * Tiles shown in the grid, in display order. The adapter receives this very list, so edits
     * made to its elements in the click handler appear once setData is called again. Item ids are
     * only unique within one identity: id 5 is music for the anchor but joining the fans group for
     * guests and admins.
     */
    private List<VoiceLiveMoreBean> moreBeansList = new ArrayList<>();
    private int AnchoronOffState;
    private int size;

    @Override
    protected int getLayoutId() {
        return R.layout.voice_live_more;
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
     * Makes the dialog window a full-width sheet pinned to the bottom of the screen, with its
     * height following the content, and it enters with the bottom-to-top animation.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(com.britevan.livecommon.R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Has to run before setData below, so the adapter is handed a list that is already
        // populated.
        getMoreList();
        live_more = mRootView.findViewById(R.id.live_more);
        // Five tiles per row, with rows stacking vertically. For example, an anchor who is on mic
        // gets two tiles (music and effects) sharing one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        live_more.setLayoutManager(gridLayoutManager);
        live_more.addItemDecoration(new ItemDecoration(mContext, 0, 0, 20));

        adpater = new VoiceLiveMoreAdpater(mContext);
        live_more.setAdapter(adpater);
        // The adapter keeps working on moreBeansList. Later toggles therefore change its elements
        // and call setData with the same reference to redraw.
        adpater.setData(moreBeansList);
        adpater.setVoiceLiveMoreItmeCallBack(new VoiceLiveMoreAdpater.VoiceLiveMoreItmeCallBack() {
            @Override
            public void onClick(int pos) {
                Logger.i(TAG, "onClick: ");
                // Identity 1 (anchor) has its own id numbering. For this identity getMoreList
                // builds id 2 (mute), id 5 (music) and id 12 (effects).
                if (VoiceLiveOwnStateBean.OwnIdentity == 1) { //主播
                    if (moreBeansList.get(pos).id == 5) {//音乐
                        // Most navigation branches post a LiveBundle message and then dismiss this
                        // panel, so the panel is gone by the time the requested UI opens.
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_Music, null);
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 3) {//粉丝团
                        ARouter.getInstance().build("/KlcCenterCommon/FansGroupActivity").navigation();
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 4) {//心愿单
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AddWishList, null);
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 7) {//主播任务
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AnchorTask, null);
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 8) {//设置
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_LiveSetting, null);
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 6) {//公告
                        // The notice request is the one anchor message that carries an argument,
                        // the value 2, where the others pass null.
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ModifyRoomNotice, 2);
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 9) {//计时
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_LiveTime, null);
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 10) {//背景
                        // Opens the background screen and passes the anchor and room ids read from
                        // the static LiveConstants fields at tap time.
                        ARouter.getInstance().build("/KlcVoiceLive/VoiceBg")
                                .withLong("anchorId", LiveConstants.ANCHORID)
                                .withLong("roomId", LiveConstants.ROOMID)
                                .navigation();
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 2) {//静音
                        // Mute toggle. When IsStopPushStream is true, remote audio is currently
                        // muted, so a tap unmutes it, shows the open icon with state 1 and clears
                        // the flag. Otherwise the reverse happens. The panel is not dismissed, so
                        // the user sees the new icon straight away.
                        if (LiveConstants.IsStopPushStream) {
                            moreBeansList.get(pos).src = R.mipmap.icon_voice_open;
                            moreBeansList.get(pos).state = 1;
                            RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(false);
                            LiveConstants.IsStopPushStream = false;
                        } else {
                            moreBeansList.get(pos).src = R.mipmap.icon_voice_dialo_close;
                            moreBeansList.get(pos).state = 0;
                            RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(true);
                            LiveConstants.IsStopPushStream = true;
                        }
                        // Re-feeds the mutated list so the adapter redraws the tapped tile with
                        // its new icon.
                        adpater.setData(moreBeansList);
                    } else if (moreBeansList.get(pos).id == 20) {//返听
                        // Return-ear toggle keyed on the static IsReturnEar flag. Turning it on
                        // enables in-ear monitoring and sets its volume to 70 before setting the
                        // flag. Turning it off only disables monitoring, and the volume set
                        // earlier is not reset.
                        if (!LiveConstants.IsReturnEar) {
                            moreBeansList.get(pos).src = R.mipmap.ic_return_ear_open;
                            moreBeansList.get(pos).state = 1;
                            RtmHelpers.getInstance().getRtcEngine().enableInEarMonitoring(true);
                            RtmHelpers.getInstance().getRtcEngine().setInEarMonitoringVolume(70);
                            LiveConstants.IsReturnEar = true;
                        } else {
                            moreBeansList.get(pos).src = R.mipmap.ic_return_ear_close;
                            moreBeansList.get(pos).state = 0;
                            RtmHelpers.getInstance().getRtcEngine().enableInEarMonitoring(false);
                            LiveConstants.IsReturnEar = false;
                        }
                        adpater.setData(moreBeansList);
                    } else if (moreBeansList.get(pos).id == 11) {//表情
                        // Emoji panel request. The same message is sent under id 3 for guests and
                        // admins.
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VOICE_LIVE_EMJ, null);// msg表情弹框
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 12) {//音效
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VOICE_LIVE_AIR, null);// msg音效弹框
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 1) {
                    } else if (moreBeansList.get(pos).id == 13) {//分享
                        // Share and noble privilege (ids 13 and 14) are the anchor branches that
                        // do not call dismiss, so the panel stays open behind what they trigger.
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LiveShare, null);
                    }else if (moreBeansList.get(pos).id == 14) {//贵族特权
                        // The web page address is the HTTP client's base URL plus a fixed page
                        // path. The current uid and token are appended as query parameters, so the
                        // page opens for the signed-in user.
                        ARouter.getInstance().build("/KlcCommonView/WebActivity")
                                .withString("weburl", HttpClient.getInstance().getUrl() + "/static/h5page/index.html#/noblePrivilege?_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken())
                                .navigation();
                    }else if (moreBeansList.get(pos).id == 15) {//pk

                        // When VoiceLiveStatus is 4, a two-button dialog using the pk cancel
                        // layout is shown, and its callbacks do nothing. Otherwise the PK dialog
                        // message is posted. The panel is dismissed in both cases.
                        if (LiveConstants.VoiceLiveStatus==4) {
                            DialogUtil.show2BtnDialog(mContext, R.style.dialog2,R.layout.pk_dialog_cancel, true, true, new DialogUtil.SimpleCallback() {
                                @Override
                                public void onConfirmClick() {
                                }
                                @Override
                                public void onConfirmClick(String s) {
                                }
                                @Override
                                public void onCancelClick() {
                                }
                            });
                        }else{
                            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VoicePkDialog, null);
                        }

                        dismiss();
                    }
                } else if (VoiceLiveOwnStateBean.OwnIdentity == 2) { //嘉宾
                    if (moreBeansList.get(pos).id == 1) {// 分享
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LiveShare, null);
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 7) {//任务
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AudienceTask, null);
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 5) {//加入粉丝团
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AddFansGroup, null);
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 3) {// 表情
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VOICE_LIVE_EMJ, null);// msg表情弹框
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 6) {//音效
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VOICE_LIVE_AIR, null);// msg音效弹框
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 2) {//贵族特权
                        // Unlike the anchor's id 14, the guest's noble privilege entry also
                        // dismisses the panel after routing.
                        ARouter.getInstance().build("/KlcCommonView/WebActivity")
                                .withString("weburl", HttpClient.getInstance().getUrl() + "/static/h5page/index.html#/noblePrivilege?_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken())
                                .navigation();
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 8) {//音乐
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_Music, null);
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 20) {//返听
                        if (!LiveConstants.IsReturnEar) {
                            moreBeansList.get(pos).src = R.mipmap.ic_return_ear_open;
                            moreBeansList.get(pos).state = 1;
                            RtmHelpers.getInstance().getRtcEngine().enableInEarMonitoring(true);
                            RtmHelpers.getInstance().getRtcEngine().setInEarMonitoringVolume(70);
                            LiveConstants.IsReturnEar = true;
                        } else {
                            moreBeansList.get(pos).src = R.mipmap.ic_return_ear_close;
                            moreBeansList.get(pos).state = 0;
                            RtmHelpers.getInstance().getRtcEngine().enableInEarMonitoring(false);
                            LiveConstants.IsReturnEar = false;
                        }
                        // Same list refresh as in the anchor branch, keeping the tile's icon in
                        // step with IsReturnEar.
                        adpater.setData(moreBeansList);
                    } else if (moreBeansList.get(pos).id == 4) {//静音
                        if (LiveConstants.IsStopPushStream) {
                            moreBeansList.get(pos).src = R.mipmap.icon_voice_open;
                            moreBeansList.get(pos).state = 1;
                            RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(false);
                            LiveConstants.IsStopPushStream = false;
                        } else {
                            moreBeansList.get(pos).src = R.mipmap.icon_voice_dialo_close;
                            moreBeansList.get(pos).state = 0;
                            RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(true);
                            LiveConstants.IsStopPushStream = true;
                        }
                        adpater.setData(moreBeansList);
                    }
                } else if (VoiceLiveOwnStateBean.OwnIdentity == 3) { // 管理员
                    if (moreBeansList.get(pos).id == 1) {// 分享
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LiveShare, null);
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 2) {// 任务
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AudienceTask, null);
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 20) {//返听
                        if (!LiveConstants.IsReturnEar) {
                            moreBeansList.get(pos).src = R.mipmap.ic_return_ear_open;
                            moreBeansList.get(pos).state = 1;
                            RtmHelpers.getInstance().getRtcEngine().enableInEarMonitoring(true);
                            RtmHelpers.getInstance().getRtcEngine().setInEarMonitoringVolume(70);
                            LiveConstants.IsReturnEar = true;
                        } else {
                            moreBeansList.get(pos).src = R.mipmap.ic_return_ear_close;
                            moreBeansList.get(pos).state = 0;
                            RtmHelpers.getInstance().getRtcEngine().enableInEarMonitoring(false);
                            LiveConstants.IsReturnEar = false;
                        }
                        adpater.setData(moreBeansList);
                    } else if (moreBeansList.get(pos).id == 4) {// 静音
                        if (LiveConstants.IsStopPushStream) {
                            moreBeansList.get(pos).src = R.mipmap.icon_voice_open;
                            moreBeansList.get(pos).state = 1;
                            RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(false);
                            LiveConstants.IsStopPushStream = false;
                        } else {
                            moreBeansList.get(pos).src = R.mipmap.icon_voice_dialo_close;
                            moreBeansList.get(pos).state = 0;
                            RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(true);
                            LiveConstants.IsStopPushStream = true;
                        }
                        adpater.setData(moreBeansList);
                    } else if (moreBeansList.get(pos).id == 5) {//加入粉丝团
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AddFansGroup, null);
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 3) {// 表情
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VOICE_LIVE_EMJ, null);// msg表情弹框
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 6) {//音效
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_VOICE_LIVE_AIR, null);// msg音效弹框
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 7) {// 贵族特权
                        ARouter.getInstance().build("/KlcCommonView/WebActivity")
                                .withString("weburl", HttpClient.getInstance().getUrl() + "/static/h5page/index.html#/noblePrivilege?_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken())
                                .navigation();
                        dismiss();
                    } else if (moreBeansList.get(pos).id == 8) {// 音乐
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_Music, null);// msg音乐
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * Appends tiles for the current identity to moreBeansList without clearing it first, so each
     * call adds another set. For every identity, the mute tile appears only when UpMikeState is 3
     * and MikeState is 1 are not both true, and the music and effects tiles appear only when both
     * are true. The list therefore holds either one tile or two. Example: an anchor with
     * UpMikeState 3 and MikeState 1 gets [music 5, effects 12], while with MikeState 0 the anchor
     * gets [mute 2]. Any other OwnIdentity value leaves the list empty.
     */
    public void getMoreList() {

        if (VoiceLiveOwnStateBean.OwnIdentity == 1) {//房主
            if (LiveConstants.UpMikeState != 3 || VoiceLiveOwnStateBean.MikeState != 1) {
                VoiceLiveMoreBean moreBean = new VoiceLiveMoreBean();
                moreBean.name = "静音";
                // Icon and state are taken from the shared flag, so reopening the panel shows the
                // mute status left by the previous toggle.
                if (!LiveConstants.IsStopPushStream) {
                    moreBean.state = 1;
                    moreBean.src = R.mipmap.icon_voice_open;
                } else {
                    moreBean.state = 0;
                    moreBean.src = R.mipmap.icon_voice_dialo_close;
                }
                // Id 2 is what the anchor click branch matches for mute. Guests and admins use id
                // 4 for the same tile.
                moreBean.id = 2;
                moreBeansList.add(moreBean);
            }
            // This check is the exact complement of the one above, so the mute tile and the music
            // tile are never built together.
            if (LiveConstants.UpMikeState == 3 && VoiceLiveOwnStateBean.MikeState == 1) {
                VoiceLiveMoreBean moreBean = new VoiceLiveMoreBean();
                moreBean.name = "音乐";
                moreBean.src = R.mipmap.background_music;
                moreBean.id = 5;
                moreBeansList.add(moreBean);
            }
            if (LiveConstants.UpMikeState == 3 && VoiceLiveOwnStateBean.MikeState == 1) {
                VoiceLiveMoreBean moreBean = new VoiceLiveMoreBean();
                moreBean.name = "音效氛围";
                moreBean.src = R.mipmap.icon_voice_live_air;
                moreBean.id = 12;
                moreBeansList.add(moreBean);
            }

        } else if (VoiceLiveOwnStateBean.OwnIdentity == 2) {//嘉宾
            // Same mic condition as for the anchor, with only the mute tile's id and the engine
            // call differing.
            if (LiveConstants.UpMikeState != 3 || VoiceLiveOwnStateBean.MikeState != 1) {
                VoiceLiveMoreBean moreBean = new VoiceLiveMoreBean();
                moreBean.name = "静音";
                if (!LiveConstants.IsStopPushStream) {
                    moreBean.state = 1;
                    moreBean.src = R.mipmap.icon_voice_open;
                    // Unlike the anchor branch, guests and admins also push the flag into the RTC
                    // engine while the tile is built. Each opening of the panel therefore
                    // re-applies IsStopPushStream to remote audio playback.
                    RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(false);
                } else {
                    moreBean.state = 0;
                    moreBean.src = R.mipmap.icon_voice_dialo_close;
                    RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(true);
                }
                moreBean.id = 4;
                moreBeansList.add(moreBean);
            }

            // For guests, effects is added before music, the reverse of the anchor order. The tile
            // order on screen, and so each tile's position, differs between identities.
            if (LiveConstants.UpMikeState == 3 && VoiceLiveOwnStateBean.MikeState == 1) {
                VoiceLiveMoreBean moreBean = new VoiceLiveMoreBean();
                moreBean.name = "音效氛围";
                moreBean.src = R.mipmap.icon_voice_live_air;
                moreBean.id = 6;
                moreBeansList.add(moreBean);
            }
            if (LiveConstants.UpMikeState == 3 && VoiceLiveOwnStateBean.MikeState == 1) {
                VoiceLiveMoreBean moreBean = new VoiceLiveMoreBean();
                moreBean.name = "音乐";
                moreBean.src = R.mipmap.background_music;
                moreBean.id = 8;
                moreBeansList.add(moreBean);
            }
        } else if (VoiceLiveOwnStateBean.OwnIdentity == 3) {//管理员

            // The admin list is built exactly like the guest list, with the same ids 4, 6 and 8.
            // This lets the identity-3 click branch match the same numbers as identity 2 for these
            // tiles.
            if (LiveConstants.UpMikeState != 3 || VoiceLiveOwnStateBean.MikeState != 1) {
                VoiceLiveMoreBean moreBean = new VoiceLiveMoreBean();
                moreBean.name = "静音";
                if (!LiveConstants.IsStopPushStream) {
                    moreBean.state = 1;
                    moreBean.src = R.mipmap.icon_voice_open;
                    RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(false);
                } else {
                    moreBean.state = 0;
                    moreBean.src = R.mipmap.icon_voice_dialo_close;
                    // As for guests, building the muted tile also mutes all remote audio streams
                    // in the engine, matching the flag on open.
                    RtmHelpers.getInstance().getRtcEngine().muteAllRemoteAudioStreams(true);
                }
                moreBean.id = 4;
                moreBeansList.add(moreBean);
            }

            if (LiveConstants.UpMikeState == 3 && VoiceLiveOwnStateBean.MikeState == 1) {
                VoiceLiveMoreBean moreBean = new VoiceLiveMoreBean();
                moreBean.name = "音效氛围";
                moreBean.src = R.mipmap.icon_voice_live_air;
                moreBean.id = 6;
                moreBeansList.add(moreBean);
            }

            // Music is added last for admins as well, so an on-mic admin sees effects first and
            // music second.
            if (LiveConstants.UpMikeState == 3 && VoiceLiveOwnStateBean.MikeState == 1) {
                VoiceLiveMoreBean moreBean = new VoiceLiveMoreBean();
                moreBean.name = "音乐";
                moreBean.src = R.mipmap.background_music;
                moreBean.id = 8;
                moreBeansList.add(moreBean);
            }
        }

    }
}
