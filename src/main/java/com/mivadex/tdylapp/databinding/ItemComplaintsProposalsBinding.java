/*
 * Binds the item_complaints_proposals row layout, a LinearLayout holding a photo grid, a
 * RelativeLayout and three text views, to typed fields. inflate builds the row and hands its root
 * to bind. bind finds the five children by id in a fixed order. It returns a binding when all are
 * found; otherwise it throws a NullPointerException naming the first id that was not found. The
 * fields are final and set only in the private constructor.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.mivadex.tdylapp.R;

public final class ItemComplaintsProposalsBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind casts the view it is given to LinearLayout to fill
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A BGASortableNinePhotoLayout from the photopicker library; the binding only holds the
   * reference and does not configure it.
   */
  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final RelativeLayout rlSJHF;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSJHF;

  @NonNull
  public final TextView tvTime;

  private ItemComplaintsProposalsBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout photoLayout, @NonNull RelativeLayout rlSJHF,
      @NonNull TextView tvContent, @NonNull TextView tvSJHF, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.photoLayout = photoLayout;
    this.rlSJHF = rlSJHF;
    this.tvContent = tvContent;
    this.tvSJHF = tvSJHF;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintsProposalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row comes back detached with no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintsProposalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only lends layout params, and the addView
    // branch below needs that parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_complaints_proposals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintsProposalsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named.
    int id;
    // The lookup order is photoLayout, rlSJHF, tvContent, tvSJHF, tvTime; the first null ends the
    // block, so later ids are never checked.
    missingId: {
      id = R.id.photoLayout;
      BGASortableNinePhotoLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.rlSJHF;
      RelativeLayout rlSJHF = rootView.findViewById(id);
      if (rlSJHF == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSJHF;
      TextView tvSJHF = rootView.findViewById(id);
      if (tvSJHF == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, even after all
      // five children were found.
      return new ItemComplaintsProposalsBinding((LinearLayout) rootView, photoLayout, rlSJHF,
          tvContent, tvSJHF, tvTime);
    }
    // getResourceName turns the numeric id held at the break into a readable package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
