/*
 * Two kinds of members with no methods. String constants serve as event keys, and because
 * EventCenter keeps listeners in a HashMap keyed by String, post(EventKeys.PK_START, data) reaches
 * exactly the listeners added under "PK_START". Public static fields hold the current room's
 * state. Being static, they live as long as the class is loaded and keep their last value across
 * rooms, and any code can read or assign them directly, with no accessor or reset here. Numbers
 * and flags start at 0 or false and the role fields start at null.
 */
package com.britevan.frame.config;

/**
 * Keys of the events posted through EventCenter, and the room state the components of the
 * other room version share.
 */
public class EventKeys {

    /** A user's role in the room. */
    public enum UserRole {
        /**
         * ANCHOR has ordinal 0 and AUDIENCE ordinal 1, which has no link to the int room role
         * values where ROLE_ANCHOR is 3. Mapping an int role to this enum needs an explicit check,
         * not ordinal().
         */
        ANCHOR,
        AUDIENCE
    }

    /** A user's role in the live room. */
    public enum LiveRole {
        /**
         * LiveRole has the same constant names as UserRole but is a separate type. Comparing
         * LiveRole.ANCHOR to UserRole.ANCHOR with == does not compile, and equals between them is
         * always false.
         */
        ANCHOR,
        AUDIENCE
    }

    /*房间角色值：1 观众，2 房管，3 主播*/
    public static final int ROLE_ANCHOR = 3;

    /*AppConfig 键：开播设置*/
    public static final String VOICE_LIVE_CONFIG = "VOICE_LIVE_CONFIG";
    /**
     * Its value is its own name, as with VOICE_LIVE_CONFIG. These are two separate store keys, so
     * data saved under one is never read back under the other.
     */
    public static final String VOICE_OPEN_LIVE_BEAN = "VOICE_OPEN_LIVE_BEAN";

    /*当前房间*/
    public static long roomId;
    /**
     * ROOM_ID and roomId are two separate fields. Writing one leaves the other unchanged, at 0 if
     * it was never written.
     */
    public static long ROOM_ID;
    /**
     * anchorId, ANCHOR_ID, ANCHOR_USER_ID and anchorUserId are four independent longs. A read of
     * one never sees a write made to another.
     */
    public static long anchorId;
    public static long ANCHOR_ID;
    public static long ANCHOR_USER_ID;
    public static long anchorUserId;
    /**
     * 0 until assigned, like every long here; a check against 0 cannot tell "not set" from an
     * actual id of 0.
     */
    public static long roomOwnerId;
    /**
     * Static, so it keeps the last id written even after leaving a room, until code assigns it
     * again.
     */
    public static long userId;
    /**
     * isMic and liveStatus are ints starting at 0 and keep the last value written after a room is
     * left, until reset.
     */
    public static int isMic;
    public static int liveStatus;
    /**
     * userRole, currentRole and liveRole start null. A switch on one before it is assigned throws
     * NullPointerException, and comparing it with == to a constant yields false.
     */
    public static UserRole userRole;
    /**
     * Same type as userRole but a separate field; assigning one does not update the other.
     */
    public static UserRole currentRole;
    public static LiveRole liveRole;

    /*当前选中的用户*/
    public static long selectedUserId;
    /**
     * Separate from selectedUserId; each holds only what was last written to that exact field.
     */
    public static long clickedUid;

    /*麦位与连麦状态*/
    public static int mikeState;
    /**
     * mikeState, seatState, assistantState, linkMicState and autoUpStatus are independent ints
     * that start at 0 and are never reset by this class.
     */
    public static int seatState;
    public static int assistantState;
    public static int linkMicState;
    public static int autoUpStatus;

    /**
     * The booleans below start false, and this class never clears them. Code that sets one true
     * for a room has to set it back itself or the next room sees it true.
     */
    public static boolean isInRoom;
    public static boolean isClosing;
    public static boolean isExited;
    /**
     * exitRequested and isExited are separate flags; setting one leaves the other as it was.
     */
    public static boolean exitRequested;
    /**
     * roomClosed and smallRoomClosed are independent; closing one kind of room changes only the
     * field that code writes.
     */
    public static boolean roomClosed;
    /**
     * rtcJoined and skipRtcJoin are two separate booleans; neither is derived from the other.
     */
    public static boolean rtcJoined;
    public static boolean skipRtcJoin;
    public static boolean skipPrompts;
    public static boolean liveRoomFlag;
    public static boolean meetCall;
    /**
     * smallRoomJoined, smallRoomPending and smallRoomClosed are three independent flags, so any
     * combination of them can be true at once.
     */
    public static boolean smallRoomJoined;
    public static boolean smallRoomPending;
    public static boolean smallRoomClosed;

    /*EventCenter 事件键*/
    public static final String ANCHOR_GIFT = "ANCHOR_GIFT";
    /**
     * Every key's value is the same text as its name. EventCenter compares whole strings with
     * equals, so spelling and case must match exactly for a listener to be found.
     */
    public static final String ANCHOR_HEAD_CLICK = "ANCHOR_HEAD_CLICK";
    /**
     * Differs from ANCHOR_MIKE_STATE by one word. A post under one key never calls listeners added
     * under the other.
     */
    public static final String ANCHOR_MIC_STATE = "ANCHOR_MIC_STATE";
    public static final String ANCHOR_MIKE_STATE = "ANCHOR_MIKE_STATE";
    public static final String ANCHOR_STICKER = "ANCHOR_STICKER";
    public static final String ANCHOR_VOLUME = "ANCHOR_VOLUME";
    /**
     * A separate key from ANCHOR_VOLUME; a listener has to be added under each key it should hear.
     */
    public static final String ANCHOR_VOLUME_CHANGED = "ANCHOR_VOLUME_CHANGED";
    public static final String ASSISTANT_APPLY_MIKE = "ASSISTANT_APPLY_MIKE";
    public static final String ASSISTANT_CHECK = "ASSISTANT_CHECK";
    public static final String ASSISTANT_DOWN_MIKE = "ASSISTANT_DOWN_MIKE";
    public static final String ASSISTANT_MANAGE = "ASSISTANT_MANAGE";
    public static final String ASSISTANT_UP_MIC = "ASSISTANT_UP_MIC";
    /**
     * ASSISTANT_UP_MIC and ASSISTANT_UP_MIKE are distinct strings with separate listener lists.
     */
    public static final String ASSISTANT_UP_MIKE = "ASSISTANT_UP_MIKE";
    public static final String ASSISTANT_VOLUME_CHANGED = "ASSISTANT_VOLUME_CHANGED";
    public static final String AUDIO_VOLUME = "AUDIO_VOLUME";
    /**
     * AUDIO_VOLUME, AUDIO_VOLUME_INDICATION, VOLUME_INDICATION and VOLUME_CHANGE are four
     * unrelated keys; each reaches only its own listeners.
     */
    public static final String AUDIO_VOLUME_INDICATION = "AUDIO_VOLUME_INDICATION";
    public static final String BEAUTIFUL_NUMBER_CLICK = "BEAUTIFUL_NUMBER_CLICK";
    public static final String CHANNEL_SELECTED = "CHANNEL_SELECTED";
    /**
     * CHOOSE_CHANNEL and CHANNEL_SELECTED are separate keys, and a post under one does not trigger
     * the other.
     */
    public static final String CHOOSE_CHANNEL = "CHOOSE_CHANNEL";
    public static final String CHOOSE_ROOM_TYPE = "CHOOSE_ROOM_TYPE";
    public static final String CLEAR_LIVE_VIEW = "CLEAR_LIVE_VIEW";
    public static final String CLEAR_OPEN_LIVE = "CLEAR_OPEN_LIVE";
    public static final String CLOSE_CLICK = "CLOSE_CLICK";
    public static final String CLOSE_LINE = "CLOSE_LINE";
    /**
     * Matching is on the whole string, not a prefix. A listener under CLOSE_LIVE is not called for
     * CLOSE_LIVE_DONE, CLOSE_LIVE_MSG or CLOSE_LIVE_RESULT.
     */
    public static final String CLOSE_LIVE = "CLOSE_LIVE";
    public static final String CLOSE_LIVE_DONE = "CLOSE_LIVE_DONE";
    public static final String CLOSE_LIVE_MSG = "CLOSE_LIVE_MSG";
    public static final String CLOSE_LIVE_RESULT = "CLOSE_LIVE_RESULT";
    /**
     * CLOSE_ROOM, ROOM_CLOSE and ROOM_CLOSED are three different strings with three separate
     * listener lists.
     */
    public static final String CLOSE_ROOM = "CLOSE_ROOM";
    public static final String COUNTDOWN_END = "COUNTDOWN_END";
    public static final String DOWN_SEAT = "DOWN_SEAT";
    public static final String EDIT_NOTICE = "EDIT_NOTICE";
    public static final String EDIT_WISH_LIST = "EDIT_WISH_LIST";
    /**
     * END_LIVE and LIVE_END are separate keys, and so are LIVE_CLOSED and LIVE_ROOM_CLOSE.
     */
    public static final String END_LIVE = "END_LIVE";
    /**
     * EXIT_ROOM and ROOM_EXIT hold different text, so they are distinct keys in EventCenter's map.
     */
    public static final String EXIT_ROOM = "EXIT_ROOM";
    public static final String FINISH_ROOM = "FINISH_ROOM";
    /**
     * FOLLOWED, FOLLOWED_CLICK, FOLLOW_REMIND and FOLLOW_SUCCESS are four separate keys.
     */
    public static final String FOLLOWED = "FOLLOWED";
    public static final String FOLLOWED_CLICK = "FOLLOWED_CLICK";
    public static final String FOLLOW_REMIND = "FOLLOW_REMIND";
    public static final String FOLLOW_SUCCESS = "FOLLOW_SUCCESS";
    public static final String GIFT_SENDER = "GIFT_SENDER";
    public static final String GUARD_REMIND = "GUARD_REMIND";
    public static final String GUARD_SUCCESS = "GUARD_SUCCESS";
    public static final String HOST_OFF_VOLUME = "HOST_OFF_VOLUME";
    public static final String JOINED_FANS = "JOINED_FANS";
    /**
     * JOIN_ROOM and ROOM_JOINED are separate keys; a listener on one hears nothing posted to the
     * other.
     */
    public static final String JOIN_ROOM = "JOIN_ROOM";
    public static final String LEAVE_LIVE = "LEAVE_LIVE";
    /**
     * LEAVE_ROOM and ROOM_LEAVE are distinct strings, so each has its own listeners.
     */
    public static final String LEAVE_ROOM = "LEAVE_ROOM";
    public static final String LINK_MIC_APPLY = "LINK_MIC_APPLY";
    public static final String LINK_MIC_NOOP = "LINK_MIC_NOOP";
    public static final String LIVE_CHANNELS_RELOADED = "LIVE_CHANNELS_RELOADED";
    public static final String LIVE_CLOSED = "LIVE_CLOSED";
    public static final String LIVE_END = "LIVE_END";
    public static final String LIVE_LIST_LOADED = "LIVE_LIST_LOADED";
    public static final String LIVE_ROOM_CLOSE = "LIVE_ROOM_CLOSE";
    public static final String LOCATION_UPDATED = "LOCATION_UPDATED";
    public static final String MANAGE_EMCEE_SEAT = "MANAGE_EMCEE_SEAT";
    public static final String MANAGE_VIP_SEAT = "MANAGE_VIP_SEAT";
    public static final String MATCH_PK_ENDED = "MATCH_PK_ENDED";
    public static final String MATCH_PK_STARTED = "MATCH_PK_STARTED";
    public static final String MIKE_LOCKED = "MIKE_LOCKED";
    public static final String MIKE_MANAGE_CLICK = "MIKE_MANAGE_CLICK";
    public static final String MIKE_NINE_STICKER = "MIKE_NINE_STICKER";
    public static final String MIKE_USER_CLICK = "MIKE_USER_CLICK";
    public static final String OPEN_EXPRESSION = "OPEN_EXPRESSION";
    public static final String OPEN_TREASURE = "OPEN_TREASURE";
    public static final String OPEN_USER_INFO = "OPEN_USER_INFO";
    public static final String OPEN_VOICE_LIVE = "OPEN_VOICE_LIVE";
    /**
     * PK1_, PK2_ and PK3_ keys are all distinct, so a listener on PK1_START hears nothing posted
     * under PK2_START, PK3_START or PK_START.
     */
    public static final String PK1_BEFORE_FINISH = "PK1_BEFORE_FINISH";
    public static final String PK1_NOTICE = "PK1_NOTICE";
    public static final String PK1_OPEN = "PK1_OPEN";
    public static final String PK1_OPENED = "PK1_OPENED";
    public static final String PK1_PUNISH = "PK1_PUNISH";
    public static final String PK1_QUIT = "PK1_QUIT";
    public static final String PK1_START = "PK1_START";
    public static final String PK1_TYPE5 = "PK1_TYPE5";
    public static final String PK1_TYPE8 = "PK1_TYPE8";
    public static final String PK1_UPDATE = "PK1_UPDATE";
    /**
     * PK2_ has the same ten suffixes as PK1_: BEFORE_FINISH, NOTICE, OPEN, OPENED, PUNISH, QUIT,
     * START, TYPE5, TYPE8 and UPDATE.
     */
    public static final String PK2_BEFORE_FINISH = "PK2_BEFORE_FINISH";
    public static final String PK2_NOTICE = "PK2_NOTICE";
    public static final String PK2_OPEN = "PK2_OPEN";
    public static final String PK2_OPENED = "PK2_OPENED";
    public static final String PK2_PUNISH = "PK2_PUNISH";
    public static final String PK2_QUIT = "PK2_QUIT";
    public static final String PK2_START = "PK2_START";
    public static final String PK2_TYPE5 = "PK2_TYPE5";
    public static final String PK2_TYPE8 = "PK2_TYPE8";
    public static final String PK2_UPDATE = "PK2_UPDATE";
    /**
     * PK3_ has eight of those suffixes; there is no PK3_NOTICE or PK3_TYPE8 key to post or listen
     * under.
     */
    public static final String PK3_BEFORE_FINISH = "PK3_BEFORE_FINISH";
    public static final String PK3_OPEN = "PK3_OPEN";
    public static final String PK3_OPENED = "PK3_OPENED";
    public static final String PK3_PUNISH = "PK3_PUNISH";
    public static final String PK3_QUIT = "PK3_QUIT";
    public static final String PK3_START = "PK3_START";
    public static final String PK3_TYPE5 = "PK3_TYPE5";
    public static final String PK3_UPDATE = "PK3_UPDATE";
    public static final String PK_ANCHOR_GIFT = "PK_ANCHOR_GIFT";
    public static final String PK_ASSIST = "PK_ASSIST";
    public static final String PK_ASSISTANTS_UPDATE = "PK_ASSISTANTS_UPDATE";
    public static final String PK_ASSISTANT_JOIN = "PK_ASSISTANT_JOIN";
    public static final String PK_ASSISTANT_LEAVE = "PK_ASSISTANT_LEAVE";
    public static final String PK_ASSISTANT_MIKE = "PK_ASSISTANT_MIKE";
    public static final String PK_ASSISTANT_STICKER = "PK_ASSISTANT_STICKER";
    public static final String PK_CLEAR = "PK_CLEAR";
    public static final String PK_CLOSE = "PK_CLOSE";
    public static final String PK_COUNTDOWN_END = "PK_COUNTDOWN_END";
    public static final String PK_END = "PK_END";
    public static final String PK_END_ANCHOR = "PK_END_ANCHOR";
    /**
     * PK_GIFT_OTHER, PK_OTHER_GIFT and PK_OTHER_GIFTS are three separate keys, and so are
     * PK_GIFT_THIS, PK_SELF_GIFT and PK_SELF_GIFTS.
     */
    public static final String PK_GIFT_OTHER = "PK_GIFT_OTHER";
    public static final String PK_GIFT_THIS = "PK_GIFT_THIS";
    public static final String PK_KICKED = "PK_KICKED";
    public static final String PK_KICKED_BEFORE_OPEN = "PK_KICKED_BEFORE_OPEN";
    public static final String PK_MATCHED = "PK_MATCHED";
    public static final String PK_MATCH_TIMEOUT = "PK_MATCH_TIMEOUT";
    public static final String PK_ONE_ON_ONE_SHOW = "PK_ONE_ON_ONE_SHOW";
    public static final String PK_OTHER_GIFT = "PK_OTHER_GIFT";
    public static final String PK_OTHER_GIFTS = "PK_OTHER_GIFTS";
    public static final String PK_PROGRESS = "PK_PROGRESS";
    public static final String PK_PUNISHMENT_END = "PK_PUNISHMENT_END";
    public static final String PK_QUIT_TYPE1 = "PK_QUIT_TYPE1";
    public static final String PK_QUIT_TYPE2 = "PK_QUIT_TYPE2";
    public static final String PK_QUIT_TYPE3 = "PK_QUIT_TYPE3";
    public static final String PK_REFRESH = "PK_REFRESH";
    public static final String PK_REMOVE = "PK_REMOVE";
    public static final String PK_RESULT = "PK_RESULT";
    public static final String PK_RESULT_ROOM = "PK_RESULT_ROOM";
    public static final String PK_ROOM_SHOW = "PK_ROOM_SHOW";
    public static final String PK_ROOM_UPDATE = "PK_ROOM_UPDATE";
    public static final String PK_SELF_GIFT = "PK_SELF_GIFT";
    public static final String PK_SELF_GIFTS = "PK_SELF_GIFTS";
    public static final String PK_STAGE_UPDATE = "PK_STAGE_UPDATE";
    /**
     * Not a shared parent of PK1_START, PK2_START, PK3_START or PK_TEAM_START; posting here
     * reaches only PK_START listeners.
     */
    public static final String PK_START = "PK_START";
    public static final String PK_STICKER = "PK_STICKER";
    public static final String PK_TEAM_OTHER_GIFTS = "PK_TEAM_OTHER_GIFTS";
    public static final String PK_TEAM_PUNISHMENT_END = "PK_TEAM_PUNISHMENT_END";
    public static final String PK_TEAM_RESET = "PK_TEAM_RESET";
    public static final String PK_TEAM_RESULT = "PK_TEAM_RESULT";
    public static final String PK_TEAM_SELF_GIFTS = "PK_TEAM_SELF_GIFTS";
    public static final String PK_TEAM_SHOW = "PK_TEAM_SHOW";
    public static final String PK_TEAM_START = "PK_TEAM_START";
    public static final String PK_TEAM_UPDATE = "PK_TEAM_UPDATE";
    public static final String PK_TEAM_VOTES = "PK_TEAM_VOTES";
    /**
     * The PK_TYPEn_ keys are independent of the PKn_TYPEm keys above, despite the similar
     * numbering.
     */
    public static final String PK_TYPE1_INFO = "PK_TYPE1_INFO";
    public static final String PK_TYPE2_INFO = "PK_TYPE2_INFO";
    public static final String PK_TYPE2_PROCESS3 = "PK_TYPE2_PROCESS3";
    public static final String PK_TYPE2_PROCESS4 = "PK_TYPE2_PROCESS4";
    public static final String PK_TYPE3_INFO = "PK_TYPE3_INFO";
    public static final String PK_TYPE3_PROCESS3 = "PK_TYPE3_PROCESS3";
    public static final String PK_TYPE3_PROCESS4 = "PK_TYPE3_PROCESS4";
    public static final String PK_USER_GIFT = "PK_USER_GIFT";
    public static final String PK_VOTES_UPDATE = "PK_VOTES_UPDATE";
    public static final String REFRESH_LIVE_CHANNEL = "REFRESH_LIVE_CHANNEL";
    public static final String REFRESH_MIKE_LIST = "REFRESH_MIKE_LIST";
    public static final String RESET_MIKE_LIST = "RESET_MIKE_LIST";
    public static final String RESET_ROOM = "RESET_ROOM";
    public static final String RESTORE_MIKE_LIST = "RESTORE_MIKE_LIST";
    public static final String ROOM_BACKGROUND = "ROOM_BACKGROUND";
    /**
     * ROOM_CLOSE and ROOM_CLOSED differ by one letter yet keep separate listener lists.
     */
    public static final String ROOM_CLOSE = "ROOM_CLOSE";
    public static final String ROOM_CLOSED = "ROOM_CLOSED";
    public static final String ROOM_END = "ROOM_END";
    public static final String ROOM_EXIT = "ROOM_EXIT";
    public static final String ROOM_INFO = "ROOM_INFO";
    public static final String ROOM_JOINED = "ROOM_JOINED";
    public static final String ROOM_LEAVE = "ROOM_LEAVE";
    public static final String ROOM_NOTICE_CLICK = "ROOM_NOTICE_CLICK";
    public static final String ROOM_SETTINGS_CLOSE = "ROOM_SETTINGS_CLOSE";
    public static final String ROOM_TYPE_CHANGED = "ROOM_TYPE_CHANGED";
    public static final String ROOM_TYPE_SELECTED = "ROOM_TYPE_SELECTED";
    public static final String SEAT_LIST_CHANGED = "SEAT_LIST_CHANGED";
    public static final String SEAT_STICKER = "SEAT_STICKER";
    public static final String SELF_MIKE_DOWN = "SELF_MIKE_DOWN";
    public static final String SELF_MIKE_UP = "SELF_MIKE_UP";
    public static final String SELF_OFF_VOLUME = "SELF_OFF_VOLUME";
    public static final String SHARE = "SHARE";
    public static final String SHOW_ADMIN_LIST = "SHOW_ADMIN_LIST";
    public static final String SHOW_AIR_POP = "SHOW_AIR_POP";
    public static final String SHOW_ALL_USER_LIST = "SHOW_ALL_USER_LIST";
    public static final String SHOW_ANCHOR_MIKE = "SHOW_ANCHOR_MIKE";
    public static final String SHOW_ANCHOR_SETTING = "SHOW_ANCHOR_SETTING";
    public static final String SHOW_ANCHOR_TASK = "SHOW_ANCHOR_TASK";
    public static final String SHOW_AUDIENCE_TASK = "SHOW_AUDIENCE_TASK";
    public static final String SHOW_BEAUTIFUL_NUMBER = "SHOW_BEAUTIFUL_NUMBER";
    public static final String SHOW_CHANNEL_DIALOG = "SHOW_CHANNEL_DIALOG";
    public static final String SHOW_CHAT_INPUT = "SHOW_CHAT_INPUT";
    public static final String SHOW_CONTRIBUTION = "SHOW_CONTRIBUTION";
    public static final String SHOW_EMOJI = "SHOW_EMOJI";
    public static final String SHOW_FANS_CONTRIBUTION = "SHOW_FANS_CONTRIBUTION";
    public static final String SHOW_FANS_GROUP = "SHOW_FANS_GROUP";
    public static final String SHOW_FOLLOW = "SHOW_FOLLOW";
    public static final String SHOW_GAP_LIST = "SHOW_GAP_LIST";
    public static final String SHOW_GIFT = "SHOW_GIFT";
    public static final String SHOW_GIFT_DIALOG = "SHOW_GIFT_DIALOG";
    public static final String SHOW_GUARD = "SHOW_GUARD";
    public static final String SHOW_KICK_LIST = "SHOW_KICK_LIST";
    public static final String SHOW_LINK_MIC_APPLY = "SHOW_LINK_MIC_APPLY";
    public static final String SHOW_LINK_MIC_LIST = "SHOW_LINK_MIC_LIST";
    /**
     * A separate key from SHOW_LINK_MIC_LIST, so each needs its own listener.
     */
    public static final String SHOW_LINK_MIC_LIST_ALT = "SHOW_LINK_MIC_LIST_ALT";
    public static final String SHOW_LIVE_HOT = "SHOW_LIVE_HOT";
    public static final String SHOW_LIVE_INPUT = "SHOW_LIVE_INPUT";
    public static final String SHOW_LIVE_MORE = "SHOW_LIVE_MORE";
    public static final String SHOW_LIVE_TIME = "SHOW_LIVE_TIME";
    public static final String SHOW_LIVE_USER = "SHOW_LIVE_USER";
    public static final String SHOW_MODIFY_NOTICE = "SHOW_MODIFY_NOTICE";
    public static final String SHOW_MORE_DIALOG = "SHOW_MORE_DIALOG";
    public static final String SHOW_MUSIC = "SHOW_MUSIC";
    public static final String SHOW_MUSIC_VOICE = "SHOW_MUSIC_VOICE";
    public static final String SHOW_ONLINE = "SHOW_ONLINE";
    public static final String SHOW_ONLINE_USERS = "SHOW_ONLINE_USERS";
    public static final String SHOW_PARTY_AUDIO_SETTINGS = "SHOW_PARTY_AUDIO_SETTINGS";
    public static final String SHOW_PK_END = "SHOW_PK_END";
    public static final String SHOW_PK_MATCH = "SHOW_PK_MATCH";
    public static final String SHOW_PK_TIMEOUT = "SHOW_PK_TIMEOUT";
    public static final String SHOW_PK_USER_KICKED = "SHOW_PK_USER_KICKED";
    public static final String SHOW_PK_WIN = "SHOW_PK_WIN";
    public static final String SHOW_RANKING = "SHOW_RANKING";
    public static final String SHOW_ROOM_MODE = "SHOW_ROOM_MODE";
    public static final String SHOW_SHARE = "SHOW_SHARE";
    public static final String SHOW_SMALL_DIALOG = "SHOW_SMALL_DIALOG";
    public static final String SHOW_SVIP_SEAT_LIST = "SHOW_SVIP_SEAT_LIST";
    public static final String SHOW_TIPS_FANS_GROUP = "SHOW_TIPS_FANS_GROUP";
    public static final String SHOW_TREASURE_CHEST = "SHOW_TREASURE_CHEST";
    public static final String SHOW_USER_INFO = "SHOW_USER_INFO";
    public static final String SHOW_VIP_SEATS = "SHOW_VIP_SEATS";
    public static final String SHOW_VOICE_PK = "SHOW_VOICE_PK";
    public static final String SHOW_WISH_BILL = "SHOW_WISH_BILL";
    public static final String STAR_PK_ENDED = "STAR_PK_ENDED";
    public static final String STAR_PK_STARTED = "STAR_PK_STARTED";
    public static final String TEAM_PK_ENDED = "TEAM_PK_ENDED";
    public static final String TEAM_PK_STARTED = "TEAM_PK_STARTED";
    public static final String TREASURE_CLICK = "TREASURE_CLICK";
    public static final String UP_SEAT = "UP_SEAT";
    public static final String USER_BACKGROUND = "USER_BACKGROUND";
    public static final String VIP_SEATS_UPDATE = "VIP_SEATS_UPDATE";
    public static final String VIP_SEAT_CHANGED = "VIP_SEAT_CHANGED";
    public static final String VIP_SEAT_JOINED = "VIP_SEAT_JOINED";
    public static final String VOICE_LINE_NUMBER = "VOICE_LINE_NUMBER";
    public static final String VOICE_PK_CLOSE_ASSISTANTS = "VOICE_PK_CLOSE_ASSISTANTS";
    /**
     * VOICE_PK_END is separate from PK_END, SHOW_PK_END and MATCH_PK_ENDED; posting one never
     * reaches the others.
     */
    public static final String VOICE_PK_END = "VOICE_PK_END";
    public static final String VOICE_PK_OPEN = "VOICE_PK_OPEN";
    public static final String VOICE_PK_OVER_ASSISTANTS = "VOICE_PK_OVER_ASSISTANTS";
    public static final String VOICE_PK_RESUME = "VOICE_PK_RESUME";
    public static final String VOICE_PK_START = "VOICE_PK_START";
    public static final String VOICE_PK_UPDATE = "VOICE_PK_UPDATE";
    public static final String VOLUME_CHANGE = "VOLUME_CHANGE";
    public static final String VOLUME_INDICATION = "VOLUME_INDICATION";
    public static final String WEEK_VOTES = "WEEK_VOTES";
    public static final String WISH_LIST_UPDATED = "WISH_LIST_UPDATED";
    /**
     * The camel-case keys also equal their names. "eventCloseLive" is a different string from
     * CLOSE_LIVE, so the two never share listeners.
     */
    public static final String eventCloseLive = "eventCloseLive";
    public static final String eventEnterRoom = "eventEnterRoom";
    public static final String eventInviting = "eventInviting";
    public static final String eventLinkMicChanged = "eventLinkMicChanged";
    public static final String eventPkStarted = "eventPkStarted";
}
