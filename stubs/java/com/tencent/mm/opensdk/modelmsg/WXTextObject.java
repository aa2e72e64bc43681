package com.tencent.mm.opensdk.modelmsg;

/** Stand-in for the WeChat Open SDK's WXTextObject: shared text. */
public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;
}
