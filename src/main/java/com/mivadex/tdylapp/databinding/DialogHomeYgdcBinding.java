/*
 * Gives typed access to the views of the dialog_home_ygdc layout, whose root is a LinearLayout:
 * one ImageView, two RelativeLayouts, two TextViews and one plain View. The inflate methods build
 * the tree from the layout resource and hand its root to bind. bind checks each child by ID and
 * throws for the first one missing. Otherwise it constructs the binding, so every field is
 * non-null.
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

import com.mivadex.tdylapp.R;

public final class DialogHomeYgdcBinding implements ViewBinding {
  /**
   * Unlike a RelativeLayout root, this root is a LinearLayout, and both the cast in bind and
   * getRoot depend on that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final View vv1;

  private DialogHomeYgdcBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCode,
      @NonNull RelativeLayout rlAgree, @NonNull RelativeLayout rlClose, @NonNull TextView tvTag,
      @NonNull TextView tvTag1, @NonNull View vv1) {
    this.rootView = rootView;
    this.imgCode = imgCode;
    this.rlAgree = rlAgree;
    this.rlClose = rlClose;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
    this.vv1 = vv1;
  }

  /**
   * Covariant override: ViewBinding declares a View return, and this narrows it to LinearLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeYgdcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeYgdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_home_ygdc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeYgdcBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // id survives the break because it is declared before the block; if imgCode and rlAgree exist
    // but rlClose does not, the message names rlClose.
    missingId: {
      id = R.id.imgCode;
      ImageView imgCode = rootView.findViewById(id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.rlAgree;
      RelativeLayout rlAgree = rootView.findViewById(id);
      if (rlAgree == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      // tvTag and tvTag1 are distinct IDs and are looked up separately; finding tvTag says nothing
      // about whether tvTag1 exists.
      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; any other root throws ClassCastException at
      // this cast.
      return new DialogHomeYgdcBinding((LinearLayout) rootView, imgCode, rlAgree, rlClose, tvTag,
          tvTag1, vv1);
    }
    // The exception is unchecked and is not caught here, so a layout missing any of these six IDs
    // fails at inflate or bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
