/*
 * Binds the activity_user_protocol layout, whose LinearLayout root holds the single FrameLayout
 * fr_user_protocol_container. inflate loads the layout, and bind resolves the container or throws
 * naming its ID.
 */
package com.mivadex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.user.R;

public final class ActivityUserProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frUserProtocolContainer;

  private ActivityUserProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frUserProtocolContainer) {
    this.rootView = rootView;
    this.frUserProtocolContainer = frUserProtocolContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProtocolBinding bind(@NonNull View rootView) {
    // Assigned before the lookup so the code after the block can name the resource. With only one
    // lookup, the exception can only ever name fr_user_protocol_container.
    int id;
    missingId: {
      id = R.id.fr_user_protocol_container;
      FrameLayout frUserProtocolContainer = rootView.findViewById(id);
      if (frUserProtocolContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the RelativeLayout roots of the other activity
      // bindings; passing any other view type throws ClassCastException here.
      return new ActivityUserProtocolBinding((LinearLayout) rootView, frUserProtocolContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
