package com.mivadex.tdylapp.widget;

/**
 * Interface for a Frame Decryptor.
 */
public interface FrameDecryptor {
  /**
   * Handle to the native decryptor, held in a Java long.
   */
  long getNativeFrameDecryptor();
}
