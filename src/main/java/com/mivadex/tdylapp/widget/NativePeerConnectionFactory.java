package com.mivadex.tdylapp.widget;

/**
 * Provides a method for creating a native peer connection object.
 */
public interface NativePeerConnectionFactory {
  /**
   * Returns the native peer connection as a long handle.
   */
  long createNativePeerConnection();
}
