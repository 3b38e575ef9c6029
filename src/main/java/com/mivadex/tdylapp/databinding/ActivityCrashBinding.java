/*
 * Binds the activity_crash layout, whose root is a LinearLayout holding two AppCompatButton views
 * and a LottieAnimationView. bind resolves the three by ID in order and throws, naming the first
 * one missing; inflate builds the tree and delegates to bind.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mivadex.tdylapp.R;

public final class ActivityCrashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCrashLog;

  @NonNull
  public final AppCompatButton btnCrashRestart;

  @NonNull
  public final LottieAnimationView lavSplashLottie;

  private ActivityCrashBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCrashLog, @NonNull AppCompatButton btnCrashRestart,
      @NonNull LottieAnimationView lavSplashLottie) {
    this.rootView = rootView;
    this.btnCrashLog = btnCrashLog;
    this.btnCrashRestart = btnCrashRestart;
    this.lavSplashLottie = lavSplashLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crash, parent, false);
    // The root is added after inflation and only on request; with a null parent and a true flag,
    // addView would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs use underscore names, btn_crash_log and btn_crash_restart, while the fields are
      // camel case; renaming an ID in the layout requires changing the R.id reference here.
      id = R.id.btn_crash_log;
      AppCompatButton btnCrashLog = rootView.findViewById(id);
      if (btnCrashLog == null) {
        break missingId;
      }

      id = R.id.btn_crash_restart;
      AppCompatButton btnCrashRestart = rootView.findViewById(id);
      if (btnCrashRestart == null) {
        break missingId;
      }

      id = R.id.lavSplashLottie;
      LottieAnimationView lavSplashLottie = rootView.findViewById(id);
      if (lavSplashLottie == null) {
        break missingId;
      }

      // Casting to LinearLayout matches getRoot's narrowed return type; a layout with a different
      // root type fails here.
      return new ActivityCrashBinding((LinearLayout) rootView, btnCrashLog, btnCrashRestart,
          lavSplashLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
