package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC speech SDK's InitListener: told once whether the engine started
 * (0) or not (an error code).
 */
public interface InitListener {
    void onInit(int errorCode);
}
