/*
 * Gives typed access to the views of the activity_rules_and_regulations layout. inflate builds the
 * tree from that layout and passes it to bind. bind looks up each of the 26 required children by
 * id in a fixed order and stops at the first absent one with a NullPointerException that names it.
 * If all are found, it casts the root to RelativeLayout and hands everything to the private
 * constructor. The result holds only final references, and getRoot returns the top view for the
 * caller to display.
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

import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;

public final class ActivityRulesAndRegulationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSCTP;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Declared as RelativeLayout, so the element with this id must be a RelativeLayout or a
   * subclass, whatever its name suggests.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TemplateBlackTitle titleRules;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv1101;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv2202;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv3303;

  @NonNull
  public final TextView tv333;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvXZMB;

  @NonNull
  public final TextView tvXZWJ;

  /**
   * vv1 and vv2 are held as plain View, so any view type satisfies bind, and callers must cast
   * before making type-specific calls.
   */
  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  /**
   * Many parameters share the TextView type, so the argument order in bind must match this list
   * exactly; a swapped pair would still compile but would bind fields to the wrong views.
   */
  private ActivityRulesAndRegulationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSCTP, @NonNull LinearLayout llRight, @NonNull RelativeLayout llTop,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlSub, @NonNull RelativeLayout rlTag,
      @NonNull RelativeLayout rlTop, @NonNull TemplateBlackTitle titleRules, @NonNull TextView tv01,
      @NonNull TextView tv1, @NonNull TextView tv11, @NonNull TextView tv1101,
      @NonNull TextView tv111, @NonNull TextView tv2, @NonNull TextView tv22,
      @NonNull TextView tv2202, @NonNull TextView tv222, @NonNull TextView tv3,
      @NonNull TextView tv33, @NonNull TextView tv3303, @NonNull TextView tv333,
      @NonNull TextView tvTag, @NonNull TextView tvXZMB, @NonNull TextView tvXZWJ,
      @NonNull View vv1, @NonNull View vv2) {
    this.rootView = rootView;
    this.imgSCTP = imgSCTP;
    this.llRight = llRight;
    this.llTop = llTop;
    this.rlLeft = rlLeft;
    this.rlSub = rlSub;
    this.rlTag = rlTag;
    this.rlTop = rlTop;
    this.titleRules = titleRules;
    this.tv01 = tv01;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv1101 = tv1101;
    this.tv111 = tv111;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv2202 = tv2202;
    this.tv222 = tv222;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tv3303 = tv3303;
    this.tv333 = tv333;
    this.tvTag = tvTag;
    this.tvXZMB = tvXZMB;
    this.tvXZWJ = tvXZWJ;
    this.vv1 = vv1;
    this.vv2 = vv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulesAndRegulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulesAndRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false a non-null parent only supplies LayoutParams, and the inflater
    // returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_rules_and_regulations, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulesAndRegulationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the value that failed, and the code after
    // the block turns it into a named error; success returns from inside.
    missingId: {
      id = R.id.imgSCTP;
      // findViewById is generic, so the declared variable type sets the expected class; a view of
      // an incompatible type under this id throws ClassCastException here instead of being
      // reported as missing.
      ImageView imgSCTP = rootView.findViewById(id);
      if (imgSCTP == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llTop;
      // The lookup expects a RelativeLayout even though the field name starts like the
      // LinearLayout lookup above; a layout change to another container type fails here.
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlSub;
      RelativeLayout rlSub = rootView.findViewById(id);
      if (rlSub == null) {
        break missingId;
      }

      id = R.id.rlTag;
      RelativeLayout rlTag = rootView.findViewById(id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.titleRules;
      TemplateBlackTitle titleRules = rootView.findViewById(id);
      if (titleRules == null) {
        break missingId;
      }

      // The sixteen TextView lookups run in field order, and each failure is reported by its own
      // id, e.g. com.mivadex.tdylapp:id/tv2202.
      id = R.id.tv01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv1101;
      TextView tv1101 = rootView.findViewById(id);
      if (tv1101 == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = rootView.findViewById(id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv2202;
      TextView tv2202 = rootView.findViewById(id);
      if (tv2202 == null) {
        break missingId;
      }

      id = R.id.tv222;
      TextView tv222 = rootView.findViewById(id);
      if (tv222 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = rootView.findViewById(id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tv3303;
      TextView tv3303 = rootView.findViewById(id);
      if (tv3303 == null) {
        break missingId;
      }

      id = R.id.tv333;
      TextView tv333 = rootView.findViewById(id);
      if (tv333 == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvXZMB;
      TextView tvXZMB = rootView.findViewById(id);
      if (tvXZMB == null) {
        break missingId;
      }

      id = R.id.tvXZWJ;
      TextView tvXZWJ = rootView.findViewById(id);
      if (tvXZWJ == null) {
        break missingId;
      }

      id = R.id.vv1;
      // Because this lookup and the next accept any View, only absence can make them fail.
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      id = R.id.vv2;
      View vv2 = rootView.findViewById(id);
      if (vv2 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after every lookup has passed.
      return new ActivityRulesAndRegulationsBinding((RelativeLayout) rootView, imgSCTP, llRight,
          llTop, rlLeft, rlSub, rlTag, rlTop, titleRules, tv01, tv1, tv11, tv1101, tv111, tv2, tv22,
          tv2202, tv222, tv3, tv33, tv3303, tv333, tvTag, tvXZMB, tvXZWJ, vv1, vv2);
    }
    // Resolves the id that failed into its full resource name so the message identifies the view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
