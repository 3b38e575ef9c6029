/*
 * Binds the views of the fragment_employee_management_right layout to typed public final fields.
 * inflate builds the view tree and hands its root to bind. bind looks up each required child by
 * id, stops at the first one absent, and otherwise builds the holder. Callers then use the
 * EditText, ImageView, VerticalRecyclerView, SwipeRefreshLayout and other fields, and reach the
 * RelativeLayout root through getRoot.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.tdylapp.R;

public final class FragmentEmployeeManagementRightBinding implements ViewBinding {
  /**
   * The root of the bound layout, reached through getRoot rather than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEdt;

  @NonNull
  public final RelativeLayout rlEdtt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSeach;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument
   * against null.
   */
  private FragmentEmployeeManagementRightBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edt, @NonNull ImageView imgSearch,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlEdt,
      @NonNull RelativeLayout rlEdtt, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvSeach) {
    this.rootView = rootView;
    this.edt = edt;
    this.imgSearch = imgSearch;
    this.recyclerView = recyclerView;
    this.rlEdt = rlEdt;
    this.rlEdtt = rlEdtt;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSeach = tvSeach;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeManagementRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false and then added by hand, so root stays the
   * inflated layout rather than parent, while parent still supplies its layout params. When
   * attachToParent is true, parent must be non-null, or the addView call fails with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentEmployeeManagementRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_employee_management_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeManagementRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSeach;
      TextView tvSeach = rootView.findViewById(id);
      if (tvSeach == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      // findViewById also matches the root itself, so the lookups above search the root as well as
      // its descendants.
      return new FragmentEmployeeManagementRightBinding((RelativeLayout) rootView, edt, imgSearch,
          recyclerView, rlEdt, rlEdtt, swipeRefreshLayout, tvSeach);
    }
    // Reached only through a break, with id holding the first id in lookup order that was not
    // found. For example, with both imgSearch and tvSeach absent, only imgSearch is named, in the
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
