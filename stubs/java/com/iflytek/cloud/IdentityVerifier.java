package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the iFlytek MSC speech SDK's IdentityVerifier (a plain stand-in, not rebuilt):
 * there is no voiceprint service here, so initialisation reports an error code and every command
 * answers with a {@link SpeechError} "语音服务不可用". Answers arrive later on the main thread, as
 * the SDK's do.
 */
public class IdentityVerifier {
    /** The code reported for "no speech service in this build". */
    private static final int ERROR_SERVICE_UNAVAILABLE = 21001;
    private static final String UNAVAILABLE = "语音服务不可用";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private IdentityVerifier() {
    }

    /** Creates the verifier; {@code listener} is then told that the engine could not start. */
    public static IdentityVerifier createVerifier(Context context, final InitListener listener) {
        IdentityVerifier verifier = new IdentityVerifier();
        if (listener != null) {
            verifier.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ERROR_SERVICE_UNAVAILABLE);
                }
            });
        }
        return verifier;
    }

    /** Accepted and not used: there is no service to send parameters to. */
    public void setParameter(String key, String value) {
    }

    /** Runs {@code cmd} (e.g. "query", "delete") for {@code scene}: always answers onError. */
    public void execute(String scene, String cmd, String params, final IdentityListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new SpeechError(ERROR_SERVICE_UNAVAILABLE, UNAVAILABLE));
            }
        });
    }
}
