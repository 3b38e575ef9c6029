// Stand-in for the XPopup library (not served by Maven Central): a popup view shown in a full-screen android.app.Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;
    private Runnable afterDismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout inflated into this view on first show; 0 for popups that build their views in onCreate. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout is inflated and before the popup is first shown. */
    protected void onCreate() {
    }

    /** Called after the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** Where the popup sits in the window. */
    protected FrameLayout.LayoutParams createPopupLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** At the anchor's left edge, below it, or above it when it sits in the lower half of the screen. */
    private FrameLayout.LayoutParams attachedLayoutParams(View anchor) {
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int screen = getResources().getDisplayMetrics().heightPixels;
        boolean above = at[1] + anchor.getHeight() / 2 > screen / 2;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | (above ? Gravity.BOTTOM : Gravity.TOP));
        lp.leftMargin = at[0];
        if (above) lp.bottomMargin = Math.max(0, screen - at[1]);
        else lp.topMargin = at[1] + anchor.getHeight();
        return lp;
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            onCreate();
        }
        FrameLayout shade = new FrameLayout(getContext());
        shade.setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? 0 : 0x7F000000);
        shade.setOnClickListener(v -> {
            if (!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
        });
        setClickable(true); // touches on the popup itself do not reach the shade
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        shade.addView(this, popupInfo.atView != null ? attachedLayoutParams(popupInfo.atView) : createPopupLayoutParams());
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (!Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed)) BasePopupView.this.dismiss();
            }
        };
        dialog.setCancelable(false);
        dialog.setContentView(shade);
        dialog.setOnDismissListener(d -> {
            shade.removeView(this);
            onDismiss();
            Runnable r = afterDismiss;
            afterDismiss = null;
            if (r != null) r.run();
        });
        dialog.show();
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShow()) dialog.dismiss();
    }

    /** Dismisses, then runs the given task (at once if the popup is not showing). */
    public void dismissWith(Runnable task) {
        if (isShow()) {
            afterDismiss = task;
            dismiss();
        } else if (task != null) {
            task.run();
        }
    }
}
