/*
 * Binds the toolbar layout and exposes two TextView controls, a title TextView, a RelativeLayout,
 * a status bar LinearLayout, and the root itself as toolbarInclude. inflate passes the root to
 * bind, which looks up five ids in order and builds the holder only if all of them are present.
 * Unlike the other children, toolbarInclude is not searched for: it is the root cast to
 * LinearLayout, so it and getRoot return the same object.
 */
package com.mivadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.R;

public final class IncludeLayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnToolbarBack;

  @NonNull
  public final TextView btnToolbarHandle;

  @NonNull
  public final RelativeLayout rltToolbarLayout;

  @NonNull
  public final LinearLayout statusBar;

  /**
   * This field holds the same object as rootView, so changes made through either reference affect
   * the one root view.
   */
  @NonNull
  public final LinearLayout toolbarInclude;

  @NonNull
  public final TextView tvToolbarTitle;

  private IncludeLayoutToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnToolbarBack, @NonNull TextView btnToolbarHandle,
      @NonNull RelativeLayout rltToolbarLayout, @NonNull LinearLayout statusBar,
      @NonNull LinearLayout toolbarInclude, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.btnToolbarHandle = btnToolbarHandle;
    this.rltToolbarLayout = rltToolbarLayout;
    this.statusBar = statusBar;
    this.toolbarInclude = toolbarInclude;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns this layout's root, the view that bind
    // casts and stores twice.
    View root = inflater.inflate(R.layout.include_layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // Assigning id before each null check lets the break report the exact missing view; if
      // btn_toolbar_back is absent, none of the later lookups run.
      TextView btnToolbarBack = (TextView) rootView.findViewById(id = R.id.btn_toolbar_back);
      if (btnToolbarBack == null) {
        break missingId;
      }

      TextView btnToolbarHandle = (TextView) rootView.findViewById(id = R.id.btn_toolbar_handle);
      if (btnToolbarHandle == null) {
        break missingId;
      }

      RelativeLayout rltToolbarLayout = (RelativeLayout) rootView.findViewById(id = R.id.rlt_toolbar_layout);
      if (rltToolbarLayout == null) {
        break missingId;
      }

      LinearLayout statusBar = (LinearLayout) rootView.findViewById(id = R.id.status_bar);
      if (statusBar == null) {
        break missingId;
      }

      // The root view itself is the toolbar include
      LinearLayout toolbarInclude = (LinearLayout) rootView;

      // id was last set to R.id.status_bar above, and the root assignment does not change it, so
      // this lookup reassigns id before its own check.
      TextView tvToolbarTitle = (TextView) rootView.findViewById(id = R.id.tv_toolbar_title);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new IncludeLayoutToolbarBinding((LinearLayout) rootView, btnToolbarBack, btnToolbarHandle,
          rltToolbarLayout, statusBar, toolbarInclude, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
