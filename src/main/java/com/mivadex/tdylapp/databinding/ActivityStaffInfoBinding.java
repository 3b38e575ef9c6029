/*
 * Wraps the activity_staff_info layout in a typed holder: inflate reads the layout, and bind finds
 * eleven child views by id and stores them, with the RelativeLayout root, in final fields. A
 * caller gets either a complete object or an exception naming the first view it could not find.
 * The fields refer to the live views in the tree, so anything set through them shows on screen.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;

public final class ActivityStaffInfoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's top element must be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Custom title widget; the layout must declare this class or a subclass at this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TemplateBlackTitle titleStaffInfo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvGSMC;

  @NonNull
  public final TextView tvSJH;

  @NonNull
  public final TextView tvSub;

  /**
   * Private: bind is the only way to build one, and it calls this only after every view has been
   * found.
   */
  private ActivityStaffInfoBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtName,
      @NonNull ImageView img, @NonNull LinearLayout llTop, @NonNull TemplateBlackTitle titleStaffInfo,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvGSMC, @NonNull TextView tvSJH, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.img = img;
    this.llTop = llTop;
    this.titleStaffInfo = titleStaffInfo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvGSMC = tvGSMC;
    this.tvSJH = tvSJH;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container is used to resolve the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asks to attach; if it were true, inflate would
    // return the parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_staff_info, parent, false);
    // parent must be non-null on this branch, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, and id always holds the one just tried; if edtName, img and
    // llTop exist but titleStaffInfo does not, the break leaves id as R.id.titleStaffInfo.
    missingId: {
      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.titleStaffInfo;
      TemplateBlackTitle titleStaffInfo = rootView.findViewById(id);
      if (titleStaffInfo == null) {
        break missingId;
      }

      // findViewById returns the first match found under rootView, so duplicate ids in the layout
      // bind to that first view only.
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

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvGSMC;
      TextView tvGSMC = rootView.findViewById(id);
      if (tvGSMC == null) {
        break missingId;
      }

      id = R.id.tvSJH;
      TextView tvSJH = rootView.findViewById(id);
      if (tvSJH == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      // All eleven lookups succeeded here; the cast fails with ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityStaffInfoBinding((RelativeLayout) rootView, edtName, img, llTop,
          titleStaffInfo, tv1, tv2, tv3, tv4, tvGSMC, tvSJH, tvSub);
    }
    // The numeric id becomes its package:type/entry name, which makes the exception point at the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
