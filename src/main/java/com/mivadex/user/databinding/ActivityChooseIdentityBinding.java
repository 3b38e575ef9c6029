/*
 * Binds the activity_choose_identity layout to final fields. Its LinearLayout root holds two
 * images, two text views, a LinearLayout and a RelativeLayout. inflate builds the tree and hands
 * it to bind, which resolves the six ids in order and throws on the first one not found, so a
 * returned binding never holds a null reference.
 */
package com.mivadex.user.databinding;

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

import com.mivadex.user.R;

public final class ActivityChooseIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * llWSRS and rlWSLB are container views of different layout types. bind looks each one up by id
   * only and does not check how they nest.
   */
  @NonNull
  public final LinearLayout llWSRS;

  @NonNull
  public final RelativeLayout rlWSLB;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivityChooseIdentityBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LinearLayout llWSRS, @NonNull RelativeLayout rlWSLB,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.llWSRS = llWSRS;
    this.rlWSLB = rlWSLB;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout params. The root is attached separately, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_choose_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseIdentityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step overwrites id before its lookup, so when a miss breaks out, the code after the
    // block reads the id of exactly that view. For example, a missing tv1 is reported after img1,
    // img2, llWSRS and rlWSLB were all found.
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

      id = R.id.llWSRS;
      LinearLayout llWSRS = rootView.findViewById(id);
      if (llWSRS == null) {
        break missingId;
      }

      id = R.id.rlWSLB;
      RelativeLayout rlWSLB = rootView.findViewById(id);
      if (rlWSLB == null) {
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

      return new ActivityChooseIdentityBinding((LinearLayout) rootView, img1, img2, llWSRS, rlWSLB,
          tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
