/*
 * Holds the result code and message shared by all responses; success() compares the code against
 * AppConstant.HttpSuccessCode.
 */
package com.torririo.address.api;

import com.torririo.address.ui.AppConstant;

/**
 * The envelope every response carries: a result code and its message.
 */
public class HttpRespose {
    private String respCode;
    private String respMsg;

    public boolean success() {
        // Called on the constant, so a response without respCode (null) gives false instead of
        // throwing.
        return AppConstant.HttpSuccessCode.equals(respCode);
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
