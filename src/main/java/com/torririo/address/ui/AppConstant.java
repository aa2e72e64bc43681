/*
 * Holds app-wide constants: the local directory name, preference keys, intent extra keys, event
 * keys and activity request codes. Values are matched by string or int equality, so data written
 * under one constant must be read under that same constant. Keys that share a value would
 * overwrite each other.
 */
package com.torririo.address.ui;

public class AppConstant {
    public static final String            BASE_DIR_NAME                = "CitCode";  //本地文件名称
    public static final String            WX_lOGINDATA                 = "WX_lOGINDATA";  //本地 微信登录数据
    public static final String            KEY_ACCESS_TOKEN             = "KEY_ACCESS_TOKEN";
    public static final String            session                      = "session";
    /**
     * A string, not a number, so it must be compared with equals and keeps its leading zero.
     */
    public static final String            HttpSuccessCode              = "00";
    /**
     * Page length for paged lists. ActionPageFragment does not use it: its paging stops by
     * comparing the rows it has loaded with the count from the server.
     */
    public static final int               pageSize                     = 20;
    /**
     * Request codes are ints matched against the result code, so each must differ from every other
     * code here, including the 5000 block below.
     */
    public static final int               POSTEMS                      = 101;  //分享传递
    /**
     * POSTEMS, POSTEMS_ADDRESS and SELECT_ADDRESS lie outside the 5000 block, and a new code must
     * not reuse any of them.
     */
    public static final int               POSTEMS_ADDRESS              = 1001;  //地址分享
    public static final int               SELECT_ADDRESS               = 201;  //地址选择跳转
    /**
     * These three keys choose which kind of message data an intent carries: internal, notification
     * or personal.
     */
    public static final String            TYPE_DATA_SYS                = "INTENT_DATA_BEAN";  //消息的跳转传值 系统内部
    public static final String            TYPE_DATA_NOT                = "TYPE_DATA_NOT";  //消息的跳转传值 系统通知
    public static final String            TYPE_DATA_PER                = "TYPE_DATA_PER";  //消息的跳转传值 个人信息
    /**
     * Preference key for the search radius in meters, stored as a string. ActionPageFragment reads
     * it with a default of "100" and writes one of 100, 500, 1000, 2000, 5000 or 10000.
     */
    public static final String            RAIDUS                       = "raidus";  //半径
    /**
     * The pattern-lock and fingerprint flags are told apart only by prefix and trailing digit, so
     * a mistyped digit silently reads another flag.
     */
    public static final String            CJPatternlock1               = "CJPatternlock1";  //指纹本地 地址列表标记
    public static final String            CJPatternlock2               = "CJPatternlock2";  //指纹本地 服务市列表标记
    public static final String            XGPatternlock1               = "XGPatternlock1";  //指纹设置 进入支付中心标记
    public static final String            XGPatternlock2               = "XGPatternlock2";  //指纹设置 进入个人设置标记
    public static final String            XGPatternlock3               = "XGPatternlock3";  //指纹设置 进入地址搜索标记
    public static final String            YZPatternlock                = "YZPatternlock";  //指纹验证标记
    public static final String            YZFingerprint                = "YZFingerprint";  //指纹验证标记
    public static final String            PatternlockKey               = "Patternlock";   //图案本地存储key
    public static final String            PatternlockOK                = "Patternlock_ok";  //图案标记
    public static final String            FingerprintKey               = "FingerprintKey";  //指纹设置key
    public static final String            FingerprintKey1              = "FingerprintKey1";  //指纹设置key
    public static final String            FingerprintOK                = "FingerprintOK";  //指纹标记
    public static final String            VoiceprintKey                = "VoiceprintKey";  //声纹设置key
    public static final String            VoiceprintOK                 = "VoiceprintOK";  //声纹标记
    public static final String            FIRST_TIME                   = "FIRSTEOPEN";  //首次进入标记
    public static final String            ISLOGIN                      = "ISLOGIN";  //登录标记
    public static final String            AGREECODE                    = "AGREE_CODE";//同意协议标记
    public static final String            LIFE_PAYMENT_REFRESH         = "LIFE_PAYMENT_REFRESH";  //生活缴费页面刷新
    public static final String            MESSAGE_NUM_REFRESH          = "MESSAGE_NUM_REFRESH";  //消息列表刷新
    public static final String            MESSAGE_READ_REFRESH         = "MESSAGE_READ_REFRESH";  // 消息未读刷新
    /**
     * Guest counts for login and scanning devices, stored under lower-case keys, unlike most keys
     * here.
     */
    public static final String            CreateCount                  = "create_count";  //登录设备游客个数
    public static final String            ScanerCount                  = "scaner_count";  //扫描设备游客个数
    /************  S  Activity跳转数据统一标记            */
    public static final String            LOACTION_DATA                = "LOACTION_DATA";  //location:位置标记   bean:NearPointBean
    public static final String            INTENT_DATA                  = "data";
    public static final String            INTENT_DATATYPE              = "data_type";
    public static final String            INTENT_DATATITLE             = "data_title";
    public static final String            INTENT_DATAUSERNO            = "data_userno";
    public static final String            INTENT_DATATOKEN             = "data_token";
    public static final String            INTENT_DATACHANNEL           = "data_channel";
    public static final String            INTENT_DATAPAYTYPE           = "data_pay_type";
    /**
     * WebView extras: the page URL, its title and a Boolean saying whether a title bar is needed.
     */
    public static final String            INTENT_WEBVIEWURL            = "url";  //webview标记
    public static final String            INTENT_WEBVIEWTITLE          = "title";  //webview标记
    public static final String            INTENT_WEBVIEWNEEDTITLE      = "needtitle";  //webview标记  Boolean
    public static final String            INTENT_TOKEN                 = "token";
    public static final String            INTENT_DQM                   = "dqm";
    /************  E  Activity跳转数据统一标记            */
    /************  Access CODE *************/
    public static final int               REQUEST_QRCODE               = 5001;
    public static final int               REQUEST_CODEASIDE            = 5002;
    public static final int               REQUEST_CODEBSIDE            = 5003;
    public static final int               REQUEST_ADDRESSQRCODE        = 5004;
    public static final int               REQUEST_PHOTO                = 5005;
    public static final int               REQUEST_CITIES               = 5006;
    public static final int               REQUEST_DOORQUERY            = 5007;
    public static final int               GET_IMAGE_FROM_PHONE         = 5000;          // 系统相册返回码

}
