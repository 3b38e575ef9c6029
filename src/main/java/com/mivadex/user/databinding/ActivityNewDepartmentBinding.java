/*
 * Binds the activity_new_department layout: bind finds its two TextViews, tvWC and tvXJBM, under
 * the given root and stores them with the RelativeLayout root. Both inflate overloads inflate the
 * layout and then delegate to bind.
 */
package com.mivadex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.user.R;

public final class ActivityNewDepartmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWC;

  @NonNull
  public final TextView tvXJBM;

  private ActivityNewDepartmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvWC,
      @NonNull TextView tvXJBM) {
    this.rootView = rootView;
    this.tvWC = tvWC;
    this.tvXJBM = tvXJBM;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDepartmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvWC;
      TextView tvWC = rootView.findViewById(id);
      if (tvWC == null) {
        break missingId;
      }

      id = R.id.tvXJBM;
      TextView tvXJBM = rootView.findViewById(id);
      if (tvXJBM == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ActivityNewDepartmentBinding((RelativeLayout) rootView, tvWC, tvXJBM);
    }
    // Reached only through a break. If tvWC is found but tvXJBM is not, id holds R.id.tvXJBM, and
    // that resource's name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
