/*
 * Carries a seat-list update: the triggering action, a love-value switch and the seats.
 */
package com.britevan.libuser.model;

import java.util.List;

/**
 * 麦位列表更新消息
 */
public class ApiUsersVoiceAssistanWithLoveSwitch {
    //触发动作,如 "sendGift"
    public String action;
    public int loveValueSwitch;
    public List<ApiUsersVoiceAssistan> assistans;
}
