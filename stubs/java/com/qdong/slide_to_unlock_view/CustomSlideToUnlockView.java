// Stand-in for the slide_to_unlock_view library (not served by Maven Central): a track with a thumb that reports when dragged to the end.
package com.qdong.slide_to_unlock_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomSlideToUnlockView extends View {
    public interface CallBack {
        /** The thumb has moved this many pixels from the start. */
        void onSlide(int distance);

        /** The thumb was released at the end of the track. */
        void onUnlocked();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private CallBack callBack;
    private float offset;
    private float downX;
    private boolean dragging;

    public CustomSlideToUnlockView(Context context) {
        this(context, null);
    }

    public CustomSlideToUnlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSlideToUnlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    public void setmCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** Puts the thumb back at the start. */
    public void resetView() {
        offset = 0;
        dragging = false;
        invalidate();
    }

    private float thumbSize() {
        return getHeight();
    }

    private float maxOffset() {
        return Math.max(0, getWidth() - thumbSize());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = event.getX() <= offset + thumbSize();
                downX = event.getX() - offset;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                offset = Math.max(0, Math.min(maxOffset(), event.getX() - downX));
                if (callBack != null) callBack.onSlide((int) offset);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                boolean unlocked = event.getActionMasked() == MotionEvent.ACTION_UP
                        && offset >= maxOffset() - thumbSize() / 4;
                if (unlocked) {
                    offset = maxOffset();
                    invalidate();
                    if (callBack != null) callBack.onUnlocked();
                } else {
                    resetView();
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), r = h / 2;
        paint.setColor(0xFFE0E0E0);
        rect.set(0, 0, getWidth(), h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.GRAY);
        canvas.drawText("向右滑动", getWidth() / 2f, r - (paint.ascent() + paint.descent()) / 2, paint);
        paint.setColor(0xFF4A90E2);
        rect.set(offset, 0, offset + thumbSize(), h);
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
