/*
 * Exposes functions that are all native and return strings, plus a signature check and an MD5
 * helper.
 */
package com.mivadex.tdylapp.widget;

import android.content.Context;

public class NdkMethods {

    static {
        // The static initializer loads native-lib the first time the class is used; if the library
        // is missing, that first use fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }


    public static native String getSecretKey();

    public static native String getDESEncryptKey();

    public static native String getDESIV();

    public static native String getPreferencesPd();

    public static native String getPw();

    public static native String getWeiBoAppId();

    public static native String getWeiBoAppKey();

    public static native String getWeChatAppId();

    public static native String getWeChatAppKey();

    public static native String getUmengAppKey();

    public static native String getUmengAppSecret();

    // 获取turn服务器连接的用户名和密码
    public static native String getTurnServerUserNameAndPwd();

    public static native String getSHA256SecretKey();

    public static native String getPublicKeyExponent();

    public static native String getPublicKeyMoudle();

    // 方法签名校验
    public static native void signatureVerify(Context context);

    public static native String signatureParams(String params);

    public static native String md5Str(String path);//MD5校验
}
