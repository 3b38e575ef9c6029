/*
 * Binds the fragment_employee_management_left layout, whose RelativeLayout root holds an EditText,
 * an ImageView, a VerticalRecyclerView, two RelativeLayouts, a SwipeRefreshLayout and a TextView.
 * inflate builds the tree and passes its root to bind. bind resolves the seven children by id in
 * the same order as the fields and constructs the binding only when all are found.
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

public final class FragmentEmployeeManagementLeftBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a layout whose root is not a RelativeLayout throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  /**
   * rlEdt and rlEdtt are separate ids, R.id.rlEdt and R.id.rlEdtt, each looked up and checked on
   * its own.
   */
  @NonNull
  public final RelativeLayout rlEdt;

  @NonNull
  public final RelativeLayout rlEdtt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSeach;

  private FragmentEmployeeManagementLeftBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentEmployeeManagementLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeManagementLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_employee_management_left, parent, false);
    // Attaching here instead of in inflate keeps root, not parent, as the view passed to bind; a
    // true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeManagementLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // As an example, if edt and imgSearch are found but recyclerView is not, the block exits with
    // id equal to R.id.recyclerView and the later four ids are never looked up.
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

      return new FragmentEmployeeManagementLeftBinding((RelativeLayout) rootView, edt, imgSearch,
          recyclerView, rlEdt, rlEdtt, swipeRefreshLayout, tvSeach);
    }
    // getResourceName resolves the id through the root's Resources, so the message shows the id's
    // resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
