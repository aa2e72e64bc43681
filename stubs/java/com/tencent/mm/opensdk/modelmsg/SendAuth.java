package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Stand-in for the WeChat Open SDK's SendAuth: the sign-in request. */
public final class SendAuth {
    private SendAuth() {
    }

    /** Asks WeChat to sign the user in with {@code scope}; {@code state} comes back unchanged. */
    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }
}
