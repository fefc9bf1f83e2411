package io.rong.imlib.model;

/**
 * Stand-in for Rong IM's MessageContent (Rong IM is not served, and its IM service is native and
 * remote): the body of a message, with the sender's profile when one came with it.
 */
public abstract class MessageContent {

    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
