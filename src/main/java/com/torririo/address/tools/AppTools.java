/*
 * getToken prefers the token kept by saveToken and otherwise falls back to the jwttoken inside the
 * user JSON kept by saveUserBean, so it returns "" when neither holds one. The other methods stand
 * alone: they open the system installer on an APK, cut a URL down to its base, Base64-encode a
 * file and check whether a package is installed.
 */
package com.torririo.address.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Base64;

import com.torririo.address.ui.AppConstant;
import com.torririo.address.ui.main.entity.UserBean;
import com.veni.tools.VnUtils;
import com.veni.tools.util.ACache;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.util.SPUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;

/**
 * Login state, the agreement flag and small file and package helpers. Login data lives in the
 * preferences (cleared on logout); the agreement flag lives in the ACache, so it outlasts a logout.
 */
public class AppTools {
    private static final String USER_BEAN = "USER_BEAN";

    public static String getToken() {
        String token = (String) SPUtils.get(VnUtils.getContext(), AppConstant.KEY_ACCESS_TOKEN, "");
        if (DataUtils.isNullString(token)) {
            // getUserBean never returns null, so a user who was never saved still gives a UserBean
            // here; a null jwttoken becomes "" on the return line.
            token = getUserBean(VnUtils.getContext()).getJwttoken();
        }
        return token == null ? "" : token;
    }

    public static void saveToken(Context context, String token) {
        SPUtils.put(context, AppConstant.KEY_ACCESS_TOKEN, token);
    }

    public static UserBean getUserBean(Context context) {
        UserBean userBean = JsonUtils.parseObject((String) SPUtils.get(context, USER_BEAN, ""), UserBean.class);
        // A null parse result becomes an empty UserBean, so callers never have to check for null.
        return userBean == null ? new UserBean() : userBean;
    }

    public static void saveUserBean(Context context, String json) {
        SPUtils.put(context, USER_BEAN, json);
    }

    public static void saveLoginStatus(Context context, boolean isLogin) {
        SPUtils.put(context, AppConstant.ISLOGIN, isLogin);
    }

    public static boolean isLogin(Context context) {
        return (Boolean) SPUtils.get(context, AppConstant.ISLOGIN, false);
    }

    public static String getAgreeCode() {
        return ACache.get(VnUtils.getContext()).getAsString(AppConstant.AGREECODE);
    }

    public static void saveAgreeCode(Context context, String code) {
        ACache.get(context).put(AppConstant.AGREECODE, code);
    }

    public static void installApp(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.torririo.address.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Needed because the context passed in may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The scheme, host and port of a URL, ending with "/".
     */
    public static String getSubUrl(String url) {
        URI uri = URI.create(url);
        return uri.getScheme() + "://" + uri.getRawAuthority() + "/";
    }

    public static String fileToBase64(String path) {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        // A missing or unreadable file lands in the catch and yields "".
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than asked for, so this loops until the buffer, sized
            // from the file length, is full or the stream ends.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            return "";
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static boolean checkAliPayInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // gives the false result.
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
