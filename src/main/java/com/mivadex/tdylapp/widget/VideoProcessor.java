/*
 * A CapturerObserver that can also be given a VideoSink.
 */
package com.mivadex.tdylapp.widget;

import org.webrtc.CapturerObserver;

public interface VideoProcessor extends CapturerObserver {
    void setSink(VideoSink sink);
}
