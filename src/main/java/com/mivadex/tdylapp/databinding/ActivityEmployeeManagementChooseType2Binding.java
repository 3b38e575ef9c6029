/*
 * Wraps the root of the activity_employee_management_choose_type2 layout, which exposes no child
 * views, so binding only checks and casts the root.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivadex.tdylapp.R;

public final class ActivityEmployeeManagementChooseType2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityEmployeeManagementChooseType2Binding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityEmployeeManagementChooseType2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEmployeeManagementChooseType2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_employee_management_choose_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEmployeeManagementChooseType2Binding bind(View rootView) {
    // With no child lookups to touch rootView, a null root would pass the cast unnoticed, so this
    // check stops a binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type makes this cast throw ClassCastException.
    return new ActivityEmployeeManagementChooseType2Binding((ConstraintLayout) rootView);
  }
}
