/*
 * Gives typed access to the views of the dialog_info_more layout. inflate builds the tree from
 * that layout and hands its root to bind, which finds three RelativeLayout children by id and
 * stores them with the root. Callers use either inflate or bind on an existing tree, then getRoot
 * for the top view.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.tdylapp.R;

public final class DialogInfoMoreBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlTbfxd;

  @NonNull
  public final RelativeLayout rlXGLDGX;

  private DialogInfoMoreBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlDel,
      @NonNull RelativeLayout rlTbfxd, @NonNull RelativeLayout rlXGLDGX) {
    this.rootView = rootView;
    this.rlDel = rlDel;
    this.rlTbfxd = rlTbfxd;
    this.rlXGLDGX = rlXGLDGX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. If attachToParent is true and the
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_info_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rlDel;
      RelativeLayout rlDel = rootView.findViewById(id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.rlTbfxd;
      RelativeLayout rlTbfxd = rootView.findViewById(id);
      if (rlTbfxd == null) {
        break missingId;
      }

      id = R.id.rlXGLDGX;
      RelativeLayout rlXGLDGX = rootView.findViewById(id);
      if (rlXGLDGX == null) {
        break missingId;
      }

      return new DialogInfoMoreBinding((LinearLayout) rootView, rlDel, rlTbfxd, rlXGLDGX);
    }
    // For example, if rlDel and rlTbfxd are found but rlXGLDGX is not, id still holds
    // R.id.rlXGLDGX and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
