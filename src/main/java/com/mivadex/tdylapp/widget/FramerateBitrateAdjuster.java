package com.mivadex.tdylapp.widget;

/**
 * Always reports 30 fps to the codec and scales the target bitrate by 30 divided by the real frame
 * rate.
 */
public class FramerateBitrateAdjuster extends BaseBitrateAdjuster {
    private static final int INITIAL_FPS = 30;
    @Override
    public void setTargets(int targetBitrateBps, int targetFps) {
        // A frame rate of zero is treated as 30, which gives a scale factor of one.
        if (targetFps == 0) {
            targetFps = INITIAL_FPS;
        }
        super.setTargets(targetBitrateBps, targetFps);
        // For example, 1,000,000 bps at 15 fps becomes 1,000,000 × 30 / 15 = 2,000,000 bps.
        this.targetBitrateBps = this.targetBitrateBps * INITIAL_FPS / this.targetFps;
    }

    @Override
    public int getCodecConfigFramerate() {
        return INITIAL_FPS;
    }
}
