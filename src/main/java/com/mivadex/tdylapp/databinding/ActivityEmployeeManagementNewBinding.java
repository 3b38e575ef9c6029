/*
 * Wraps the root of the activity_employee_management_new layout with two VerticalRecyclerView
 * lists, a swipe-refresh container and a black title as final fields. The inflate overloads feed
 * the inflated root to bind, which resolves the four children in a fixed order and throws on the
 * first one that is absent, so a returned binding holds no null view.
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

public final class ActivityEmployeeManagementNewBinding implements ViewBinding {
  /**
   * Holds the root bind cast to LinearLayout, so getRoot can return it as that type.
   */
  private final LinearLayout rootView;

  public final VerticalRecyclerView recyclerView;

  public final VerticalRecyclerView recyclerViewBM;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TemplateBlackTitle titleEmployeeManagement;

  private ActivityEmployeeManagementNewBinding(LinearLayout rootView,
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
   * Delegates with no parent and no attach, so the root's layout params are not taken from any
   * container.
   */
  public static ActivityEmployeeManagementNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEmployeeManagementNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the addView below attaches instead and throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_employee_management_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root fails at the first lookup. For a root lacking swipeRefreshLayout, both lists are
   * found first, the third lookup breaks, and the title id is never queried.
   */
  public static ActivityEmployeeManagementNewBinding bind(View rootView) {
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

      // Casting last means a wrongly typed root with every id present throws ClassCastException,
      // while any missing id throws the named exception first.
      return new ActivityEmployeeManagementNewBinding((LinearLayout) rootView, recyclerView,
          recyclerViewBM, swipeRefreshLayout, titleEmployeeManagement);
    }
    // Only reachable by break, so id names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
