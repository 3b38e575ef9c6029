// Stand-in for the TitleBar library (not served by Maven Central): clicks on a TitleBar's left, title and right views.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    default void onLeftClick(View v) {
    }

    default void onTitleClick(View v) {
    }

    default void onRightClick(View v) {
    }
}
