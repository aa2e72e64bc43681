package com.torririo.address.fixedui.zxing.bean;

import java.io.Serializable;

/**
 * Options of the QR scanner, handed to CaptureActivity as the "zxingConfig" extra.
 */
public class ZxingConfig implements Serializable {
    /** Beep when a code is read. */
    private boolean playBeep = true;
    /** Vibrate when a code is read. */
    private boolean shake = true;
    /** Read bar codes as well as QR codes. */
    private boolean decodeBarCode = true;
    /** Decode the whole preview, not only the frame in the middle. */
    private boolean fullScreenScan = true;

    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public boolean isDecodeBarCode() {
        return decodeBarCode;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
