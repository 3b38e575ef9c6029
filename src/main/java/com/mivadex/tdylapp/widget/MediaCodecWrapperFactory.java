package com.mivadex.tdylapp.widget;

import java.io.IOException;

/**
 * Creation failures surface as IOException for the caller to handle.
 */
interface MediaCodecWrapperFactory {
  // Creates a MediaCodecWrapper by codec name.
  MediaCodecWrapper createByCodecName(String name) throws IOException;
}
