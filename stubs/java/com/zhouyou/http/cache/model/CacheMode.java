// Stand-in for the RxEasyHttp library (not served by Maven Central): the cache modes this app names.
package com.zhouyou.http.cache.model;

public enum CacheMode {
    NO_CACHE, DEFAULT
}
