/*
 * Gives typed access to the views of the dialog_examine layout: three RelativeLayouts, three
 * TextViews and two plain Views under a RelativeLayout root. The inflate methods build the tree
 * from the layout resource and delegate to bind. bind resolves each child by ID, throws at the
 * first one that is absent, and only then constructs the binding, so each instance is complete and
 * its fields never change.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.tdylapp.R;

public final class DialogExamineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlSPBTG;

  @NonNull
  public final RelativeLayout rlSPTG;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  /**
   * bind fills this from R.id.tv_title, so a rename must keep the ID and the lookup in step.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * view1 and view2 come from R.id.view_1 and R.id.view_2; because they are typed as View, any
   * view class on those IDs is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogExamineBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlSPBTG, @NonNull RelativeLayout rlSPTG, @NonNull TextView tvAgree,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.rl = rl;
    this.rlSPBTG = rlSPBTG;
    this.rlSPTG = rlSPTG;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: nothing is attached, and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, not the parent; attaching, if asked for,
    // is done separately just below.
    View root = inflater.inflate(R.layout.dialog_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamineBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // On a break, id keeps the failing ID; if rl, rlSPBTG and rlSPTG are found but tvAgree is not,
    // the message names tvAgree and the later views are never looked up.
    missingId: {
      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlSPBTG;
      RelativeLayout rlSPBTG = rootView.findViewById(id);
      if (rlSPBTG == null) {
        break missingId;
      }

      id = R.id.rlSPTG;
      RelativeLayout rlSPTG = rootView.findViewById(id);
      if (rlSPTG == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogExamineBinding((RelativeLayout) rootView, rl, rlSPBTG, rlSPTG, tvAgree,
          tvCancel, tvTitle, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and nothing here catches it, so it reaches whoever called inflate
    // or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
