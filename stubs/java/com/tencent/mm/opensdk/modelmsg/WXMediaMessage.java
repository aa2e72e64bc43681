package com.tencent.mm.opensdk.modelmsg;

/** Stand-in for the WeChat Open SDK's WXMediaMessage: what a share carries. */
public class WXMediaMessage {
    public IMediaObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** The content of a share: text, image, music, video or web page. */
    public interface IMediaObject {
    }
}
