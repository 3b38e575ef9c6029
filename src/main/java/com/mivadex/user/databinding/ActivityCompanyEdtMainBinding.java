/*
 * Binds the activity_company_edt_main layout, whose root is a RelativeLayout, to an EditText and a
 * TextView. Both inflate overloads end in bind, which checks edt before tvXYB and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ActivityCompanyEdtMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final TextView tvXYB;

  private ActivityCompanyEdtMainBinding(@NonNull RelativeLayout rootView, @NonNull EditText edt,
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
  public static ActivityCompanyEdtMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyEdtMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from the parent while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_company_edt_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyEdtMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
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

      // The cast to RelativeLayout fails with ClassCastException if bind is handed a view from a
      // layout with a different top element.
      return new ActivityCompanyEdtMainBinding((RelativeLayout) rootView, edt, tvXYB);
    }
    // Reached only through a break, so id is the first of the two ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
