/*
 * Binds the activity_department_choose layout: a RelativeLayout root holding a FrameLayout, two
 * VerticalRecyclerView lists, a title bar and tvSub. An instance comes either from inflate, which
 * inflates the layout and delegates to bind, or from bind on an existing tree. bind either finds
 * all five children or throws, so callers need no null checks on the public fields.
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

public final class ActivityDepartmentChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final VerticalRecyclerView nameRecyclerView;

  /**
   * Shares its type with nameRecyclerView; the two are told apart only by ID.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TemplateBlackTitle titleDepartmentChoose;

  @NonNull
  public final TextView tvSub;

  private ActivityDepartmentChooseBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDepartmentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here; attachment happens below only when attachToParent
    // is set, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_department_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentChooseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path below can name the view that failed.
    // For example, a layout lacking titleDepartmentChoose stops at that step, and tvSub is never
    // looked up.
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

      return new ActivityDepartmentChooseBinding((RelativeLayout) rootView, frameLayout,
          nameRecyclerView, recyclerView, titleDepartmentChoose, tvSub);
    }
    // Only reached by a break out of the labeled block; a successful bind returns before this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
