/*
 * Sends content to the WeChat app through its open SDK, from one lazily created shared instance.
 * Callers either pass a ShareData to shareToWx or call the individual senders directly. shareToWx
 * trims the title and description and picks the image, music, video or webpage sender from the
 * data's type string. Each media sender builds a WXMediaMessage on the calling thread, using the
 * launcher icon as the default thumbnail. It then downloads the remote icon on a new thread,
 * shrinks it to a 100-pixel square, encodes it as PNG bytes and sends the request from that
 * thread. regToWeiXin always creates a fresh IWXAPI handle and registers the app id, while
 * isWeiXinAppInstall and getWxApi create an unregistered one only when none exists.
 */
package com.torririo.address.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.torririo.address.R;
import com.torririo.address.modelbean.ShareData;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veni.tools.VnUtils;
import com.veni.tools.util.ToastTool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WXShareUtil {
    /**
     * Minimum value of getWXAppSupportAPI that isWXAppSupportAPI accepts.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    /**
     * Holds the application context taken by the latest shareToWx call.
     */
    private Context context;
    public static final String appID = "YOUR_WX_APP_ID";
    public static final String appSecret = "YOUR_WX_APP_SECRET";

    private IWXAPI wxapi;
    /**
     * Edge length in pixels of the square that each downloaded thumbnail, and most default
     * thumbnails, are scaled to before PNG encoding.
     */
    private static final int THUMB_SIZE = 100;


    private WXShareUtil() {
    }

    private static  WXShareUtil instance =null;

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static WXShareUtil getInstance(){
        if (instance==null){
            synchronized (WXShareUtil.class){
                if (instance==null){
                    instance=new WXShareUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 注册微信
     */
    public void regToWeiXin() {
        // Replaces any handle made earlier by isWeiXinAppInstall or getWxApi, so running this
        // after them discards their unregistered handle.
        wxapi = WXAPIFactory.createWXAPI(VnUtils.getContext(), appID, true);
        wxapi.registerApp(appID);
    }

    /**
     * 微信登录
     */
    public void getWXUserInfo() {
        // Sends nothing when WeChat is missing; isWeiXinAppInstall has already shown the error
        // toast in that case.
        if (isWeiXinAppInstall()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_微信登录";
            wxapi.sendReq(req);
        }
    }
    /**
     * 分享微信
     *
     * @param context
     * @param type 分享场景
     */
    public void shareWx(Context context,int type) {
        if (isWeiXinAppInstall()) {
            // The empty image url makes new URL throw inside the download thread, so whichever
            // sender runs keeps its launcher-icon thumbnail.
            ShareData data=new ShareData();
            data.setTitle(context.getResources().getString(R.string.app_name));
            data.setDesc("城市e码通-二维码门牌智能识读，您身边的生活管家。");
            data.setImg_url("");
            data.setLink(getLink());
            shareToWx(data,context,type);
        }
    }


    /**
     * 微信是否安装
     */
    public boolean isWeiXinAppInstall() {
        // Creates the handle without registering, so this check works even before regToWeiXin has
        // run.
        if (null == wxapi) {
            wxapi = WXAPIFactory.createWXAPI(VnUtils.getContext(), appID);
        }
        //判断是否安装微信客户端
        if (wxapi.isWXAppInstalled()) {
            return true;
        }
        // The toast is a side effect of every false result, so each caller gating on this method
        // reports a missing WeChat without its own message.
        ToastTool.error("未安装微信！");
        return false;
    }

    /**
     * 支持某项API
     */
    public boolean isWXAppSupportAPI() {
        // Short-circuits on a missing WeChat, so getWXAppSupportAPI is only asked of an installed
        // client and the toast still appears.
        return isWeiXinAppInstall() && wxapi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION;
    }

    /**
     * 构造分享类型
     *
     * @param type
     */
    public String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, e.g. "img" at time 1234 ms gives
        // "img1234"; two calls with the same type in the same millisecond get the same id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public IWXAPI getWxApi() {
        if (null == wxapi) {
            wxapi = WXAPIFactory.createWXAPI(VnUtils.getContext(), appID);
        }
        return wxapi;
    }
    /**
     * 分享文字
     *
     * @param text
     * @param wxSceneSession
     */
    public void shareTextToWx(String text, int wxSceneSession) {
        // Returns silently on null or empty text; unlike shareWx and getWXUserInfo, this path
        // never checks that WeChat is installed.
        if (text == null || text.length() == 0) {
            return;
        }
        // 初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        // 用WXTextObject对象初始化一个WXMediaMessage对象，填写描述
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        // The scene value is passed straight through from the caller without any check.
        req.scene = wxSceneSession;
        // 调用api接口发送数据到微信
        getWxApi().sendReq(req);


    }

    /**
     * 分享图片
     *
     * @param imgUrl
     * @param title
     * @param description
     * @param wxSceneSession
     */
    public void shareImageToWx(final String imgUrl, final String title, final String description, final int wxSceneSession) {
        // Decoded synchronously on the caller's thread; it is the fallback image and the source of
        // the default thumbnail.
        Bitmap bmp = BitmapFactory.decodeResource(VnUtils.getContext().getResources(), R.mipmap.ic_launcher);
        WXImageObject imgObj = new WXImageObject(bmp);
        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.title = title;
        msg.description = description;
        // A one-element array lets the anonymous thread, which can only capture effectively final
        // locals, replace the default launcher-icon thumbnail. The launcher icon is also the shared
        // image until the requested one has loaded.
        final Bitmap[] thumbBmp = {Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)};
        bmp.recycle();


        // The method returns before anything is sent; the message is finished and the request sent
        // only on this thread.
        new Thread(new Runnable() {// 网络请求放在子线程中
            @Override
            public void run() {
                //从网络获取缩略图
                try {
                    // Any failure here lands in the catch and keeps the default image and thumbnail.
                    // That includes a null stream from a non-200 response and an unparsable url.
                    Bitmap outBmp = BitmapFactory.decodeStream(getImageStream(imgUrl));
                    thumbBmp[0] = Bitmap.createScaledBitmap(outBmp, THUMB_SIZE, THUMB_SIZE, true);
                    msg.mediaObject = new WXImageObject(outBmp);
                    // Recycles the full-size download only when scaling made a new bitmap; if it
                    // was already 100 by 100 the same object is the thumbnail and bmpToByteArray
                    // still needs it.
                    if (thumbBmp[0] != outBmp) {
                        outBmp.recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //将图片转换成byte数组
                msg.thumbData = bmpToByteArray(thumbBmp[0], true);


                // Built only after thumbData is set, so the request carries either the downloaded
                // or the default thumbnail.
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = wxSceneSession;
                getWxApi().sendReq(req);
            }
        }).start();
    }


    /**
     * 分享音乐
     *
     * @param title
     * @param iconUrl
     * @param wxSceneSession
     */
    public void shareMusicToWx(final String musicUrl, final String title, final String description, final String iconUrl, final int wxSceneSession) {

        // Unlike shareImageToWx, the shared media is the given url and only the thumbnail comes
        // from the network.
        WXMusicObject musicObj = new WXMusicObject();
        musicObj.musicUrl = musicUrl;
        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = musicObj;
        msg.title = title;
        msg.description = description;

        Bitmap bitmap = BitmapFactory.decodeResource(VnUtils.getContext().getResources(), R.mipmap.ic_launcher);//ic_launcher
        final Bitmap[] thumbBmp = {Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)};
        bitmap.recycle();

        new Thread(new Runnable() {// 网络请求放在子线程中
            @Override
            public void run() {
                //从网络获取缩略图
                try {
                    // Any exception here, including a null stream, leaves the launcher-icon
                    // thumbnail made on the caller's thread.
                    Bitmap outBmp = BitmapFactory.decodeStream(getImageStream(iconUrl));
                    thumbBmp[0] = Bitmap.createScaledBitmap(outBmp, THUMB_SIZE, THUMB_SIZE, true);
                    if (thumbBmp[0] != outBmp) {
                        outBmp.recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                msg.thumbData = bmpToByteArray(thumbBmp[0], true);


                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("music");
                req.message = msg;
                req.scene = wxSceneSession;
                getWxApi().sendReq(req);
            }
        }).start();
    }

    /**
     * 分享视频
     *
     * @param videoUrl
     * @param title
     * @param description
     * @param iconUrl
     * @param wxSceneSession
     */
    public void shareVideoToWx(final String videoUrl, final String title, final String description, final String iconUrl, final int wxSceneSession) {

        WXVideoObject videoObj = new WXVideoObject();
        videoObj.videoUrl = videoUrl;
        // Same flow as shareMusicToWx, with the media object passed to the WXMediaMessage
        // constructor instead of assigned.
        final WXMediaMessage msg = new WXMediaMessage(videoObj);
        msg.title = title;
        msg.description = description;

        Bitmap bitmap = BitmapFactory.decodeResource(VnUtils.getContext().getResources(), R.mipmap.ic_launcher);//ic_launcher
        final Bitmap[] thumbBmp = {Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)};
        bitmap.recycle();

        new Thread(new Runnable() {// 网络请求放在子线程中
            @Override
            public void run() {
                //从网络获取缩略图
                try {
                    Bitmap outBmp = BitmapFactory.decodeStream(getImageStream(iconUrl));
                    thumbBmp[0] = Bitmap.createScaledBitmap(outBmp, THUMB_SIZE, THUMB_SIZE, true);
                    if (thumbBmp[0] != outBmp) {
                        outBmp.recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                msg.thumbData = bmpToByteArray(thumbBmp[0], true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("video");
                req.message = msg;
                req.scene = wxSceneSession;
                getWxApi().sendReq(req);
            }
        }).start();
    }

    /**
     * 分享链接
     *
     * @param webpageUrl  web页面
     * @param title
     * @param description
     * @param iconUrl
     * @param wxSceneSession
     */
    public void shareUrlToWx(final String webpageUrl, final String title, final String description, final String iconUrl, final int wxSceneSession) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        Bitmap bitmap = BitmapFactory.decodeResource(VnUtils.getContext().getResources(), R.mipmap.ic_launcher);//ic_launcher
        // Only this sender runs its default thumbnail through compressImage instead of scaling it,
        // so a failed download sends the full-size icon, re-encoded as JPEG, as the thumbnail.
        final Bitmap[] thumbBmp = {compressImage(bitmap)};
        // compressImage decodes a new bitmap from bytes, so recycling the source leaves the
        // default thumbnail intact.
        bitmap.recycle();
        new Thread(new Runnable() {// 网络请求放在子线程中
            @Override
            public void run() {
                //从网络获取缩略图
                try {
                    Bitmap outBmp = BitmapFactory.decodeStream(getImageStream(iconUrl));
                    thumbBmp[0] = Bitmap.createScaledBitmap(outBmp, THUMB_SIZE, THUMB_SIZE, true);
                    if (thumbBmp[0] != outBmp) {
                        outBmp.recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                msg.thumbData = bmpToByteArray(thumbBmp[0], true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = wxSceneSession;
                getWxApi().sendReq(req);
            }
        }).start();
    }
    /**
     * 如果压缩成png格式,后面设置的压缩质量将不起作用
     * @param image
     */

    public static Bitmap compressImage(Bitmap image) {
        // Encodes at quality 100 first, then re-encodes at 90, 80, 70 and so on while the result
        // is over the limit; e.g. 45 KB at 100 and 30 KB at 90 stops after one retry.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;

        // Integer division makes the limit inclusive up to 33791 bytes: 33791 / 1024 is 32 and
        // stops, while 45000 / 1024 is 43 and retries.
        while (baos.toByteArray().length / 1024 > 32) { // 循环判断如果压缩后图片是否大于32kb,大于继续压缩
            baos.reset(); // 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        // Returns a new bitmap decoded from the JPEG bytes; the input bitmap is not recycled here
        // and stays the caller's to manage.
        return BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
    }


    /**
     * 分享
     * @param data
     * @param type 分享场景
     */
    public void shareToWx(final ShareData data,
                          final Context fragmentActivity,final int type) {
        // Keeps the application's context, not the caller's, in the field of the singleton.
        context = fragmentActivity.getApplicationContext();

        if (data != null) {
            int index=0;
            String title = data.getTitle();
            String description = data.getDesc();
            // A title over 512 characters is cut to its first 511 and a description over 1024 to
            // its first 1023; a 600-character title becomes 511, one of exactly 512 stays whole.
            String newTitle = title != null && title.length() > 512 ? title.substring(0,511)  : title;
            String newDes = description != null && description.length() > 1024 ? description.substring(0,1023)  : description;
            String url = data.getLink();
            String mediaurl = data.getData_url();
            String pic = data.getImg_url();//网络图片
            String mediaType=data.getType();
            // A null or empty type shares as a webpage from link and img_url, exactly as the
            // "link" type and any unknown type do.
            if (TextUtils.isEmpty(mediaType)){
                instance.shareUrlToWx(url, newTitle, newDes, pic, type);
                return;
            }
            // Maps the type string to an index, then dispatches on it; music and video send
            // data_url as the media, while the webpage paths send link.
            switch (mediaType) {
                case "img":
                    index=2;
                    break;
                case "music":
                    index=0;
                    break;
                case "video":
                    index=1;
                    break;
                case "link":
                    index=3;
                    break;
                default:
                    index=-1;
                    break;
            }
            switch (index){
                case 0:
                    instance.shareMusicToWx(mediaurl, newTitle, newDes, pic, type);
                    break;
                case 1:
                    instance.shareVideoToWx(mediaurl, newTitle, newDes, pic, type);
                    break;
                case 2:
                    // img_url is the shared image and the thumbnail source.
                    instance.shareImageToWx(pic, newTitle, newDes, type);
                    break;
                case 3:
                    instance.shareUrlToWx(url, newTitle, newDes, pic, type);
                    break;
                default:
                    instance.shareUrlToWx(url, newTitle, newDes, pic, type);
                    break;
            }
        } else {
            // Uses the caller's context for the toast, not the application context stored above.
            Toast.makeText(fragmentActivity, "分享的数据为空，无法分享",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取网络图片流
     *
     * @param path
     * @throws Exception
     */
    public InputStream getImageStream(String path) throws Exception {
        //创建Url对象
        URL url = new URL(path);
        //打开客户端连接
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        //设置连接超时
        con.setConnectTimeout(5000);
        //设置请求方式GET
        con.setRequestMethod("GET");
        //获取响应码
        int code = con.getResponseCode();
        //访问成功
        if (code == HttpURLConnection.HTTP_OK) {
            //获取输入流
            return con.getInputStream();
        }
        // Any status other than 200 yields null; callers then fail in decoding and keep their
        // default thumbnail.
        return null;
    }


    //本地图片转换二进制数组
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // Always encodes as PNG, so the quality argument has no effect and the byte size depends
        // only on the pixels.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Every sender passes true, so the thumbnail must not be touched after this call.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Fixed page that shareWx shares.
     */
    private String getLink() {
        return "http://url.cn/5k86ewz";
    }
}
