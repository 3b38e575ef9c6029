/*
 * Binds the activity_login_all_service layout, a RelativeLayout root with a vertical list and a
 * title bar. bind resolves recyclerView and then ttAllService. It returns a binding only if both
 * are found and otherwise throws with the name of the missing id.
 */
package com.mivadex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.user.R;

public final class ActivityLoginAllServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * VerticalRecyclerView comes from the com.lxj.xpopup widget package. The layout must declare
   * that class for this id, or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TemplateTitle ttAllService;

  private ActivityLoginAllServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TemplateTitle ttAllService) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ttAllService = ttAllService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAllServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent while
    // keeping the returned view as the layout root.
    View root = inflater.inflate(R.layout.activity_login_all_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAllServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ttAllService;
      TemplateTitle ttAllService = rootView.findViewById(id);
      if (ttAllService == null) {
        break missingId;
      }

      return new ActivityLoginAllServiceBinding((RelativeLayout) rootView, recyclerView,
          ttAllService);
    }
    // If recyclerView is missing, ttAllService is never looked up, so the message names
    // recyclerView even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
