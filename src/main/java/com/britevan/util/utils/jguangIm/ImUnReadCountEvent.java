package com.britevan.util.utils.jguangIm;

/**
 * The count of unread private messages, posted by RongImUtils whenever it is recounted.
 */
public class ImUnReadCountEvent {

    private final String unReadCount;

    public ImUnReadCountEvent(String unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getUnReadCount() {
        return unReadCount;
    }
}
