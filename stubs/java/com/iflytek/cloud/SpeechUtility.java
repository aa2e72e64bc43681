package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the iFlytek MSC speech SDK's SpeechUtility (a plain stand-in, not rebuilt): there
 * is no iFlytek speech service in this build, so creating the utility only logs that the service
 * is not available. The voiceprint calls then answer with errors.
 */
public class SpeechUtility {
    private static final String TAG = "SpeechUtility";

    private SpeechUtility() {
    }

    /** {@code params} is the SDK's "appid=..." string; it is not sent anywhere. */
    public static SpeechUtility createUtility(Context context, String params) {
        Log.i(TAG, "iFlytek speech service is not available here (" + params + ")");
        return new SpeechUtility();
    }
}
