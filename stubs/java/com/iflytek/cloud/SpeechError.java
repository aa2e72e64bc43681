package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC speech SDK's SpeechError: an error code with a readable
 * description.
 */
public class SpeechError {
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    /** The description, followed by the error code when {@code withCode} is true. */
    public String getPlainDescription(boolean withCode) {
        return withCode ? description + "（错误码：" + errorCode + "）" : description;
    }
}
