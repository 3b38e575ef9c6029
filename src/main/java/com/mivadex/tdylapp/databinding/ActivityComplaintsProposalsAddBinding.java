/*
 * Gives typed access to the views of the activity_complaints_proposals_add layout. inflate builds
 * the tree from that layout and passes its root to bind; bind can also be called directly on a
 * tree inflated elsewhere. bind looks up each required child by ID and either returns an instance
 * holding all seven or throws. Every public field is therefore set exactly once and is never null.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;

public final class ActivityComplaintsProposalsAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtLXFS;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TemplateBlackTitle titleComplaintsProposalsAdd;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTag;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityComplaintsProposalsAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtContent, @NonNull EditText edtLXFS,
      @NonNull BGASortableNinePhotoLayout photoLayout, @NonNull RelativeLayout rlInfo,
      @NonNull TemplateBlackTitle titleComplaintsProposalsAdd, @NonNull TextView tvSub,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtLXFS = edtLXFS;
    this.photoLayout = photoLayout;
    this.rlInfo = rlInfo;
    this.titleComplaintsProposalsAdd = titleComplaintsProposalsAdd;
    this.tvSub = tvSub;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintsProposalsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintsProposalsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach false, so it can supply layout parameters
    // while attaching is left to the flag below; attachToParent true therefore needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_complaints_proposals_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintsProposalsAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first view
    // not found; the checks run in this fixed order and later views are not examined.
    missingId: {
      id = R.id.edtContent;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edtLXFS;
      EditText edtLXFS = rootView.findViewById(id);
      if (edtLXFS == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      BGASortableNinePhotoLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.titleComplaintsProposalsAdd;
      TemplateBlackTitle titleComplaintsProposalsAdd = rootView.findViewById(id);
      if (titleComplaintsProposalsAdd == null) {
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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityComplaintsProposalsAddBinding((RelativeLayout) rootView, edtContent,
          edtLXFS, photoLayout, rlInfo, titleComplaintsProposalsAdd, tvSub, tvTag);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
