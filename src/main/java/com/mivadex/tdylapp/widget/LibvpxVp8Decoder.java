/*
 * VP8 decoder whose native handle comes from nativeCreateDecoder.
 */
package com.mivadex.tdylapp.widget;

public class LibvpxVp8Decoder extends WrappedNativeVideoDecoder {

  @Override
  public long createNativeVideoDecoder() {
    return nativeCreateDecoder();
  }

  static native long nativeCreateDecoder();
}
