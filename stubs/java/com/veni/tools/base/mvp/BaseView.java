/** Stand-in for the com.veni.tools library (MVP base): the view side of a contract. */
package com.veni.tools.base.mvp;

/**
 * Every contract view gets request results through this one method.
 */
public interface BaseView {
    /**
     * @param code             the server's result code
     * @param msg              the server's message
     * @param success          whether the request succeeded
     * @param showSuccessToast whether a success should be toasted
     */
    void onErrorSuccess(String code, String msg, boolean success, boolean showSuccessToast);
}
