/*
 * Gives typed access to the views of the dialog_info_fxd_list layout: a RecyclerView, three
 * RelativeLayouts, three TextViews and two plain Views under a RelativeLayout root. The inflate
 * methods build the tree from the layout resource and delegate to bind. bind looks up each child
 * by ID, throws at the first one missing, and otherwise constructs the binding with non-null
 * fields. getRoot returns the root those views hang from.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivadex.tdylapp.R;

public final class DialogInfoFxdListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only stores this reference; nothing in this class sets an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * R.id.rl, tvAgree, tvCancel, tv_title, view_1 and view_2 are also looked up by
   * DialogExamineBinding. findViewById searches only under the root it is given, so sharing an ID
   * across the two layouts does not mix their views.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlLJCL;

  @NonNull
  public final RelativeLayout rlZBCL;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument.
   */
  private DialogInfoFxdListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlLJCL,
      @NonNull RelativeLayout rlZBCL, @NonNull TextView tvAgree, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.rlLJCL = rlLJCL;
    this.rlZBCL = rlZBCL;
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
  public static DialogInfoFxdListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoFxdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of the parent, which the cast in bind
    // relies on.
    View root = inflater.inflate(R.layout.dialog_info_fxd_list, parent, false);
    if (attachToParent) {
      // Attachment is done separately and requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoFxdListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Lookups begin with recyclerView; if it is missing, id stays R.id.recyclerView and no other
    // view is searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlLJCL;
      RelativeLayout rlLJCL = rootView.findViewById(id);
      if (rlLJCL == null) {
        break missingId;
      }

      id = R.id.rlZBCL;
      RelativeLayout rlZBCL = rootView.findViewById(id);
      if (rlZBCL == null) {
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

      // Reached only after all nine lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogInfoFxdListBinding((RelativeLayout) rootView, recyclerView, rl, rlLJCL,
          rlZBCL, tvAgree, tvCancel, tvTitle, view1, view2);
    }
    // The resource name replaces the raw ID in the message, and the unchecked exception goes up to
    // the caller of inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
