package com.mivadex.tdylapp.widget;

public interface VideoDecoderFactory {
    @Deprecated
    default VideoDecoder createDecoder(String codecType) {
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }

    default VideoDecoder createDecoder(VideoCodecInfo codecType) {
        return this.createDecoder(codecType.getName());
    }

    default VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }
}
