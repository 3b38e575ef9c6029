/*
 * Wraps the root of the activity_employee_management_choose_type layout with two RelativeLayout
 * rows and a TemplateTitle, all exposed as final fields. Both inflate overloads pass the inflated
 * root to bind, which looks up the three children in a fixed order and builds the binding only
 * when every one is present.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tdylapp.R;

public final class ActivityEmployeeManagementChooseTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout rlEmpeeMgntLX;

  public final RelativeLayout rlEmpeeMgntZX;

  public final TemplateTitle titleChangePw;

  private ActivityEmployeeManagementChooseTypeBinding(LinearLayout rootView,
      RelativeLayout rlEmpeeMgntLX, RelativeLayout rlEmpeeMgntZX, TemplateTitle titleChangePw) {
    this.rootView = rootView;
    this.rlEmpeeMgntLX = rlEmpeeMgntLX;
    this.rlEmpeeMgntZX = rlEmpeeMgntZX;
    this.titleChangePw = titleChangePw;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout params are not resolved against any container.
   */
  public static ActivityEmployeeManagementChooseTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEmployeeManagementChooseTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView below does the attaching, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_employee_management_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order rlEmpeeMgntLX, rlEmpeeMgntZX, titleChangePw, and the first one that
   * returns null ends the search. If only titleChangePw is missing, both rows are found first and
   * the exception names titleChangePw.
   */
  public static ActivityEmployeeManagementChooseTypeBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rlEmpeeMgntLX;
      RelativeLayout rlEmpeeMgntLX = rootView.findViewById(id);
      if (rlEmpeeMgntLX == null) {
        break missingId;
      }

      id = R.id.rlEmpeeMgntZX;
      RelativeLayout rlEmpeeMgntZX = rootView.findViewById(id);
      if (rlEmpeeMgntZX == null) {
        break missingId;
      }

      id = R.id.titleChangePw;
      TemplateTitle titleChangePw = rootView.findViewById(id);
      if (titleChangePw == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of the wrong type with all ids present throws
      // ClassCastException, while a missing id throws first.
      return new ActivityEmployeeManagementChooseTypeBinding((LinearLayout) rootView,
          rlEmpeeMgntLX, rlEmpeeMgntZX, titleChangePw);
    }
    // Only a break reaches here, so id always names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
