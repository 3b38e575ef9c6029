// Stand-in for the shizhefei ViewPagerIndicator library (not served by Maven Central): a coloured bar under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

public class ColorBar {
    private final int color;
    private final int height;
    private int width;

    /** height in pixels; the bar is as wide as the tab until setWidth is called. */
    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }

    public ColorBar setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getColor() {
        return color;
    }

    public int getHeight() {
        return height;
    }

    /** The width in pixels, or 0 for the tab's width. */
    public int getWidth() {
        return width;
    }
}
