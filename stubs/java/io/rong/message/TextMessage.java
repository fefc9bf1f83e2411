package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for Rong IM's TextMessage (Rong IM is not served, and its IM service is native and
 * remote): a plain text message, with the extra text a sender may attach.
 */
public class TextMessage extends MessageContent {

    private final String content;
    private String extra;

    public TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String content) {
        return new TextMessage(content);
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
