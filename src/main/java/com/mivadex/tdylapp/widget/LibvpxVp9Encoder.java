/*
 * VP9 encoder created in native code and always reported as a software encoder.
 */
package com.mivadex.tdylapp.widget;

public class LibvpxVp9Encoder extends WrappedNativeVideoEncoder {

  static native boolean nativeIsSupported();
  static native long nativeCreateEncoder();

  @Override
  public boolean isHardwareEncoder() {
    return false;
  }

  @Override
  public long createNativeVideoEncoder() {
    return nativeCreateEncoder();
  }
}
