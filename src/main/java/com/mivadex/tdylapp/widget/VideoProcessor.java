package com.mivadex.tdylapp.widget;

public interface VideoProcessor extends CapturerObserver {
    void setSink(VideoSink sink);
}
