/*
 * Binds the activity_department_edt layout, a RelativeLayout root with an EditText, a title bar,
 * two TextViews and vv1. bind resolves all five by ID and builds the instance only when each one
 * is found; otherwise it throws a NullPointerException that names the missing ID. The inflate
 * overloads inflate the layout and delegate to bind.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;

public final class ActivityDepartmentEdtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final TemplateBlackTitle titleDepartmentEdt;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTag;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup and no cast can fail
   * for it.
   */
  @NonNull
  public final View vv1;

  private ActivityDepartmentEdtBinding(@NonNull RelativeLayout rootView, @NonNull EditText edt,
      @NonNull TemplateBlackTitle titleDepartmentEdt, @NonNull TextView tvSub,
      @NonNull TextView tvTag, @NonNull View vv1) {
    this.rootView = rootView;
    this.edt = edt;
    this.titleDepartmentEdt = titleDepartmentEdt;
    this.tvSub = tvSub;
    this.tvTag = tvTag;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentEdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_department_edt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentEdtBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip straight to the error path. id always holds
    // the ID of the lookup in progress, so the message reports the first missing view, for example
    // edt if the EditText is absent.
    missingId: {
      id = R.id.edt;
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.titleDepartmentEdt;
      TemplateBlackTitle titleDepartmentEdt = rootView.findViewById(id);
      if (titleDepartmentEdt == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Reached only after all five lookups have succeeded.
      return new ActivityDepartmentEdtBinding((RelativeLayout) rootView, edt, titleDepartmentEdt,
          tvSub, tvTag, vv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
