package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat Open SDK's BaseReq: the common type of the requests
 * {@link com.tencent.mm.opensdk.openapi.IWXAPI#sendReq} takes.
 */
public abstract class BaseReq {
}
