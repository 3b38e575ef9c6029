/*
 * Maps the activity_compensate layout onto typed fields for sixteen required views: two
 * CheckBoxes, five layout containers, a NiceSpinner, a TemplateBlackTitle and seven TextViews.
 * Control runs from inflate, which produces the tree, into bind, which resolves the IDs in
 * declaration order. Success yields a binding whose fields never change. The first unresolved ID
 * ends the walk with a NullPointerException, and getRoot exposes the top RelativeLayout.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;

import org.angmarch.views.NiceSpinner;

public final class ActivityCompensateBinding implements ViewBinding {
  /**
   * The layout's top view, private and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are final and filled only by the private constructor, so each one came from
   * a successful lookup.
   */
  @NonNull
  public final CheckBox cbF;

  @NonNull
  public final CheckBox cbS;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlJCSJ;

  @NonNull
  public final RelativeLayout rlRZSJ;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final NiceSpinner spinnerZGXL;

  @NonNull
  public final TemplateBlackTitle titleCompensate;

  @NonNull
  public final TextView tv1000;

  @NonNull
  public final TextView tv1011;

  @NonNull
  public final TextView tv1022;

  @NonNull
  public final TextView tv2000;

  @NonNull
  public final TextView tv2022;

  @NonNull
  public final TextView tvJCSJ;

  @NonNull
  public final TextView tvRZSJ;

  /**
   * Private so that bind, after checking all sixteen lookups, is the only path to an instance.
   */
  private ActivityCompensateBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbF,
      @NonNull CheckBox cbS, @NonNull LinearLayout llMid, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlJCSJ, @NonNull RelativeLayout rlRZSJ, @NonNull RelativeLayout rlSub,
      @NonNull NiceSpinner spinnerZGXL, @NonNull TemplateBlackTitle titleCompensate,
      @NonNull TextView tv1000, @NonNull TextView tv1011, @NonNull TextView tv1022,
      @NonNull TextView tv2000, @NonNull TextView tv2022, @NonNull TextView tvJCSJ,
      @NonNull TextView tvRZSJ) {
    this.rootView = rootView;
    this.cbF = cbF;
    this.cbS = cbS;
    this.llMid = llMid;
    this.llTop = llTop;
    this.rlJCSJ = rlJCSJ;
    this.rlRZSJ = rlRZSJ;
    this.rlSub = rlSub;
    this.spinnerZGXL = spinnerZGXL;
    this.titleCompensate = titleCompensate;
    this.tv1000 = tv1000;
    this.tv1011 = tv1011;
    this.tv1022 = tv1022;
    this.tv2000 = tv2000;
    this.tv2022 = tv2022;
    this.tvJCSJ = tvJCSJ;
    this.tvRZSJ = tvRZSJ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompensateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes a null parent and false, leaving the root unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompensateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; attachment is done by hand below, after
    // inflation.
    View root = inflater.inflate(R.layout.activity_compensate, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompensateBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it holds the ID that failed.
    int id;
    // If spinnerZGXL is missing, the seven views before it resolve, the eighth lookup returns null
    // and breaks, and titleCompensate through tvRZSJ are never looked up.
    missingId: {
      id = R.id.cbF;
      CheckBox cbF = rootView.findViewById(id);
      if (cbF == null) {
        break missingId;
      }

      id = R.id.cbS;
      CheckBox cbS = rootView.findViewById(id);
      if (cbS == null) {
        break missingId;
      }

      id = R.id.llMid;
      LinearLayout llMid = rootView.findViewById(id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlJCSJ;
      RelativeLayout rlJCSJ = rootView.findViewById(id);
      if (rlJCSJ == null) {
        break missingId;
      }

      id = R.id.rlRZSJ;
      RelativeLayout rlRZSJ = rootView.findViewById(id);
      if (rlRZSJ == null) {
        break missingId;
      }

      id = R.id.rlSub;
      RelativeLayout rlSub = rootView.findViewById(id);
      if (rlSub == null) {
        break missingId;
      }

      id = R.id.spinnerZGXL;
      NiceSpinner spinnerZGXL = rootView.findViewById(id);
      if (spinnerZGXL == null) {
        break missingId;
      }

      id = R.id.titleCompensate;
      TemplateBlackTitle titleCompensate = rootView.findViewById(id);
      if (titleCompensate == null) {
        break missingId;
      }

      id = R.id.tv1000;
      TextView tv1000 = rootView.findViewById(id);
      if (tv1000 == null) {
        break missingId;
      }

      id = R.id.tv1011;
      TextView tv1011 = rootView.findViewById(id);
      if (tv1011 == null) {
        break missingId;
      }

      id = R.id.tv1022;
      TextView tv1022 = rootView.findViewById(id);
      if (tv1022 == null) {
        break missingId;
      }

      id = R.id.tv2000;
      TextView tv2000 = rootView.findViewById(id);
      if (tv2000 == null) {
        break missingId;
      }

      id = R.id.tv2022;
      TextView tv2022 = rootView.findViewById(id);
      if (tv2022 == null) {
        break missingId;
      }

      id = R.id.tvJCSJ;
      TextView tvJCSJ = rootView.findViewById(id);
      if (tvJCSJ == null) {
        break missingId;
      }

      id = R.id.tvRZSJ;
      TextView tvRZSJ = rootView.findViewById(id);
      if (tvRZSJ == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded; the root is cast to RelativeLayout, so a root of
      // another type throws ClassCastException.
      return new ActivityCompensateBinding((RelativeLayout) rootView, cbF, cbS, llMid, llTop,
          rlJCSJ, rlRZSJ, rlSub, spinnerZGXL, titleCompensate, tv1000, tv1011, tv1022, tv2000,
          tv2022, tvJCSJ, tvRZSJ);
    }
    // getResourceName yields the full resource name of the ID, which concat appends to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure throws instead of leaving a field null, so no partly bound instance is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
