package com.evdadex.bean.live;

/**
 * Static state of the current live room, shared by the room components.
 */
public class LiveState {

    public static final int PK_WIN_STATE = 1;
    public static int CURRENT_STATE;

    //PK结果，pkWin或pkLose
    public static final int pkWin = 1;
    public static final int pkLose = 2;
    public static int pkResult;

    public static int liveType;
    public static int status;
    public static boolean inLive;

    public static boolean isOnMike;//是否上麦
    public static int mikeNo;//麦位号
    public static int onOffState;//开关麦状态

    public static int userRole;
    public static int roomRole;
    public static int role;
    public static int roleLevel;
    public static int roleType;

    public static boolean expressionEnabled;
}
