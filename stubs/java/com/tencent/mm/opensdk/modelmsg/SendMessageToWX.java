package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Stand-in for the WeChat Open SDK's SendMessageToWX: the share request. */
public final class SendMessageToWX {
    private SendMessageToWX() {
    }

    /** Shares {@code message} to {@code scene} (chat, moments, ...); {@code transaction} names it. */
    public static class Req extends BaseReq {
        public String transaction;
        public WXMediaMessage message;
        public int scene;
    }
}
