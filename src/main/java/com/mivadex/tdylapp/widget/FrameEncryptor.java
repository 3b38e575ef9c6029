package com.mivadex.tdylapp.widget;

/**
 * Interface for a Frame Encryptor.
 */
public interface FrameEncryptor {
  /**
   * Handle to the native encryptor, held in a Java long.
   */
  long getNativeFrameEncryptor();
}
