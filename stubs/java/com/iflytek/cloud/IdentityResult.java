package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC speech SDK's IdentityResult: the service's JSON answer (with an
 * int "ret", 0 = done). This stand-in never produces one, since there is no service.
 */
public class IdentityResult {
    private String resultString;

    public String getResultString() {
        return resultString;
    }
}
