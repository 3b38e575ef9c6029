/*
 * Wraps the root of the activity_employee_management_new2 layout with two VerticalRecyclerView
 * lists, a swipe-refresh container and a black title. Both inflate overloads pass the root to
 * bind, which finds the four children by id in order and returns a binding only when all are
 * present, so no field is ever null.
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

public final class ActivityEmployeeManagementNew2Binding implements ViewBinding {
  /**
   * Stored as the LinearLayout from bind's cast, letting getRoot return that type.
   */
  private final LinearLayout rootView;

  public final VerticalRecyclerView recyclerView;

  public final VerticalRecyclerView recyclerViewBM;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TemplateBlackTitle titleEmployeeManagement;

  private ActivityEmployeeManagementNew2Binding(LinearLayout rootView,
      VerticalRecyclerView recyclerView, VerticalRecyclerView recyclerViewBM,
      SwipeRefreshLayout swipeRefreshLayout, TemplateBlackTitle titleEmployeeManagement) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewBM = recyclerViewBM;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleEmployeeManagement = titleEmployeeManagement;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent, so it gets no container layout params and stays
   * detached.
   */
  public static ActivityEmployeeManagementNew2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEmployeeManagementNew2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true the addView below does it, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_employee_management_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go recyclerView, recyclerViewBM, swipeRefreshLayout, titleEmployeeManagement. Each
   * list has its own id, so a layout holding only recyclerView stops at the second lookup and the
   * exception names recyclerViewBM.
   */
  public static ActivityEmployeeManagementNew2Binding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewBM;
      VerticalRecyclerView recyclerViewBM = rootView.findViewById(id);
      if (recyclerViewBM == null) {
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

      // This cast runs only after all four lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view message.
      return new ActivityEmployeeManagementNew2Binding((LinearLayout) rootView, recyclerView,
          recyclerViewBM, swipeRefreshLayout, titleEmployeeManagement);
    }
    // Only a break gets here, so id is the one whose lookup returned null; a null root would
    // instead have thrown at the first findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
