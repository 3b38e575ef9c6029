/*
 * Wraps the root of the activity_employee_management_one layout with a single
 * VerticalRecyclerView, a swipe-refresh container and a black title. Both inflate overloads pass
 * the inflated root to bind, which resolves those three children in order and builds the binding
 * only when all are present.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;

public final class ActivityEmployeeManagementOneBinding implements ViewBinding {
  /**
   * The LinearLayout bind casts to, returned by getRoot under that type.
   */
  private final LinearLayout rootView;

  public final VerticalRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TemplateBlackTitle titleEmployeeManagement;

  private ActivityEmployeeManagementOneBinding(LinearLayout rootView,
      VerticalRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TemplateBlackTitle titleEmployeeManagement) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleEmployeeManagement = titleEmployeeManagement;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no container layout params are applied and nothing is attached.
   */
  public static ActivityEmployeeManagementOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEmployeeManagementOneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the addView below does it and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_employee_management_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws at the first findViewById. Lookups stop at the first missing id: if
   * recyclerView is absent, neither of the other two is queried and the message names
   * recyclerView.
   */
  public static ActivityEmployeeManagementOneBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // The cast follows all three lookups, so a root of another type throws ClassCastException
      // only once every id has been found.
      return new ActivityEmployeeManagementOneBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout, titleEmployeeManagement);
    }
    // Entered only by a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
