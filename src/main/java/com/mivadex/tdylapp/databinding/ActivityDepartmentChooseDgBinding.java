/*
 * Binds the activity_department_choose_dg layout with the same five view IDs, types and lookup
 * order as the binding for activity_department_choose; only the inflated layout resource differs.
 * inflate builds the tree and hands it to bind. bind returns a complete instance or throws on the
 * first missing ID.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;

public final class ActivityDepartmentChooseDgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * nameRecyclerView and recyclerView are both VerticalRecyclerView. Swapping their IDs in the
   * layout would not fail binding, but it would swap the lists the two fields refer to.
   */
  @NonNull
  public final VerticalRecyclerView nameRecyclerView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TemplateBlackTitle titleDepartmentChoose;

  @NonNull
  public final TextView tvSub;

  private ActivityDepartmentChooseDgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull VerticalRecyclerView nameRecyclerView,
      @NonNull VerticalRecyclerView recyclerView,
      @NonNull TemplateBlackTitle titleDepartmentChoose, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.nameRecyclerView = nameRecyclerView;
    this.recyclerView = recyclerView;
    this.titleDepartmentChoose = titleDepartmentChoose;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentChooseDgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so callers that need the view in a container
    // must add getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentChooseDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout parameters; the later
    // addView is the only attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_department_choose_dg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentChooseDgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first null breaks out with id still set to that view's
    // ID, which the message below resolves to a name.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.nameRecyclerView;
      VerticalRecyclerView nameRecyclerView = rootView.findViewById(id);
      if (nameRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleDepartmentChoose;
      TemplateBlackTitle titleDepartmentChoose = rootView.findViewById(id);
      if (titleDepartmentChoose == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException even though every
      // child was found.
      return new ActivityDepartmentChooseDgBinding((RelativeLayout) rootView, frameLayout,
          nameRecyclerView, recyclerView, titleDepartmentChoose, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
