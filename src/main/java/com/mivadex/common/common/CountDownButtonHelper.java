/*
 * Turns a TextView into a countdown button. start disables the view and greys it, then a
 * CountDownTimer rewrites its text on each tick. When the time runs out the view is re-enabled and
 * restored, and the optional listener is told. Detaching the view from its window cancels the
 * timer and restores the button without calling the listener.
 */
package com.mivadex.common.common;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.mivadex.common.R;

public class CountDownButtonHelper {
    private TextView button; //顯示的button
    private CountDownTimer countDownTimer; //倒计时
    private OnFinishListener listener;

    /**
     * @param button         顯示的button
     * @param defaultString  默认文字
     * @param tmpString      倒计时中的文字
     * @param totalTime      总时间  秒
     * @param intervalSecond 间隔时间  秒
     */
    public CountDownButtonHelper(final TextView button, final String defaultString, final String tmpString, int totalTime, int intervalSecond) {
        this.button = button;
        // Both arguments are seconds converted to milliseconds with int arithmetic; the interval
        // is trimmed by 10 ms, so a 1-second interval ticks every 990 ms.
        countDownTimer = new CountDownTimer(totalTime * 1000, intervalSecond * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds 15 ms before the integer division so a time just under a whole second still
                // shows that second, for example 59995 ms gives 60010/1000 = 60.
                button.setText(tmpString + "(" + (millisUntilFinished + 15) / 1000 + ")");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setTextColor(button.getContext().getResources().getColor(R.color.colorAccent));
                button.setText(defaultString);
                // The listener is read only at finish time, so it may be set before or after
                // start.
                if (listener != null) {
                    listener.finish();
                }
            }
        };
        button.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stops ticks from updating a view that has left the window; attaching it again
                // does not restart the count.
                countDownTimer.cancel();
                button.setEnabled(true);
                button.setTextColor(button.getContext().getResources().getColor(R.color.colorAccent));
                button.setText(defaultString);
            }
        });
    }


    public void start() {
        button.setEnabled(false);
        button.setTextColor(button.getContext().getResources().getColor(R.color.gray9a));
        countDownTimer.start();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public interface OnFinishListener {
        void finish();
    }

}
