// Stand-in for the shizhefei ViewPagerIndicator library (not served by Maven Central): a row of tabs with a scroll bar under the selected one.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class FixedIndicatorView extends LinearLayout {
    public static final int SPLITMETHOD_EQUALS = 0;
    public static final int SPLITMETHOD_WRAP = 1;

    public interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int splitMethod = SPLITMETHOD_EQUALS;
    private ColorBar scrollBar;
    private OnTransitionTextListener transitionListener;
    private OnItemSelectedListener itemSelectedListener;
    private int currentItem;
    private float pageOffset;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setSplitMethod(int splitMethod) {
        this.splitMethod = splitMethod;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setLayoutParams(tabParams());
    }

    public void setScrollBar(ColorBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    public void setOnTransitionListener(OnTransitionTextListener listener) {
        this.transitionListener = listener;
        updateTransition();
    }

    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (getChildCount() == 0) {
            currentItem = 0;
            return;
        }
        currentItem = Math.max(0, Math.min(item, getChildCount() - 1));
        pageOffset = 0;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == currentItem);
        updateTransition();
        invalidate();
    }

    /** Builds one tab per page of the adapter; a tap on a tab reports it to the item-selected listener. */
    void setAdapter(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter) {
        int count = adapter.getCount();
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) old[i] = getChildAt(i);
        removeAllViews();
        for (int i = 0; i < count; i++) {
            final int position = i;
            View tab = adapter.getViewForTab(i, i < old.length ? old[i] : null, this);
            if (tab.getParent() instanceof ViewGroup) ((ViewGroup) tab.getParent()).removeView(tab);
            tab.setOnClickListener(v -> {
                int pre = currentItem;
                if (itemSelectedListener != null) itemSelectedListener.onItemSelected(v, position, pre);
                setCurrentItem(position);
            });
            addView(tab, tabParams());
        }
        setCurrentItem(currentItem);
    }

    /** Moves the bar and the text transition while the pager scrolls from position towards position + 1. */
    void onPageScrolled(int position, float positionOffset) {
        if (getChildCount() == 0) return;
        currentItem = Math.max(0, Math.min(position, getChildCount() - 1));
        pageOffset = positionOffset;
        updateTransition();
        invalidate();
    }

    private LayoutParams tabParams() {
        return splitMethod == SPLITMETHOD_EQUALS
                ? new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void updateTransition() {
        if (transitionListener == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            float percent = i == currentItem ? 1 - pageOffset : (i == currentItem + 1 ? pageOffset : 0);
            transitionListener.onTransition(getChildAt(i), i, percent);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (scrollBar == null || getChildCount() == 0) return;
        View tab = getChildAt(currentItem);
        View next = currentItem + 1 < getChildCount() ? getChildAt(currentItem + 1) : tab;
        float left = tab.getLeft() + (next.getLeft() - tab.getLeft()) * pageOffset;
        float tabWidth = tab.getWidth() + (next.getWidth() - tab.getWidth()) * pageOffset;
        float barWidth = scrollBar.getWidth() > 0 ? scrollBar.getWidth() : tabWidth;
        float x = left + (tabWidth - barWidth) / 2;
        paint.setColor(scrollBar.getColor());
        canvas.drawRect(x, getHeight() - scrollBar.getHeight(), x + barWidth, getHeight(), paint);
    }
}
