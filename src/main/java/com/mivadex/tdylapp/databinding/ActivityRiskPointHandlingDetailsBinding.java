/*
 * Gives typed access to the activity_risk_point_handling_details layout, whose root is a
 * LinearLayout holding a FixedIndicatorView and a ViewPager. inflate builds the tree and hands it
 * to bind. bind finds both children by id and throws a NullPointerException naming the first
 * absent one; otherwise it returns an object that exposes them as final fields. The class only
 * holds the pager and indicator, and it does not link them to each other or supply their content.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.mivadex.tdylapp.R;

public final class ActivityRiskPointHandlingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRiskPointHandlingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FixedIndicatorView scrolledIndicatorView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskPointHandlingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskPointHandlingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends LayoutParams to the root without attaching it; attaching happens
    // separately below, so the return value is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_risk_point_handling_details, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskPointHandlingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Unlike the bindings with RelativeLayout roots, this one requires a LinearLayout root; any
      // other root type throws ClassCastException.
      return new ActivityRiskPointHandlingDetailsBinding((LinearLayout) rootView,
          scrolledIndicatorView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
