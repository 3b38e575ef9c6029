// Stand-in for the RxEasyHttp library (not served by Maven Central): keeps the settings and common headers this app sets; it makes no requests.
package com.zhouyou.http;

import android.app.Application;
import com.zhouyou.http.cache.converter.SerializableDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.HttpHeaders;
import io.reactivex.disposables.Disposable;
import javax.net.ssl.HostnameVerifier;

public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();
    private static Application context;

    private final HttpHeaders commonHeaders = new HttpHeaders();
    private String debugTag;
    private boolean debug;
    private long readTimeOut, writeTimeOut, connectTimeout, cacheTime, cacheMaxSize;
    private int retryCount, retryDelay, cacheVersion;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private SerializableDiskConverter diskConverter;
    private HostnameVerifier hostnameVerifier;

    private EasyHttp() {}

    public static void init(Application app) {
        context = app;
    }

    /**
     * The real RxEasyHttp getInstance first checks that init has been called and throws
     * ExceptionInInitializerError if it has not; this stub returns the instance regardless.
     */
    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    /**
     * Before init this stub returns null, whereas RxEasyHttp throws ExceptionInInitializerError.
     */
    public static Application getContext() {
        return context;
    }

    public EasyHttp debug(String tag, boolean isPrintException) {
        debugTag = tag;
        debug = isPrintException;
        return this;
    }

    public EasyHttp setReadTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public EasyHttp setWriteTimeOut(long writeTimeout) {
        this.writeTimeOut = writeTimeout;
        return this;
    }

    public EasyHttp setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /**
     * A negative count is stored as is in this stub; RxEasyHttp rejects it with
     * IllegalArgumentException.
     */
    public EasyHttp setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public EasyHttp setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
        return this;
    }

    public EasyHttp setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public EasyHttp setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public EasyHttp setCacheDiskConverter(SerializableDiskConverter converter) {
        this.diskConverter = converter;
        return this;
    }

    public EasyHttp setCacheMaxSize(long maxSize) {
        this.cacheMaxSize = maxSize;
        return this;
    }

    public EasyHttp setCacheVersion(int cacheVersion) {
        this.cacheVersion = cacheVersion;
        return this;
    }

    public EasyHttp setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
        return this;
    }

    /** Adds (or replaces) headers sent with every request. */
    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
