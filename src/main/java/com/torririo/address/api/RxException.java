/*
 * Turns a Throwable from a network or parsing call into an integer code and a user-facing message.
 * The one-argument constructor copies the throwable's message and then runs handleException. That
 * method picks a code from the nested ERROR constants by the throwable's type and usually replaces
 * the message with fixed text. For an HTTP error the code is the HTTP status and the message is
 * the response's error body. The two-argument constructor skips this classification, and the
 * static convertUnicode turns backslash escapes in a string back into characters.
 */
package com.torririo.address.api;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.veni.tools.LogUtils;

import java.io.IOException;
import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class RxException {
    /**
     * Set first from the throwable, then overwritten by most branches of handleException in the
     * one-argument constructor.
     */
    private String message;
    private int code;

    public RxException(Throwable e) {
        message = e.getMessage();
        // Runs after message is assigned, so branches that set their own text replace it, while
        // the IllegalStateException branch keeps the throwable's original message.
        handleException(e);
    }

    /**
     * Keeps the given code as is and does no type classification, so the message is the
     * throwable's own text, which may be null.
     */
    public RxException(Throwable e, int code) {
        this.code = code;
        message = e.getMessage();
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 处理异常
     */
    private void handleException(Throwable e) {
        // Branches are tested in order and the first match wins; timeout, connect and unknown-host
        // cases all map to TIMEOUT_ERROR (1001) with different texts, and anything unmatched falls
        // to UNKNOWN (1000).
        if (e instanceof HttpException) {
            HttpException httpExc = (HttpException) e;
            // HTTP errors keep their status, for example 404, rather than an ERROR constant, so
            // callers can see codes outside the 1000 range.
            code = httpExc.code();
            try {
                // The raw error body becomes the message; if reading it throws IOException, the
                // message becomes that exception's text and getErrorMsg is tried.
                message = httpExc.response().errorBody().string();
            } catch (IOException io) {
                io.printStackTrace();
                message = io.getMessage();
                getErrorMsg(httpExc);
            }
        } else if (e instanceof SocketTimeoutException) {
            code = ERROR.TIMEOUT_ERROR;
            message = "网络连接超时，稍候重试！";
        } else if (e instanceof ConnectException) {
            code = ERROR.TIMEOUT_ERROR;
            message = "服务器无法连接，稍候重试！";
        } else if (e instanceof ConnectTimeoutException) {
            code = ERROR.TIMEOUT_ERROR;
            message = "网络连接超时，稍候重试！";
        } else if (e instanceof UnknownHostException) {
            code = ERROR.TIMEOUT_ERROR;
            message = "网络连接异常，请检查您的网络状态，稍候重试！";
        } else if (e instanceof NullPointerException) {
            code = ERROR.NULL_POINTER_EXCEPTION;
            message = "空指针异常";
        } else if (e instanceof SSLHandshakeException) {
            code = ERROR.SSL_ERROR;
            message = "证书验证失败";
        } else if (e instanceof ClassCastException) {
            code = ERROR.CAST_ERROR;
            message = "类型转换错误";
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSyntaxException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {
            // Gson, org.json, serialization and text-parsing failures all share PARSE_ERROR
            // (1005).
            code = ERROR.PARSE_ERROR;
            message = "解析错误";
        } else if (e instanceof IllegalStateException) {
            code = ERROR.ILLEGAL_STATE_ERROR;
            message = e.getMessage();
        } else {
            code = ERROR.UNKNOWN;
            message = "未知错误";
        }
    }

    /**
     * 获取HTTP错误的错误信息
     */
    private final void getErrorMsg(HttpException exception) {
        // Reads the error body and stores it with escapes turned into characters via
        // convertUnicode; on IOException it only logs, leaving message as it was.
        try {
            String errorBodyStr = exception.response().errorBody().string();
            message = convertUnicode(errorBodyStr);
        } catch (IOException ioe) {
            LogUtils.eTag("errorBodyStr ioe:", ioe.toString());
        }
    }

    /**
     * 把 \\uxxxx 等转义序列还原成字符
     */
    public static String convertUnicode(String content) {
        // Walks the string once, copying plain characters and, at each backslash, reading the next
        // character to decide how to decode it.
        int len = content.length();
        StringBuffer buffer = new StringBuffer(len);
        int i = 0;
        while (i < len) {
            char aChar = content.charAt(i++);
            if (aChar == '\\') {
                aChar = content.charAt(i++);
                if (aChar == 'u') {
                    // Read the xxxx
                    int value = 0;
                    for (int j = 0; j < 4; j++) {
                        aChar = content.charAt(i++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }
                    }
                    buffer.append((char) value);
                } else {
                    // Only t, r, n and f map to control characters; any other escaped character,
                    // such as a quote or a second backslash, is appended as itself with the
                    // backslash dropped.
                    if (aChar == 't')
                        aChar = '\t';
                    else if (aChar == 'r')
                        aChar = '\r';
                    else if (aChar == 'n')
                        aChar = '\n';
                    else if (aChar == 'f')
                        aChar = '\f';
                    buffer.append(aChar);
                }
            } else {
                buffer.append(aChar);
            }
        }
        return buffer.toString();
    }


    /**
     * 约定异常
     */
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1001;
        /**
         * 空指针错误
         */
        public static final int NULL_POINTER_EXCEPTION = UNKNOWN + 2;

        /**
         * SSL证书验证失败
         */
        public static final int SSL_ERROR = UNKNOWN + 3;
        /**
         * 类转换错误
         */
        public static final int CAST_ERROR = UNKNOWN + 4;

        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = UNKNOWN + 5;

        /**
         * The constants run from 1000 to 1006 with no overlaps, so each code identifies one branch
         * of handleException.
         */
        public static final int ILLEGAL_STATE_ERROR = UNKNOWN + 6;

    }

}
