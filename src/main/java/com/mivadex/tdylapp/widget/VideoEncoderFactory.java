/*
 * Creates encoders for a given codec info and lists the codecs it supports.
 */
package com.mivadex.tdylapp.widget;

import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoder;

public interface VideoEncoderFactory {
    VideoEncoder createEncoder(VideoCodecInfo info);

    VideoCodecInfo[] getSupportedCodecs();
}
