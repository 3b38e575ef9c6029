/*
 * Binds the activity_batch layout to typed fields so callers reach its fourteen required child
 * views without doing their own lookups. Inflate builds the tree and defers to bind. Bind walks
 * the IDs in a fixed order, returns a new binding when all of them resolve, and throws on the
 * first absent one. getRoot returns the top RelativeLayout of that tree.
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

import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;

public final class ActivityBatchBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once from a non-null lookup result in bind.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlE;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final TemplateBlackTitle titleCompensate;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv1111;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvXZMB;

  @NonNull
  public final TextView tvXZWJ;

  @NonNull
  public final View vv1;

  private ActivityBatchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llTop,
      @NonNull RelativeLayout rlE, @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlSub,
      @NonNull TemplateBlackTitle titleCompensate, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv111, @NonNull TextView tv1111,
      @NonNull TextView tv2, @NonNull TextView tvXZMB, @NonNull TextView tvXZWJ,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rlE = rlE;
    this.rlLeft = rlLeft;
    this.rlSub = rlSub;
    this.titleCompensate = titleCompensate;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv111 = tv111;
    this.tv1111 = tv1111;
    this.tv2 = tv2;
    this.tvXZMB = tvXZMB;
    this.tvXZWJ = tvXZWJ;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent and no attachment, so adding the returned root to a
    // hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the parent, if any, lends only its layout
    // params before the manual addView.
    View root = inflater.inflate(R.layout.activity_batch, parent, false);
    // Because attaching happens here after inflation, a true flag needs a non-null parent for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchBinding bind(@NonNull View rootView) {
    // Last ID tried; it is read after the block to report which view is missing.
    int id;
    // Lookups run in field order and stop at the first null, so if both tv2 and tvXZWJ are absent,
    // only tv2 is reported.
    missingId: {
      id = R.id.llTop;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlE;
      RelativeLayout rlE = rootView.findViewById(id);
      if (rlE == null) {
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

      id = R.id.titleCompensate;
      TemplateBlackTitle titleCompensate = rootView.findViewById(id);
      if (titleCompensate == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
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

      id = R.id.tv111;
      TextView tv111 = rootView.findViewById(id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tv1111;
      TextView tv1111 = rootView.findViewById(id);
      if (tv1111 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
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
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root must be a RelativeLayout or the
      // cast throws.
      return new ActivityBatchBinding((RelativeLayout) rootView, llTop, rlE, rlLeft, rlSub,
          titleCompensate, tv0, tv1, tv11, tv111, tv1111, tv2, tvXZMB, tvXZWJ, vv1);
    }
    // getResourceName gives the full name of the ID, which concat appends to the fixed text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
