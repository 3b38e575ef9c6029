/*
 * Wraps the activity_forget_pass_word layout: a LinearLayout root with one required Button under
 * the id btn_forgetPwd_fetch. inflate creates the tree, and bind looks the button up and returns a
 * binding only if it exists.
 */
package com.mivadex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.user.R;

public final class ActivityForgetPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view bind finds under btn_forgetPwd_fetch.
   */
  @NonNull
  public final Button btnForgetPwdFetch;

  private ActivityForgetPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnForgetPwdFetch) {
    this.rootView = rootView;
    this.btnForgetPwdFetch = btnForgetPwdFetch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_pass_word, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassWordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_forgetPwd_fetch;
      Button btnForgetPwdFetch = rootView.findViewById(id);
      if (btnForgetPwdFetch == null) {
        break missingId;
      }

      return new ActivityForgetPassWordBinding((LinearLayout) rootView, btnForgetPwdFetch);
    }
    // With a single lookup, this path runs only when btn_forgetPwd_fetch is absent, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
