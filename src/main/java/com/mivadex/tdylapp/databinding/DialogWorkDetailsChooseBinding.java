/*
 * Binds the dialog_work_details_choose layout, whose RelativeLayout root holds an ImageView, two
 * RelativeLayouts, three TextViews and a CustomSlideToUnlockView from an external library. inflate
 * creates the tree and passes the root to bind. bind resolves the seven children by id in
 * declaration order and throws on the first one it cannot find, so a binding only exists with all
 * fields set.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qdong.slide_to_unlock_view.CustomSlideToUnlockView;
import com.mivadex.tdylapp.R;

public final class DialogWorkDetailsChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * bind assigns findViewById's generic result to this library type, so a view with this id but of
   * another class fails there with ClassCastException.
   */
  @NonNull
  public final CustomSlideToUnlockView slideToUnlock;

  @NonNull
  public final TextView tv201;

  @NonNull
  public final TextView tv202;

  @NonNull
  public final TextView tvTag;

  private DialogWorkDetailsChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull CustomSlideToUnlockView slideToUnlock, @NonNull TextView tv201,
      @NonNull TextView tv202, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.slideToUnlock = slideToUnlock;
    this.tv201 = tv201;
    this.tv202 = tv202;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkDetailsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkDetailsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_work_details_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkDetailsChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id first, so after any break the variable names the view whose lookup
    // returned null.
    missingId: {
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

      // This line runs only after imgClose, rl1 and rl2 were found. A null here reports
      // slideToUnlock even if later views are also absent.
      id = R.id.slideToUnlock;
      CustomSlideToUnlockView slideToUnlock = rootView.findViewById(id);
      if (slideToUnlock == null) {
        break missingId;
      }

      id = R.id.tv201;
      TextView tv201 = rootView.findViewById(id);
      if (tv201 == null) {
        break missingId;
      }

      id = R.id.tv202;
      TextView tv202 = rootView.findViewById(id);
      if (tv202 == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new DialogWorkDetailsChooseBinding((RelativeLayout) rootView, imgClose, rl1, rl2,
          slideToUnlock, tv201, tv202, tvTag);
    }
    // Reached only by a break; the NullPointerException carries the resource name of that id, not
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
