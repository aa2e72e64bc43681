package com.torririo.address.ui.personal.uinamecertify.entity;

import com.torririo.address.api.HttpRespose;

/**
 * Answer of sendMessageCode.
 */
public class MessageCodeEntity extends HttpRespose {
    /** Sent back with the code the user types. */
    private String messageId;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
