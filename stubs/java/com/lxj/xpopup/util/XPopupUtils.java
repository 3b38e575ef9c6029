// Stand-in for the XPopup library (not served by Maven Central): helpers for the popups built in code.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public final class XPopupUtils {
    private XPopupUtils() {}

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A rounded rectangle of the given colour, the background of the built-in popups. */
    public static GradientDrawable roundRect(Context context, int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp2px(context, 10));
        return d;
    }
}
