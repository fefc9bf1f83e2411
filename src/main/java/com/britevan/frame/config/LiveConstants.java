/*
 * Holds the current room's state as static fields that any class reads and writes directly,
 * without locking, so each holds whatever its last writer set. Until assigned, numbers read 0,
 * flags read false and references read null; the two voicejoinroom fields given other starting
 * values are the exception. The final String fields are lookup keys whose text equals their field
 * names. Two of them name SpUtil entries, and the rest name LiveBundle messages, where a message
 * reaches only the listeners added under an equal string. DRESSING_CENTER_NEW is a fixed pair of
 * tab labels.
 */
package com.britevan.frame.config;

import com.britevan.libuser.model.ApiNewMusic;

/**
 * State of the current live room shared by its screens and components, and the keys of the
 * in-room messages sent through LiveBundle. The screens reset the room state when a room is left.
 */
public class LiveConstants {

    /** The user's role in the current room. */
    public enum IDENTITY {
        /**
         * The static field IDENTITY below shares this type's name, and in an expression the field
         * wins, so LiveConstants.IDENTITY.ANCHOR reads the constant through the field. Java
         * resolves that access statically, so it works even while the field is still null, but a
         * switch on the field itself throws NullPointerException until a room has set it.
         */
        ANCHOR,
        AUDIENCE
    }

    /*当前房间身份，进入房间时设置*/
    public static IDENTITY IDENTITY;

    /*房间ID*/
    public static long ROOMID;
    /*主播ID*/
    public static long ANCHORID;
    /*主播名称*/
    public static String ANCHORNAME;
    /*主播头像*/
    public static String ANCHORHEAD;
    /**
     * ShowId is a String, unlike ROOMID, so it is null rather than 0 until set and must be
     * compared with equals.
     */
    public static String ShowId;
    /*当前查看的用户ID*/
    public static long TOUID;
    /*直播类型：3 派对房，4 语音直播，0 不在房间*/
    public static int LiveType;
    /*直播位置*/
    public static int LiveAddress;
    /*上麦状态*/
    public static int UpMikeState;
    /*语音主播的状态*/
    public static int VoiceUpStatus;
    /*房间直播状态*/
    public static int VoiceLiveStatus;
    /*心动值开关*/
    public static int SwitchLoveValue;

    /*是否小窗口*/
    public static boolean isSamll;
    /*是否在房间*/
    public static boolean isInRoom;
    /*是否已结束直播*/
    public static boolean isEndLive;
    /*是否显示关播页*/
    public static boolean isShowLiveClose;
    /*是否停止推流*/
    public static boolean IsStopPushStream;
    /*是否开启耳返*/
    public static boolean IsReturnEar;
    /**
     * Like every flag here it starts false, and nothing in this class keeps it consistent with the
     * other flags; each writer sets it on its own.
     */
    public static boolean IsRemoteAudio;
    /*主播邀请麦位*/
    public static boolean VoiceAnchorInvitation;
    /*是否播放伴奏音乐*/
    public static boolean isPalyMusic;
    /*是否显示音乐列表*/
    public static boolean isShowMusicPlayerPanel;
    /*音浪是否开启*/
    public static boolean isSoundTransmission;
    /*正在播放的音乐*/
    public static ApiNewMusic playingMusicInfo;

    /*开播时选择的房间*/
    public static long voicejoinroom_roomId;
    /**
     * Starts at -1 rather than the default 0, so a reader can tell a value that was never set from
     * a 0 that was set.
     */
    public static int voicejoinroom_type = -1;
    /**
     * Starts as a non-null String, so calls on it need no null check before a room is chosen.
     */
    public static String voicejoinroom_typeVal = "";
    /**
     * Left at the default 0 until set, unlike voicejoinroom_type above.
     */
    public static int voicejoinroom_voiceType;

    /*装扮中心标签：头像框、座驾*/
    public static final String[] DRESSING_CENTER_NEW = {"头像框", "座驾"};

    /*SpUtil 键：开播设置*/
    public static final String LiveOpenValue = "LiveOpenValue";
    /**
     * Is a separate SpUtil key from LiveOpenValue, and because the two strings differ, settings
     * saved under one never overwrite the other.
     */
    public static final String VoiceLiveOpenValue = "VoiceLiveOpenValue";

    /*LiveBundle 消息键*/
    public static final String FunctionMsg = "FunctionMsg";
    /**
     * LiveBundle's HashMap matches the keys below by whole-string equality, so a sender and its
     * listeners must use the same constant; a key with no listeners is sent to nobody and nothing
     * is reported.
     */
    public static final String Information = "Information";
    public static final String LiveShare = "LiveShare";
    public static final String OpenVoiceLiveInfo = "OpenVoiceLiveInfo";
    public static final String PartyRoomJoin = "PartyRoomJoin";
    public static final String RoomInfoList = "RoomInfoList";
    public static final String VoiceRoomJoin = "VoiceRoomJoin";

    /**
     * Sending any LM_ key from inside a listener does not call that key's listeners at once:
     * LiveBundle queues it on that thread and hands it out, in the order sent, after the current
     * message has reached all of its listeners.
     */
    public static final String LM_AddFansGroup = "LM_AddFansGroup";
    /**
     * This is a key of its own, not a suffix of LM_AddFansGroup, and keys are not matched by
     * prefix, so listeners of one never hear the other.
     */
    public static final String LM_AddFansGroupSusser = "LM_AddFansGroupSusser";
    public static final String LM_AddWishList = "LM_AddWishList";
    public static final String LM_AnchorOffMike = "LM_AnchorOffMike";
    public static final String LM_AnchorOperationMike = "LM_AnchorOperationMike";
    public static final String LM_AnchorTask = "LM_AnchorTask";
    public static final String LM_AudienceTask = "LM_AudienceTask";
    public static final String LM_BGImage = "LM_BGImage";
    public static final String LM_BackHome = "LM_BackHome";
    public static final String LM_BeatAgain = "LM_BeatAgain";
    public static final String LM_BuyHammer = "LM_BuyHammer";
    /**
     * The spelling is part of the key, so a literal typed differently would name another key that
     * nobody listens to; refer to the constant instead.
     */
    public static final String LM_BuyHammerSucess = "LM_BuyHammerSucess";
    public static final String LM_ChangeShowBeatResultMsgSucess = "LM_ChangeShowBeatResultMsgSucess";
    public static final String LM_ChoiceChannelType = "LM_ChoiceChannelType";
    public static final String LM_ChoiceChannelTypeValue = "LM_ChoiceChannelTypeValue";
    public static final String LM_ChoiceLiveType = "LM_ChoiceLiveType";
    public static final String LM_ChoiceLiveTypeSusser = "LM_ChoiceLiveTypeSusser";
    public static final String LM_ChoiceLiveTypeValue = "LM_ChoiceLiveTypeValue";
    public static final String LM_CloseLive = "LM_CloseLive";
    public static final String LM_CloseMike = "LM_CloseMike";
    public static final String LM_DOODLE = "LM_DOODLE";
    public static final String LM_DownMike = "LM_DownMike";
    public static final String LM_ExitRoom = "LM_ExitRoom";
    public static final String LM_FanSignAnchor = "LM_FanSignAnchor";
    public static final String LM_FanSignRights = "LM_FanSignRights";
    public static final String LM_FanSignTask = "LM_FanSignTask";
    public static final String LM_GiftContent = "LM_GiftContent";
    public static final String LM_GiftContentChild = "LM_GiftContentChild";
    public static final String LM_GiftMsg = "LM_GiftMsg";
    public static final String LM_GuardNumber = "LM_GuardNumber";
    /**
     * Distinct from LM_CloseLive and LM_OOOCloseLive; each of the three reaches only its own
     * listeners.
     */
    public static final String LM_HttpCloseLive = "LM_HttpCloseLive";
    public static final String LM_KickList = "LM_KickList";
    public static final String LM_KickRoom = "LM_KickRoom";
    public static final String LM_LIFT = "LM_LIFT";
    public static final String LM_LiveAdministrators = "LM_LiveAdministrators";
    public static final String LM_LiveForbidden = "LM_LiveForbidden";
    public static final String LM_LiveHot = "LM_LiveHot";
    public static final String LM_LiveSetting = "LM_LiveSetting";
    public static final String LM_LiveTime = "LM_LiveTime";
    public static final String LM_LiveTreasureChest = "LM_LiveTreasureChest";
    public static final String LM_LookNumber = "LM_LookNumber";
    public static final String LM_MessageForGift = "LM_MessageForGift";
    public static final String LM_ModifyRoomNotice = "LM_ModifyRoomNotice";
    public static final String LM_MsgContent = "LM_MsgContent";
    public static final String LM_Music = "LM_Music";
    public static final String LM_MusicReback = "LM_MusicReback";
    public static final String LM_MusicVoice = "LM_MusicVoice";
    public static final String LM_OOOCallEnd = "LM_OOOCallEnd";
    public static final String LM_OOOCloseLive = "LM_OOOCloseLive";
    public static final String LM_OffMike = "LM_OffMike";
    public static final String LM_OpenChat = "LM_OpenChat";
    public static final String LM_OpenVoiceLiveTime = "LM_OpenVoiceLiveTime";
    public static final String LM_QuitFan = "LM_QuitFan";
    public static final String LM_RIGHT = "LM_RIGHT";
    public static final String LM_RoomRecharge = "LM_RoomRecharge";
    public static final String LM_RoomScreenMsg = "LM_RoomScreenMsg";
    public static final String LM_RoomScreenNoticeMsg = "LM_RoomScreenNoticeMsg";
    public static final String LM_SendGift = "LM_SendGift";
    public static final String LM_SetVipSeat = "LM_SetVipSeat";
    public static final String LM_Small = "LM_Small";
    public static final String LM_UpMike = "LM_UpMike";
    public static final String LM_UpdateMike = "LM_UpdateMike";
    public static final String LM_UserApplyConnectMike = "LM_UserApplyConnectMike";
    public static final String LM_UserBlocked = "LM_UserBlocked";
    public static final String LM_UserFollew = "LM_UserFollew";
    public static final String LM_UserFollewSusser = "LM_UserFollewSusser";
    public static final String LM_UserJoinRoom = "LM_UserJoinRoom";
    public static final String LM_UserLeaveRoom = "LM_UserLeaveRoom";
    public static final String LM_UserUpLiveTypeExitRoom = "LM_UserUpLiveTypeExitRoom";
    public static final String LM_VOICE_LIVE_AIR = "LM_VOICE_LIVE_AIR";
    public static final String LM_VOICE_LIVE_EMJ = "LM_VOICE_LIVE_EMJ";
    public static final String LM_VoiceAudioSettings = "LM_VoiceAudioSettings";
    public static final String LM_VoiceBuyVipSeatsSuccess = "LM_VoiceBuyVipSeatsSuccess";
    public static final String LM_VoiceMore = "LM_VoiceMore";
    public static final String LM_VoiceOBOCancelPK = "LM_VoiceOBOCancelPK";
    public static final String LM_VoiceOnlineUser = "LM_VoiceOnlineUser";
    public static final String LM_VoicePKConnection = "LM_VoicePKConnection";
    public static final String LM_VoicePKRoomGiftValue = "LM_VoicePKRoomGiftValue";
    public static final String LM_VoicePKTeamGiftValue = "LM_VoicePKTeamGiftValue";
    public static final String LM_VoicePkDialog = "LM_VoicePkDialog";
    public static final String LM_VoicePkMacthOBO = "LM_VoicePkMacthOBO";
    public static final String LM_VoicePkMacthTeam = "LM_VoicePkMacthTeam";
    public static final String LM_VoicePkUserKicked = "LM_VoicePkUserKicked";
    public static final String LM_VoiceRoomCancelPK = "LM_VoiceRoomCancelPK";
    public static final String LM_VoiceRoomEmceeUpExpression = "LM_VoiceRoomEmceeUpExpression";
    public static final String LM_VoiceRoomMikeUpExpression = "LM_VoiceRoomMikeUpExpression";
    public static final String LM_VoiceRoomPK = "LM_VoiceRoomPK";
    public static final String LM_VoiceRoomPkUpData = "LM_VoiceRoomPkUpData";
    public static final String LM_VoiceRoomPkUpExpression = "LM_VoiceRoomPkUpExpression";
    public static final String LM_VoiceSetVipSeats = "LM_VoiceSetVipSeats";
    public static final String LM_VoiceTeamCancelPK = "LM_VoiceTeamCancelPK";
    public static final String LM_VoiceTeamPkUpData = "LM_VoiceTeamPkUpData";
    public static final String LM_VoiceUpMikeRequest_OK = "LM_VoiceUpMikeRequest_OK";
    public static final String LM_VoiceWaitConnection = "LM_VoiceWaitConnection";
    public static final String LM_VolumeValue = "LM_VolumeValue";
    /**
     * Matching is case-sensitive, so the lower-case j is part of the key and LM_JoinAnimPlay would
     * be another key.
     */
    public static final String LM_joinAnimPlay = "LM_joinAnimPlay";
}
