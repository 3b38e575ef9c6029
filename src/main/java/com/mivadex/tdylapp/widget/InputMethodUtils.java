/*
 * Wraps InputMethodManager in static helpers that toggle, show, hide or query the soft keyboard.
 * The same class also tracks whether the keyboard is open. On each global layout of the activity's
 * decor view, it compares the bottom of the visible display frame with the display height captured
 * at construction. When the result differs from isShow, it flips that flag and notifies the
 * listener. The only way to create an instance is setListener, which registers the layout listener
 * and ties its removal to the activity's ON_DESTROY event.
 */
package com.mivadex.tdylapp.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class InputMethodUtils {

    /**
     * 打开或隐藏输入法
     */
    public static void showOrHide(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the current state; with HIDE_NOT_ALWAYS, a keyboard opened through SHOW_FORCED
        // is not hidden by this call.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 打开输入法
     */
    public static void show(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, so the HIDE_NOT_ALWAYS
        // toggle above will not close it.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 关闭输入法
     */
    public static void showOrHide(Context context, Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focused view's window token, or the decor view's when nothing is focused, picks
        // the keyboard to hide.
        View focus = activity.getCurrentFocus();
        inputMethodManager.hideSoftInputFromWindow((focus != null ? focus : activity.getWindow().getDecorView()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 输入法是否已开启
     */
    public static boolean isShowing(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Reports InputMethodManager.isActive(), which tells whether some view is active for
        // input; it does not measure the keyboard.
        return inputMethodManager.isActive();
    }


    /*********************** 监听键盘开关 ***********************/

    boolean isShow = false;          //键盘默认关闭
    /**
     * Decor view that the layout listener is attached to and later removed from.
     */
    private View rootView;
    /**
     * Display height in pixels, read once in the constructor and used as the baseline for the
     * keyboard-closed state.
     */
    private int screenBottom;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    /**
     * Held so that ON_DESTROY can remove the same listener instance that was added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    private InputMethodUtils(Activity activity) {

        //当前界面键盘默认状态
        int a = activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE;
        // Seeds isShow from the window's requested keyboard state, so a keyboard that starts open
        // does not fire keyBoardShow on the first layout.
        if (a == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE || a == WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE) {
            isShow = true;
        }

        //1、获取屏幕高度
        rootView = activity.getWindow().getDecorView();
        screenBottom = activity.getWindowManager().getDefaultDisplay().getHeight();
        //2、添加监听视图变化监听
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //判断窗口可见区域大小
                Rect rect = new Rect();
                // The frame's bottom edge moves up when the keyboard covers the window.
                rootView.getWindowVisibleDisplayFrame(rect);
                System.out.println("rect============" + isShow + "===" + rect.toShortString() + "===" + screenBottom);

                // 监听根布局的视图变化
                //获取当前键盘显示状态，如果键盘显示状态与需要显示的状态不同的话，就触发接口回调
                if (!isShow && screenBottom > rect.bottom) {
                    //没有显示
                    isShow = true;
                    //接口回调，isShow为true的时候显示
                    if (onSoftKeyBoardChangeListener != null) {
                        // The height is the gap between the display height and the frame bottom,
                        // e.g. 2340 - 1500 = 840 pixels.
                        onSoftKeyBoardChangeListener.keyBoardShow(screenBottom - rect.bottom);
                    }

                } else if (isShow && rect.bottom >= screenBottom) { // 已经显示
                    // The keyboard counts as closed once the visible bottom reaches the display
                    // height again.
                    isShow = false;
                    //接口回调，isShow为false的时候不显示
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide();
                    }
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        //监听生命周期
        addLifeObServer(activity);

    }

    /**
     * Called only after the constructor has registered the layout listener; layouts before this
     * point still flip isShow but notify nobody.
     */
    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    /**
     * Each call builds a new instance and adds another layout listener. The instance stays
     * reachable through the view tree observer and the lifecycle observer.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        new InputMethodUtils(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    //定义自己的监听
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide();
    }


    /**
     * Only LifecycleOwner activities get the listener removed; for any other activity it stays
     * registered on the decor view.
     */
    public void addLifeObServer(Activity activity) {
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((GenericLifecycleObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (rootView != null) {
                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                    }
                }
            });
        }
    }

    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the EditText's window token, passing no flags.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        // Leaves the field unfocusable, so it cannot take focus again until made focusable.
        mEditText.setFocusable(false);
    }

}
