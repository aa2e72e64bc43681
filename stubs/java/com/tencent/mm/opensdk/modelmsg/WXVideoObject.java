package com.tencent.mm.opensdk.modelmsg;

/** Stand-in for the WeChat Open SDK's WXVideoObject: a shared video, by URL. */
public class WXVideoObject implements WXMediaMessage.IMediaObject {
    public String videoUrl;
}
