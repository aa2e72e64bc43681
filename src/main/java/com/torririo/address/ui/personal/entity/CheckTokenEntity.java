/*
 * Carries the server's answer to a token check on top of the shared HttpRespose fields. It adds a
 * token code and message, a token string and a username, each a plain String set and read through
 * its own accessor pair.
 */
package com.torririo.address.ui.personal.entity;

import com.torririo.address.api.HttpRespose;

/**
 * Answer of checkJwttoken; success means the token is still valid.
 */
public class CheckTokenEntity extends HttpRespose {
    private String tokenCode;
    /**
     * jwttoken has no default, so its getter returns null until it is set.
     */
    private String jwttoken;
    private String tokenMsg;
    private String username;

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public String getJwttoken() {
        return jwttoken;
    }

    public void setJwttoken(String jwttoken) {
        this.jwttoken = jwttoken;
    }

    public String getTokenMsg() {
        return tokenMsg;
    }

    public void setTokenMsg(String tokenMsg) {
        this.tokenMsg = tokenMsg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
