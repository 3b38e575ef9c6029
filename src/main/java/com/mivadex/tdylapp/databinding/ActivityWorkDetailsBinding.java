/*
 * Wraps the activity_work_details layout in a typed holder of forty child views plus its
 * RelativeLayout root. inflate reads the layout and passes its root to bind, which finds each view
 * by id in field order and either builds the object or stops at the first absent view and throws.
 * Besides plain text and image views it holds a VerticalRecyclerView from the popup library, a
 * SwipeRefreshLayout and a TemplateTitle, all reached through final public fields. The object
 * keeps only references to views owned by the tree, so it stays valid as long as that tree does.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tdylapp.R;

public final class ActivityWorkDetailsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's top element must be that
   * type or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgUser;

  /**
   * Typed as the popup library's VerticalRecyclerView; the layout must declare that class or a
   * subclass at this id, otherwise the assignment in bind throws ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl22;

  @NonNull
  public final RelativeLayout rlDCLFXD;

  @NonNull
  public final RelativeLayout rlFXD;

  @NonNull
  public final RelativeLayout rlHigh;

  @NonNull
  public final RelativeLayout rlJCXX;

  @NonNull
  public final RelativeLayout rlLow;

  @NonNull
  public final RelativeLayout rlMidFX;

  /**
   * AndroidX SwipeRefreshLayout instance from the layout; callers drive its refresh indicator and
   * listener through this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Custom title widget; as with every typed field, a different class at this id makes the lookup
   * throw ClassCastException.
   */
  @NonNull
  public final TemplateTitle titleWorkDetails;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDCLFXD;

  @NonNull
  public final TextView tvDHHM;

  @NonNull
  public final TextView tvDuties;

  @NonNull
  public final TextView tvFXDHZ;

  @NonNull
  public final TextView tvFXDMore;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighNum;

  @NonNull
  public final TextView tvInfoMore;

  @NonNull
  public final TextView tvJCXX;

  @NonNull
  public final TextView tvLaborRelations;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowNum;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvMidNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvYGZT;

  /**
   * Typed only as View, so the lookup accepts any view class at this id; only its absence can fail
   * bind.
   */
  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  @NonNull
  public final View vv3;

  @NonNull
  public final View vvv1;

  @NonNull
  public final View vvv2;

  @NonNull
  public final View vvv3;

  /**
   * Private and reached only from bind, with the forty views in the same order as the lookups, so
   * a new view needs a field, a parameter, an assignment, a lookup and a spot in the call below,
   * all kept in step.
   */
  private ActivityWorkDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView imgUser,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rl22,
      @NonNull RelativeLayout rlDCLFXD, @NonNull RelativeLayout rlFXD,
      @NonNull RelativeLayout rlHigh, @NonNull RelativeLayout rlJCXX, @NonNull RelativeLayout rlLow,
      @NonNull RelativeLayout rlMidFX, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleWorkDetails, @NonNull TextView tv1, @NonNull TextView tv3,
      @NonNull TextView tvDCLFXD, @NonNull TextView tvDHHM, @NonNull TextView tvDuties,
      @NonNull TextView tvFXDHZ, @NonNull TextView tvFXDMore, @NonNull TextView tvHigh,
      @NonNull TextView tvHighNum, @NonNull TextView tvInfoMore, @NonNull TextView tvJCXX,
      @NonNull TextView tvLaborRelations, @NonNull TextView tvLow, @NonNull TextView tvLowNum,
      @NonNull TextView tvMid, @NonNull TextView tvMidNum, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPhone, @NonNull TextView tvYGZT,
      @NonNull View vv1, @NonNull View vv2, @NonNull View vv3, @NonNull View vvv1,
      @NonNull View vvv2, @NonNull View vvv3) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgUser = imgUser;
    this.recyclerView = recyclerView;
    this.rl22 = rl22;
    this.rlDCLFXD = rlDCLFXD;
    this.rlFXD = rlFXD;
    this.rlHigh = rlHigh;
    this.rlJCXX = rlJCXX;
    this.rlLow = rlLow;
    this.rlMidFX = rlMidFX;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleWorkDetails = titleWorkDetails;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvDCLFXD = tvDCLFXD;
    this.tvDHHM = tvDHHM;
    this.tvDuties = tvDuties;
    this.tvFXDHZ = tvFXDHZ;
    this.tvFXDMore = tvFXDMore;
    this.tvHigh = tvHigh;
    this.tvHighNum = tvHighNum;
    this.tvInfoMore = tvInfoMore;
    this.tvJCXX = tvJCXX;
    this.tvLaborRelations = tvLaborRelations;
    this.tvLow = tvLow;
    this.tvLowNum = tvLowNum;
    this.tvMid = tvMid;
    this.tvMidNum = tvMidNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvYGZT = tvYGZT;
    this.vv1 = vv1;
    this.vv2 = vv2;
    this.vv3 = vv3;
    this.vvv1 = vvv1;
    this.vvv2 = vvv2;
    this.vvv3 = vvv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself; passing true
    // would return the parent, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.activity_work_details, parent, false);
    // parent must be non-null on this branch or addView throws NullPointerException; the root
    // still received layout params from parent in the call above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so one call per id is enough however
   * deeply a view is nested.
   */
  @NonNull
  public static ActivityWorkDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The label lets any failed check leave the block with id still set to the id just tried; if
    // img1 through recyclerView are found but rl22 is not, the break leaves id as R.id.rl22 and
    // later views are never looked up.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      // The generic findViewById casts to the declared type at this assignment, so a plain
      // RecyclerView at this id would throw ClassCastException here instead of reaching the null
      // check.
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl22;
      RelativeLayout rl22 = rootView.findViewById(id);
      if (rl22 == null) {
        break missingId;
      }

      id = R.id.rlDCLFXD;
      RelativeLayout rlDCLFXD = rootView.findViewById(id);
      if (rlDCLFXD == null) {
        break missingId;
      }

      id = R.id.rlFXD;
      RelativeLayout rlFXD = rootView.findViewById(id);
      if (rlFXD == null) {
        break missingId;
      }

      id = R.id.rlHigh;
      RelativeLayout rlHigh = rootView.findViewById(id);
      if (rlHigh == null) {
        break missingId;
      }

      id = R.id.rlJCXX;
      RelativeLayout rlJCXX = rootView.findViewById(id);
      if (rlJCXX == null) {
        break missingId;
      }

      id = R.id.rlLow;
      RelativeLayout rlLow = rootView.findViewById(id);
      if (rlLow == null) {
        break missingId;
      }

      id = R.id.rlMidFX;
      RelativeLayout rlMidFX = rootView.findViewById(id);
      if (rlMidFX == null) {
        break missingId;
      }

      // As for every view here, a null result means no view under rootView carries this id.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleWorkDetails;
      TemplateTitle titleWorkDetails = rootView.findViewById(id);
      if (titleWorkDetails == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvDCLFXD;
      TextView tvDCLFXD = rootView.findViewById(id);
      if (tvDCLFXD == null) {
        break missingId;
      }

      id = R.id.tvDHHM;
      TextView tvDHHM = rootView.findViewById(id);
      if (tvDHHM == null) {
        break missingId;
      }

      id = R.id.tvDuties;
      TextView tvDuties = rootView.findViewById(id);
      if (tvDuties == null) {
        break missingId;
      }

      id = R.id.tvFXDHZ;
      TextView tvFXDHZ = rootView.findViewById(id);
      if (tvFXDHZ == null) {
        break missingId;
      }

      id = R.id.tvFXDMore;
      TextView tvFXDMore = rootView.findViewById(id);
      if (tvFXDMore == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvHighNum;
      TextView tvHighNum = rootView.findViewById(id);
      if (tvHighNum == null) {
        break missingId;
      }

      id = R.id.tvInfoMore;
      TextView tvInfoMore = rootView.findViewById(id);
      if (tvInfoMore == null) {
        break missingId;
      }

      id = R.id.tvJCXX;
      TextView tvJCXX = rootView.findViewById(id);
      if (tvJCXX == null) {
        break missingId;
      }

      id = R.id.tvLaborRelations;
      TextView tvLaborRelations = rootView.findViewById(id);
      if (tvLaborRelations == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = rootView.findViewById(id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvLowNum;
      TextView tvLowNum = rootView.findViewById(id);
      if (tvLowNum == null) {
        break missingId;
      }

      id = R.id.tvMid;
      TextView tvMid = rootView.findViewById(id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tvMidNum;
      TextView tvMidNum = rootView.findViewById(id);
      if (tvMidNum == null) {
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

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvYGZT;
      TextView tvYGZT = rootView.findViewById(id);
      if (tvYGZT == null) {
        break missingId;
      }

      // The lookups for vv1 through vvv3 cannot fail on type, since every view is a View; they
      // fail only if the id is absent.
      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      id = R.id.vv2;
      View vv2 = rootView.findViewById(id);
      if (vv2 == null) {
        break missingId;
      }

      id = R.id.vv3;
      View vv3 = rootView.findViewById(id);
      if (vv3 == null) {
        break missingId;
      }

      id = R.id.vvv1;
      View vvv1 = rootView.findViewById(id);
      if (vvv1 == null) {
        break missingId;
      }

      id = R.id.vvv2;
      View vvv2 = rootView.findViewById(id);
      if (vvv2 == null) {
        break missingId;
      }

      id = R.id.vvv3;
      View vvv3 = rootView.findViewById(id);
      if (vvv3 == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeeded; the cast to RelativeLayout is the last way
      // bind can fail.
      return new ActivityWorkDetailsBinding((RelativeLayout) rootView, img1, img2, img3, imgUser,
          recyclerView, rl22, rlDCLFXD, rlFXD, rlHigh, rlJCXX, rlLow, rlMidFX, swipeRefreshLayout,
          titleWorkDetails, tv1, tv3, tvDCLFXD, tvDHHM, tvDuties, tvFXDHZ, tvFXDMore, tvHigh,
          tvHighNum, tvInfoMore, tvJCXX, tvLaborRelations, tvLow, tvLowNum, tvMid, tvMidNum, tvName,
          tvNum, tvPhone, tvYGZT, vv1, vv2, vv3, vvv1, vvv2, vvv3);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name, so one missing view in the layout makes
    // bind, and both inflate overloads, fail before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
