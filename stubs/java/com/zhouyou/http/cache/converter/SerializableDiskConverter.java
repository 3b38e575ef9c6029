// Stand-in for the RxEasyHttp library (not served by Maven Central): the disk-cache converter this app names (no cache is kept).
package com.zhouyou.http.cache.converter;

public class SerializableDiskConverter {
}
