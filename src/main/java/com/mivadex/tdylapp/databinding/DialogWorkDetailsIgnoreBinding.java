/*
 * Wraps the dialog_work_details_ignore layout, whose binding keeps only its ConstraintLayout root
 * and looks up no child views by id. inflate creates the tree and hands the root to bind, which
 * checks for null and casts.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivadex.tdylapp.R;

public final class DialogWorkDetailsIgnoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogWorkDetailsIgnoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkDetailsIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkDetailsIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_work_details_ignore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkDetailsIgnoreBinding bind(@NonNull View rootView) {
    // This check takes the place of the per-id lookups other bindings do. A null root fails here
    // with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new DialogWorkDetailsIgnoreBinding((ConstraintLayout) rootView);
  }
}
