/*
 * Receives video frames one at a time through onFrame.
 */
package com.mivadex.tdylapp.widget;

import org.webrtc.VideoFrame;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
