/*
 * Gives typed access to the views of the dialog_home_create layout: seven ImageViews and three
 * RelativeLayouts under a RelativeLayout root. The inflate methods create the tree from the layout
 * resource and pass its root to bind. bind looks up every child by ID and either throws for the
 * first one missing or hands them all to the private constructor. getRoot then exposes the root
 * view that the fields hang from.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.tdylapp.R;

public final class DialogHomeCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * img1, img11, img2, img22, img3 and img33 are six separate IDs; bind looks each one up on its
   * own, so the layout must contain all of them.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img33;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlEWM;

  @NonNull
  public final RelativeLayout rlGR;

  @NonNull
  public final RelativeLayout rlPL;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogHomeCreateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img11, @NonNull ImageView img2, @NonNull ImageView img22,
      @NonNull ImageView img3, @NonNull ImageView img33, @NonNull ImageView imgClose,
      @NonNull RelativeLayout rlEWM, @NonNull RelativeLayout rlGR, @NonNull RelativeLayout rlPL) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img11 = img11;
    this.img2 = img2;
    this.img22 = img22;
    this.img3 = img3;
    this.img33 = img33;
    this.imgClose = imgClose;
    this.rlEWM = rlEWM;
    this.rlGR = rlGR;
    this.rlPL = rlPL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root,
    // which bind casts below.
    View root = inflater.inflate(R.layout.dialog_home_create, parent, false);
    if (attachToParent) {
      // Attachment is a separate step and needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeCreateBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Lookups run from img1 to rlPL; if img1 through img33 exist but imgClose does not, the block
    // breaks with id set to R.id.imgClose, and rlEWM, rlGR and rlPL are never searched.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = rootView.findViewById(id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = rootView.findViewById(id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img33;
      ImageView img33 = rootView.findViewById(id);
      if (img33 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rlEWM;
      RelativeLayout rlEWM = rootView.findViewById(id);
      if (rlEWM == null) {
        break missingId;
      }

      id = R.id.rlGR;
      RelativeLayout rlGR = rootView.findViewById(id);
      if (rlGR == null) {
        break missingId;
      }

      id = R.id.rlPL;
      RelativeLayout rlPL = rootView.findViewById(id);
      if (rlPL == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast needs a RelativeLayout root, or it
      // throws ClassCastException.
      return new DialogHomeCreateBinding((RelativeLayout) rootView, img1, img11, img2, img22, img3,
          img33, imgClose, rlEWM, rlGR, rlPL);
    }
    // The failing ID is turned into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
