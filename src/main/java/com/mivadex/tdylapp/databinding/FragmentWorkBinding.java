/*
 * Holds references to the eighteen child views of the fragment_work layout under a RelativeLayout
 * root. inflate builds the layout and passes the root to bind. bind looks up every child by id in
 * a fixed order and constructs the binding only when all of them are found. The first absent id
 * stops the lookups and is reported by its resource name in a NullPointerException. After
 * construction, the binding only hands out the root through getRoot and the children through
 * public final fields.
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

public final class FragmentWorkBinding implements ViewBinding {
  /**
   * Root view returned by getRoot and the view every findViewById in bind searches under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDSP;

  @NonNull
  public final RelativeLayout rlEdt;

  @NonNull
  public final RelativeLayout rlEdtt;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDBSX;

  @NonNull
  public final TextView tvDSP;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeach;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees none of the
   * eighteen arguments is null.
   */
  private FragmentWorkBinding(@NonNull RelativeLayout rootView, @NonNull EditText edt,
      @NonNull TextView emptyView, @NonNull ImageView imgSearch,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlDSP,
      @NonNull RelativeLayout rlEdt, @NonNull RelativeLayout rlEdtt, @NonNull RelativeLayout rlTop,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvDBSX, @NonNull TextView tvDSP,
      @NonNull TextView tvExamine, @NonNull TextView tvName, @NonNull TextView tvSeach) {
    this.rootView = rootView;
    this.edt = edt;
    this.emptyView = emptyView;
    this.imgSearch = imgSearch;
    this.recyclerView = recyclerView;
    this.rlDSP = rlDSP;
    this.rlEdt = rlEdt;
    this.rlEdtt = rlEdtt;
    this.rlTop = rlTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDBSX = tvDBSX;
    this.tvDSP = tvDSP;
    this.tvExamine = tvExamine;
    this.tvName = tvName;
    this.tvSeach = tvSeach;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; a caller that wants it in a container must add it, or use
    // the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent supply
    // layout params. Attachment happens in the branch below instead, which calls parent.addView
    // and therefore requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named.
    int id;
    // Lookups run in the field order, from edt through tvSeach, and the first null ends the block.
    // For example, if both tv2 and tvName are absent, only tv2 is reported, because id still holds
    // R.id.tv2 when the break happens.
    missingId: {
      id = R.id.edt;
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      // recyclerView and swipeRefreshLayout are each found from rootView, so binding succeeds
      // whether or not the recycler is nested inside the refresh layout.
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlDSP;
      RelativeLayout rlDSP = rootView.findViewById(id);
      if (rlDSP == null) {
        break missingId;
      }

      id = R.id.rlEdt;
      RelativeLayout rlEdt = rootView.findViewById(id);
      if (rlEdt == null) {
        break missingId;
      }

      // rlEdt and rlEdtt are separate ids; each needs its own view in the layout, or bind stops
      // here.
      id = R.id.rlEdtt;
      RelativeLayout rlEdtt = rootView.findViewById(id);
      if (rlEdtt == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvDBSX;
      TextView tvDBSX = rootView.findViewById(id);
      if (tvDBSX == null) {
        break missingId;
      }

      id = R.id.tvDSP;
      TextView tvDSP = rootView.findViewById(id);
      if (tvDSP == null) {
        break missingId;
      }

      id = R.id.tvExamine;
      TextView tvExamine = rootView.findViewById(id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSeach;
      TextView tvSeach = rootView.findViewById(id);
      if (tvSeach == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed in is not a RelativeLayout, even
      // after all eighteen children were found.
      return new FragmentWorkBinding((RelativeLayout) rootView, edt, emptyView, imgSearch,
          recyclerView, rlDSP, rlEdt, rlEdtt, rlTop, swipeRefreshLayout, tv1, tv2, tv3, tvDBSX,
          tvDSP, tvExamine, tvName, tvSeach);
    }
    // Turns the failing integer id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
