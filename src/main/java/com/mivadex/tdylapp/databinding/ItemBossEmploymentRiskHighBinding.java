/*
 * Binds the item_boss_employment_risk_high row layout, a RelativeLayout holding one image and
 * three text views, to typed fields. inflate builds the row, optionally adds it to a parent, and
 * passes its root to bind. bind finds the four children by id and returns a binding only when
 * every one is present. Otherwise it throws an exception naming the first absent id.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.tdylapp.R;

public final class ItemBossEmploymentRiskHighBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind fills it by casting the view it receives to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView tvDuties;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYJDC;

  private ItemBossEmploymentRiskHighBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgUser, @NonNull TextView tvDuties, @NonNull TextView tvName,
      @NonNull TextView tvYJDC) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.tvDuties = tvDuties;
    this.tvName = tvName;
    this.tvYJDC = tvYJDC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBossEmploymentRiskHighBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no layout params from a parent, since the parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossEmploymentRiskHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a parent passed in only provides layout params and the
    // optional attachment happens through addView below; a true attachToParent with a null parent
    // makes that call throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_boss_employment_risk_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBossEmploymentRiskHighBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named.
    int id;
    // Checks run imgUser, tvDuties, tvName, tvYJDC; if tvDuties and tvYJDC are both absent, the
    // error names tvDuties.
    missingId: {
      id = R.id.imgUser;
      ImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.tvDuties;
      TextView tvDuties = rootView.findViewById(id);
      if (tvDuties == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvYJDC;
      TextView tvYJDC = rootView.findViewById(id);
      if (tvYJDC == null) {
        break missingId;
      }

      return new ItemBossEmploymentRiskHighBinding((RelativeLayout) rootView, imgUser, tvDuties,
          tvName, tvYJDC);
    }
    // Reached only by a break, so id names the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
