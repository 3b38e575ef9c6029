/*
 * Draws its text as lines that scroll upward without stopping, starting below the view. onMeasure
 * splits the text into lines by adding up character widths against the exact measured width.
 * onDraw paints those lines shifted up by a step that grows every frame and resets once all lines
 * have passed the top.
 */
package com.mivadex.tdylapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 垂直滚动国际字符
 */

public class VerticalScrollTextView extends AppCompatTextView {

    private Paint mPaint;
    private String text;
    private List<String> textList = new ArrayList<>();
    private float width;
    private float step = 0;

    public VerticalScrollTextView(Context context) {
        super(context);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        // The line breaks depend on a fixed width, so only an exact width is accepted.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY)
            throw new IllegalStateException("ScrollLayout only canmCurScreen run at EXACTLY mode!");
        mPaint = getPaint();
        text = getText().toString();
        float start = 0;
        if (text == null || text.length() == 0) return;
        textList.clear();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (start < width) {
                sb.append(text.charAt(i));
                start += mPaint.measureText(text.substring(i, i + 1));
                //防止最后一行不能显示
                if (i == text.length() - 1) {
                    textList.add(sb.toString());
                }
            } else {

                // With width 100 and 30-px characters, four appends bring start to 120. At i=4 the
                // first three characters become a line, the fourth stays in sb, and index 4 is
                // visited again.
                textList.add(sb.toString().substring(0, sb.toString().length() - 1));
                sb.delete(0, sb.length() - 1);

                start = mPaint.measureText(text.substring(i, i + 1));
                i--;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (textList.size() == 0) return;
        for (int i = 0; i < textList.size(); i++) {
            // Line i's baseline starts at height + (i+1) × textSize, below the view, and rises as
            // step grows.
            canvas.drawText(textList.get(i), 0, getHeight() + (i + 1) * mPaint.getTextSize() - step, getPaint());
        }
        // Calling invalidate inside onDraw redraws every frame, moving the text up 0.3 px each
        // time.
        invalidate();
        step = step + 0.3f;
        // 每一行显示的高度 * 行数 + 控件的高度
        if (step >= (getHeight() + (mPaint.getTextSize() * textList.size()))) {
            step = 0;
        }
    }
}
