package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Stand-in for the WeChat Open SDK's IWXAPI: the app's line to the WeChat app. */
public interface IWXAPI {
    boolean registerApp(String appId);

    /** True when the request was handed to WeChat. */
    boolean sendReq(BaseReq req);

    boolean isWXAppInstalled();

    /** The API level of the installed WeChat, 0 when there is none. */
    int getWXAppSupportAPI();
}
