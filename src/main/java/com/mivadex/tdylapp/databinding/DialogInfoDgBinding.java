/*
 * Gives typed access to the views of the dialog_info_dg layout: an EditText, an ImageView, two
 * RelativeLayouts and seven TextViews under a RelativeLayout root. The inflate methods create the
 * tree from the layout resource and pass its root to bind. bind searches for each child by ID in a
 * fixed order, throwing for the first one it cannot find. Otherwise it hands all eleven to the
 * private constructor, so each field is set once and is never null.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.tdylapp.R;

public final class DialogInfoDgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An EditText, so bind fails with ClassCastException if the layout puts a non-EditText view on
   * R.id.edt.
   */
  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * Looked up and typed as a TextView, so the view on R.id.spinnerBm must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView spinnerBm;

  /**
   * tv102, tv1022, tv202 and tv2022 are four distinct IDs, each with its own lookup in bind.
   */
  @NonNull
  public final TextView tv102;

  @NonNull
  public final TextView tv1022;

  @NonNull
  public final TextView tv202;

  @NonNull
  public final TextView tv2022;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogInfoDgBinding(@NonNull RelativeLayout rootView, @NonNull EditText edt,
      @NonNull ImageView imgClose, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull TextView spinnerBm, @NonNull TextView tv102, @NonNull TextView tv1022,
      @NonNull TextView tv202, @NonNull TextView tv2022, @NonNull TextView tvSub,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.edt = edt;
    this.imgClose = imgClose;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.spinnerBm = spinnerBm;
    this.tv102 = tv102;
    this.tv1022 = tv1022;
    this.tv202 = tv202;
    this.tv2022 = tv2022;
    this.tvSub = tvSub;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoDgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_info_dg, parent, false);
    if (attachToParent) {
      // Caller-requested attachment; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoDgBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // On a break, id still holds the ID that failed; if edt through spinnerBm are found but tv102
    // is not, the message names tv102 and the lookups for tv1022 through tvTag are skipped.
    missingId: {
      id = R.id.edt;
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.spinnerBm;
      TextView spinnerBm = rootView.findViewById(id);
      if (spinnerBm == null) {
        break missingId;
      }

      id = R.id.tv102;
      TextView tv102 = rootView.findViewById(id);
      if (tv102 == null) {
        break missingId;
      }

      id = R.id.tv1022;
      TextView tv1022 = rootView.findViewById(id);
      if (tv1022 == null) {
        break missingId;
      }

      id = R.id.tv202;
      TextView tv202 = rootView.findViewById(id);
      if (tv202 == null) {
        break missingId;
      }

      id = R.id.tv2022;
      TextView tv2022 = rootView.findViewById(id);
      if (tv2022 == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all eleven views are found; the cast requires a RelativeLayout root.
      return new DialogInfoDgBinding((RelativeLayout) rootView, edt, imgClose, rl1, rl2, spinnerBm,
          tv102, tv1022, tv202, tv2022, tvSub, tvTag);
    }
    // Turns the failing numeric ID into a package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
