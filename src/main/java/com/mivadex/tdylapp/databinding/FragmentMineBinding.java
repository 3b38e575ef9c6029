/*
 * Keeps direct references to the views of the fragment_mine layout so callers can reach them
 * without repeated lookups. The constructor is private, so an instance comes only from inflate or
 * bind. inflate builds the view tree from the layout and hands its root to bind. bind finds each
 * required child by id and throws as soon as one is absent. The resulting instance exposes the
 * root and ten child views, all assigned once in the constructor and never reassigned.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.widgets.AvatarCircleImageView;
import com.mivadex.tdylapp.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarCircleImageView avHeard;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llDepartmentManagement;

  @NonNull
  public final LinearLayout llEmployeeManagement;

  @NonNull
  public final LinearLayout rlDSP;

  @NonNull
  public final LinearLayout rlQYCY;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvGJX;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built instance holds null.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull AvatarCircleImageView avHeard,
      @NonNull ImageView imgSetting, @NonNull LinearLayout llDepartmentManagement,
      @NonNull LinearLayout llEmployeeManagement, @NonNull LinearLayout rlDSP,
      @NonNull LinearLayout rlQYCY, @NonNull RelativeLayout rlTop, @NonNull TextView tvCompany,
      @NonNull TextView tvGJX, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avHeard = avHeard;
    this.imgSetting = imgSetting;
    this.llDepartmentManagement = llDepartmentManagement;
    this.llEmployeeManagement = llEmployeeManagement;
    this.rlDSP = rlDSP;
    this.rlQYCY = rlQYCY;
    this.rlTop = rlTop;
    this.tvCompany = tvCompany;
    this.tvGJX = tvGJX;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it can read the parent's layout params without
    // adding the view; attaching is left to the addView call below, and a true attachToParent with
    // a null parent makes that call throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor. Lookups run in
    // field order, so if both imgSetting and tvName are absent, only imgSetting is reported.
    missingId: {
      id = R.id.avHeard;
      AvatarCircleImageView avHeard = rootView.findViewById(id);
      if (avHeard == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.llDepartmentManagement;
      LinearLayout llDepartmentManagement = rootView.findViewById(id);
      if (llDepartmentManagement == null) {
        break missingId;
      }

      id = R.id.llEmployeeManagement;
      LinearLayout llEmployeeManagement = rootView.findViewById(id);
      if (llEmployeeManagement == null) {
        break missingId;
      }

      id = R.id.rlDSP;
      LinearLayout rlDSP = rootView.findViewById(id);
      if (rlDSP == null) {
        break missingId;
      }

      id = R.id.rlQYCY;
      LinearLayout rlQYCY = rootView.findViewById(id);
      if (rlQYCY == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvGJX;
      TextView tvGJX = rootView.findViewById(id);
      if (tvGJX == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed in is not a RelativeLayout, even
      // when every child was found.
      return new FragmentMineBinding((RelativeLayout) rootView, avHeard, imgSetting,
          llDepartmentManagement, llEmployeeManagement, rlDSP, rlQYCY, rlTop, tvCompany, tvGJX,
          tvName);
    }
    // getResourceName turns the failing integer id into its full package:type/entry name, so the
    // message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
