/*
 * Wraps the root of the activity_employee_management_details layout and exposes eight children as
 * final fields: a text field, search icon, recycler list, two RelativeLayout containers, a
 * swipe-refresh container, a black title and a text view. Both inflate overloads hand the root to
 * bind, which resolves each child by id in a fixed order. Instances exist only through bind, so a
 * binding never holds a null field.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;

public final class ActivityEmployeeManagementDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts it to.
   */
  private final LinearLayout rootView;

  public final EditText edt;

  public final ImageView imgSearch;

  public final VerticalRecyclerView recyclerView;

  public final RelativeLayout rlEdt;

  public final RelativeLayout rlEdtt;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TemplateBlackTitle titleEmployeeManagementDetails;

  public final TextView tvSeach;

  private ActivityEmployeeManagementDetailsBinding(LinearLayout rootView, EditText edt,
      ImageView imgSearch, VerticalRecyclerView recyclerView, RelativeLayout rlEdt,
      RelativeLayout rlEdtt, SwipeRefreshLayout swipeRefreshLayout,
      TemplateBlackTitle titleEmployeeManagementDetails, TextView tvSeach) {
    this.rootView = rootView;
    this.edt = edt;
    this.imgSearch = imgSearch;
    this.recyclerView = recyclerView;
    this.rlEdt = rlEdt;
    this.rlEdtt = rlEdtt;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleEmployeeManagementDetails = titleEmployeeManagementDetails;
    this.tvSeach = tvSeach;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container layout params and no attaching.
   */
  public static ActivityEmployeeManagementDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEmployeeManagementDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by the addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_employee_management_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws at the first findViewById, before any named check. Because findViewById
   * also checks the root itself, an id placed on the root would match the root.
   */
  public static ActivityEmployeeManagementDetailsBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edt;
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      // Trace: if edt and imgSearch are found but this lookup returns null, id stays at
      // R.id.recyclerView when the break runs, the later five ids are never looked up, and the
      // exception names recyclerView.
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlEdt;
      RelativeLayout rlEdt = rootView.findViewById(id);
      if (rlEdt == null) {
        break missingId;
      }

      id = R.id.rlEdtt;
      RelativeLayout rlEdtt = rootView.findViewById(id);
      if (rlEdtt == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleEmployeeManagementDetails;
      TemplateBlackTitle titleEmployeeManagementDetails = rootView.findViewById(id);
      if (titleEmployeeManagementDetails == null) {
        break missingId;
      }

      id = R.id.tvSeach;
      TextView tvSeach = rootView.findViewById(id);
      if (tvSeach == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups succeed, so a wrong root type
      // surfaces as ClassCastException instead of the missing-view message.
      return new ActivityEmployeeManagementDetailsBinding((LinearLayout) rootView, edt, imgSearch,
          recyclerView, rlEdt, rlEdtt, swipeRefreshLayout, titleEmployeeManagementDetails, tvSeach);
    }
    // Reached only by a break; id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
