/*
 * Wraps the root of the activity_employee_management_search layout and exposes eight children as
 * final fields: a text field, search icon, recycler list, two RelativeLayout containers, a
 * swipe-refresh container, a black title and a text view. Both inflate overloads route through
 * bind, which finds each child by id in a fixed order and builds the binding only if none is
 * missing, so every field of a returned instance is non-null.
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

public final class ActivityEmployeeManagementSearchBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match bind's cast, so getRoot returns that type.
   */
  private final LinearLayout rootView;

  public final EditText edt;

  public final ImageView imgSearch;

  public final VerticalRecyclerView recyclerView;

  public final RelativeLayout rlEdt;

  public final RelativeLayout rlEdtt;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TemplateBlackTitle titleEmployeeManagement;

  public final TextView tvSeach;

  private ActivityEmployeeManagementSearchBinding(LinearLayout rootView, EditText edt,
      ImageView imgSearch, VerticalRecyclerView recyclerView, RelativeLayout rlEdt,
      RelativeLayout rlEdtt, SwipeRefreshLayout swipeRefreshLayout,
      TemplateBlackTitle titleEmployeeManagement, TextView tvSeach) {
    this.rootView = rootView;
    this.edt = edt;
    this.imgSearch = imgSearch;
    this.recyclerView = recyclerView;
    this.rlEdt = rlEdt;
    this.rlEdtt = rlEdtt;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleEmployeeManagement = titleEmployeeManagement;
    this.tvSeach = tvSeach;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root keeps no container layout params and stays detached.
   */
  public static ActivityEmployeeManagementSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEmployeeManagementSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only shapes layout params, and the addView below
    // throws when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_employee_management_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws at the first findViewById without a view name. This binding looks up
   * titleEmployeeManagement where the details binding uses titleEmployeeManagementDetails, so the
   * two layouts cannot be swapped.
   */
  public static ActivityEmployeeManagementSearchBinding bind(View rootView) {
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

      // Trace: with the first five children present and this lookup returning null, the break
      // leaves id at R.id.swipeRefreshLayout, the title and tvSeach are never looked up, and the
      // exception names swipeRefreshLayout.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleEmployeeManagement;
      TemplateBlackTitle titleEmployeeManagement = rootView.findViewById(id);
      if (titleEmployeeManagement == null) {
        break missingId;
      }

      id = R.id.tvSeach;
      TextView tvSeach = rootView.findViewById(id);
      if (tvSeach == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight lookups pass, so a wrongly typed root
      // throws ClassCastException and not the missing-view exception.
      return new ActivityEmployeeManagementSearchBinding((LinearLayout) rootView, edt, imgSearch,
          recyclerView, rlEdt, rlEdtt, swipeRefreshLayout, titleEmployeeManagement, tvSeach);
    }
    // Only reachable through a break, so id is the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
