/*
 * Static helpers that check whether a package is installed, format dates, and open chat or
 * group-join URIs through intents. The launch methods build a view intent and hand it, with a
 * not-found message, to ActivityUtils.startActivity. The class keeps no shared state beyond an
 * unused tag.
 */
package com.utils.android.library.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PluginUtil {

    private static String TAG = "PluginUtil";

    public static boolean checkApkExist(Context context, String packageName) {
        // A null or empty name returns false before the package manager is queried.
        if (TextUtils.isEmpty(packageName))
            return false;
        try {
            // Installation is judged only by whether the lookup throws NameNotFoundException; the
            // returned info is discarded.
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_META_DATA | PackageManager.GET_SHARED_LIBRARY_FILES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(Date date) {
        // Gives a 14-digit timestamp with no separators, year first down to seconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        return formatter.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(Date date, String pattern) {
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }
    /**
     * 拉起QQ单独聊天，默认是企点，可以拉起普通QQ
     */
    public static void launchQQAdvice(Context context, String qq) {
        // The number is inserted unescaped, and chat_type is fixed to crm.
        Intent qqIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("mqqwpa://im/chat?chat_type=crm&uin=%s&version=1", qq)));
        ActivityUtils.startActivity(context, qqIntent, "您手机上未能找到可用的手机QQ");
    }

    public static boolean launchQQAdvice(Context context, String qq, String chatType) {
        Intent qqIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("mqqwpa://im/chat?chat_type=%s&uin=%s&version=1",chatType, qq)));
        return ActivityUtils.startActivity(context, qqIntent, "您手机上未能找到可用的手机QQ");
    }
    /**
     * 加入QQ群
     */
    public static boolean launchQQGroupAdvice(Context context, String qq, String key) {

        Intent qqIntent = new Intent();

        // The key is appended unencoded to an already percent-encoded url parameter.
        qqIntent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            // Any exception from starting the activity is turned into false.
            return ActivityUtils.startActivity(context, qqIntent, "您手机上未能找到可用的手机QQ");
        } catch (Exception e) {
            return false;
        }
    }

}
