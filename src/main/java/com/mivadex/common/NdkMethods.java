/*
 * Declares static native entry points resolved in the native-lib library; each returns a string
 * except signatureVerify, which takes a Context and returns nothing.
 */
package com.mivadex.common;

import android.content.Context;

public class NdkMethods {
     static {
        // Runs once when the class is initialized, so the library is linked before any native
        // method below can be invoked.
        System.loadLibrary("native-lib");
    }
    public static native String getSecretKey();
    public static native String signatureParams(String string);
    public static native void signatureVerify(Context context);
    public static native String md5Str(String string);
    public static native String getDESEncryptKey();
    public static native String getDESIV();
    public static native String getUmengAppKey();
    public static native String getUmengAppSecret();
    public static native String getAMapKey();
    public static native String getPreferencesPd();
    public static native String getSHA256SecretKey();
}
