package com.mivadex.tdylapp.widget;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
