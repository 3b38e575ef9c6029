/*
 * Declares a video capture source: initialize supplies a SurfaceTextureHelper, a context and a
 * CapturerObserver, and the other methods start, reformat, stop and dispose capture.
 */
package com.mivadex.tdylapp.widget;

import android.content.Context;

import org.webrtc.CapturerObserver;
import org.webrtc.SurfaceTextureHelper;

public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void changeCaptureFormat(int width, int height, int framerate);

    void dispose();

    boolean isScreencast();
}
