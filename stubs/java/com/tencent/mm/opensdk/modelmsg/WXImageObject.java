package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

/**
 * Stand-in for the WeChat Open SDK's WXImageObject: a shared image. The pixels are not kept, as
 * no request leaves this build (and callers recycle the bitmap right after).
 */
public class WXImageObject implements WXMediaMessage.IMediaObject {
    public WXImageObject(Bitmap bitmap) {
    }
}
