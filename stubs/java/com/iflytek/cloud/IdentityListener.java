package com.iflytek.cloud;

import android.os.Bundle;

/**
 * Stand-in for the iFlytek MSC speech SDK's IdentityListener: the answer to
 * {@link IdentityVerifier#execute}.
 */
public interface IdentityListener {
    void onResult(IdentityResult result, boolean islast);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);

    void onError(SpeechError error);
}
