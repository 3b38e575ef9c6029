// Stand-in for the shizhefei ViewPagerIndicator library (not served by Maven Central): sets tab text size and colour by selection.
package com.shizhefei.view.indicator.transition;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class OnTransitionTextListener {
    private float selectSize = -1, unSelectSize = -1;
    private int selectColor = 0xFF000000, unSelectColor = 0xFF888888;

    public OnTransitionTextListener setSizeId(Context context, int selectSizeId, int unSelectSizeId) {
        selectSize = context.getResources().getDimension(selectSizeId);
        unSelectSize = context.getResources().getDimension(unSelectSizeId);
        return this;
    }

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    /** The tab's text view: the tab itself, or the first TextView inside it. */
    public TextView getTextView(View tabItemView, int position) {
        // The library's default getTextView only casts the tab view to TextView. This stub also
        // searches a ViewGroup's children depth-first and returns null if it finds none, and
        // onTransition then leaves the tab unchanged.
        if (tabItemView instanceof TextView) return (TextView) tabItemView;
        if (tabItemView instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) tabItemView;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = getTextView(g.getChildAt(i), position);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** selectPercent: 1 for the selected tab, 0 for the others, between while the pager scrolls. */
    public void onTransition(View view, int position, float selectPercent) {
        TextView text = getTextView(view, position);
        if (text == null) return;
        text.setTextColor(blend(unSelectColor, selectColor, selectPercent));
        if (selectSize > 0 && unSelectSize > 0) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectSize + (selectSize - unSelectSize) * selectPercent);
        }
    }

    private static int blend(int from, int to, float f) {
        int a = (int) (((from >>> 24) & 0xFF) + ((((to >>> 24) & 0xFF) - ((from >>> 24) & 0xFF)) * f));
        int r = (int) (((from >> 16) & 0xFF) + ((((to >> 16) & 0xFF) - ((from >> 16) & 0xFF)) * f));
        int g = (int) (((from >> 8) & 0xFF) + ((((to >> 8) & 0xFF) - ((from >> 8) & 0xFF)) * f));
        int b = (int) ((from & 0xFF) + (((to & 0xFF) - (from & 0xFF)) * f));
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
