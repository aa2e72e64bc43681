package com.tencent.mm.opensdk.modelmsg;

/** Stand-in for the WeChat Open SDK's WXWebpageObject: a shared web page, by URL. */
public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
