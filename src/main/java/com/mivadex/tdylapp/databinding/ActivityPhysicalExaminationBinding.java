/*
 * Gives typed, final access to the views of the activity_physical_examination layout, so callers
 * never look them up by id themselves. Either inflate overload builds the view tree from that
 * layout and passes it to bind. bind looks up every required child by id and stops at the first
 * absent one with a NullPointerException that names it. Otherwise it hands all the views to the
 * private constructor. The object only holds references, and getRoot returns the top
 * RelativeLayout for the caller to show or add to a container.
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

import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;

public final class ActivityPhysicalExaminationBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final RelativeLayout rlHigh;

  @NonNull
  public final RelativeLayout rlLow;

  @NonNull
  public final RelativeLayout rlMid;

  @NonNull
  public final RelativeLayout rlMidFX;

  @NonNull
  public final TemplateBlackTitle titlePhsicalExamination;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighNum;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowNum;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvMidNum;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so instances come only from bind, which has already checked that every argument
   * exists in the same tree; the fields are final and never change afterwards.
   */
  private ActivityPhysicalExaminationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView circle,
                                             @NonNull RelativeLayout rlHigh, @NonNull RelativeLayout rlLow,
                                             @NonNull RelativeLayout rlMid, @NonNull RelativeLayout rlMidFX,
                                             @NonNull TemplateBlackTitle titlePhsicalExamination,
                                             @NonNull TextView tvHigh, @NonNull TextView tvHighNum,
                                             @NonNull TextView tvLow, @NonNull TextView tvLowNum,
                                             @NonNull TextView tvLv, @NonNull TextView tvMid,
                                             @NonNull TextView tvMidNum, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.circle = circle;
    this.rlHigh = rlHigh;
    this.rlLow = rlLow;
    this.rlMid = rlMid;
    this.rlMidFX = rlMidFX;
    this.titlePhsicalExamination = titlePhsicalExamination;
    this.tvHigh = tvHigh;
    this.tvHighNum = tvHighNum;
    this.tvLow = tvLow;
    this.tvLowNum = tvLowNum;
    this.tvLv = tvLv;
    this.tvMid = tvMid;
    this.tvMidNum = tvMidNum;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and is not attached, so the
    // caller must place it, for example by setting binding.getRoot() as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply LayoutParams for the root,
    // and the inflater then returns the layout's own top view rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_physical_examination, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the returned view; passing true with a null parent throws
      // NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicalExaminationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path below with id still holding
    // the failing value, while success returns from inside the block.
    missingId: {
      id = R.id.circle;
      ImageView circle = rootView.findViewById(id);
      // Lookups run in a fixed order, so when several views are absent only the first one checked
      // is reported.
      if (circle == null) {
        break missingId;
      }

      id = R.id.rlHigh;
      RelativeLayout rlHigh = rootView.findViewById(id);
      if (rlHigh == null) {
        break missingId;
      }

      id = R.id.rlLow;
      RelativeLayout rlLow = rootView.findViewById(id);
      if (rlLow == null) {
        break missingId;
      }

      id = R.id.rlMid;
      RelativeLayout rlMid = rootView.findViewById(id);
      if (rlMid == null) {
        break missingId;
      }

      id = R.id.rlMidFX;
      RelativeLayout rlMidFX = rootView.findViewById(id);
      if (rlMidFX == null) {
        break missingId;
      }

      id = R.id.titlePhsicalExamination;
      TemplateBlackTitle titlePhsicalExamination = rootView.findViewById(id);
      if (titlePhsicalExamination == null) {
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

      id = R.id.tvLv;
      TextView tvLv = rootView.findViewById(id);
      if (tvLv == null) {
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

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException even after every lookup has succeeded.
      return new ActivityPhysicalExaminationBinding((RelativeLayout) rootView, circle, rlHigh, rlLow,
          rlMid, rlMidFX, titlePhsicalExamination, tvHigh, tvHighNum, tvLow, tvLowNum, tvLv, tvMid,
          tvMidNum, tvTag);
    }
    // Turns the numeric id into its full resource name, e.g. com.mivadex.tdylapp:id/tvTag when the
    // last lookup fails, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that catches failures from bind
    // must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
