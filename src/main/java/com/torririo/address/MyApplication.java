/*
 * Starts process-wide services on launch: registers the speech SDK with the appid field, then
 * initializes the utility library and crash logging before any screen is created.
 */
package com.torririo.address;

import android.support.multidex.MultiDexApplication;

import com.torririo.address.tools.CrashLogTools;
import com.iflytek.cloud.SpeechUtility;
import com.veni.tools.VnUtils;

public class MyApplication extends MultiDexApplication {
    private String appid = "YOUR_IFLYTEK_APP_ID";

    @Override
    public void onCreate() {
        super.onCreate();
        //讯飞语音
        SpeechUtility.createUtility(this, "appid=" + appid);
        VnUtils.init(this, false, false, false, true, 2, 3, 4);
        CrashLogTools.init(this);
    }

}
