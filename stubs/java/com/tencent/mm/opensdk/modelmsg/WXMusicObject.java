package com.tencent.mm.opensdk.modelmsg;

/** Stand-in for the WeChat Open SDK's WXMusicObject: shared music, by URL. */
public class WXMusicObject implements WXMediaMessage.IMediaObject {
    public String musicUrl;
}
