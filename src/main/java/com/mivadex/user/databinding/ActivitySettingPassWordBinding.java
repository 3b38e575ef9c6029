/*
 * Binds the activity_setting_pass_word layout to its EditText edt, TextView tvXYB and
 * RelativeLayout root. Both inflate overloads inflate that layout and call bind, which returns the
 * binding or throws for a missing view.
 */
package com.mivadex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.user.R;

public final class ActivitySettingPassWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final TextView tvXYB;

  private ActivitySettingPassWordBinding(@NonNull RelativeLayout rootView, @NonNull EditText edt,
      @NonNull TextView tvXYB) {
    this.rootView = rootView;
    this.edt = edt;
    this.tvXYB = tvXYB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it. Attaching is left to the
    // next step so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_setting_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPassWordBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edt;
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.tvXYB;
      TextView tvXYB = rootView.findViewById(id);
      if (tvXYB == null) {
        break missingId;
      }

      return new ActivitySettingPassWordBinding((RelativeLayout) rootView, edt, tvXYB);
    }
    // If edt is found but tvXYB is not, the break leaves id at R.id.tvXYB, and that resource's
    // full name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
