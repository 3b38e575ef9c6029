/*
 * Decoder factory whose defaults forward the VideoCodecInfo overload to the deprecated name-based
 * one, which throws unless overridden, and report no supported codecs.
 */
package com.mivadex.tdylapp.widget;

import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoDecoder;

public interface VideoDecoderFactory {
    @Deprecated
    default VideoDecoder createDecoder(String codecType) {
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }

    default VideoDecoder createDecoder(VideoCodecInfo codecType) {
        return this.createDecoder(codecType.name);
    }

    default VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }
}
