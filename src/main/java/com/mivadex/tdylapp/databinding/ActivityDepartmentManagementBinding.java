/*
 * Binds the eight required views of the activity_department_management layout under a
 * RelativeLayout root. Instances come from bind, either called directly on an existing tree or via
 * inflate, which inflates this layout first. bind looks up every view by ID in a fixed order. It
 * either returns a fully populated instance or throws, naming the first ID it could not find, so
 * no public field is ever null.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;

public final class ActivityDepartmentManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  /**
   * A RelativeLayout like the root, but reached by its own ID rather than through getRoot.
   */
  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateBlackTitle titleDepartmentManagement;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ActivityDepartmentManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlSub,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateBlackTitle titleDepartmentManagement, @NonNull TextView tv1,
      @NonNull TextView tv3, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlSub = rlSub;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleDepartmentManagement = titleDepartmentManagement;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container, so no parent layout parameters
    // and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attachment is done separately below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_department_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id, looks the view up and breaks on null. For example, if the layout is
    // missing tv3, the lookups for recyclerView through tv1 succeed, the block breaks with id
    // equal to R.id.tv3, and tvName and tvNum are never looked up.
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlSub;
      RelativeLayout rlSub = rootView.findViewById(id);
      if (rlSub == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleDepartmentManagement;
      TemplateBlackTitle titleDepartmentManagement = rootView.findViewById(id);
      if (titleDepartmentManagement == null) {
        break missingId;
      }

      id = R.id.tv1;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated ID binds whichever view is found first.
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityDepartmentManagementBinding((RelativeLayout) rootView, recyclerView, rlSub,
          swipeRefreshLayout, titleDepartmentManagement, tv1, tv3, tvName, tvNum);
    }
    // The ID is turned into its resource name, so the exception text identifies the view rather
    // than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
