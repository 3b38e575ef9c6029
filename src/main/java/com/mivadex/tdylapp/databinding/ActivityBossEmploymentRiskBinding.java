/*
 * Binds the activity_boss_employment_risk layout, whose root is a LinearLayout, to its indicator
 * and pager children. Inflate builds the tree and calls bind, which returns a binding only when
 * both IDs resolve and otherwise throws, naming the missing one.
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

public final class ActivityBossEmploymentRiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBossEmploymentRiskBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBossEmploymentRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBossEmploymentRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, when present, only supplies layout params, and addView
    // attaches afterwards.
    View root = inflater.inflate(R.layout.activity_boss_employment_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBossEmploymentRiskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are ordered: if scrolledIndicatorView is missing, viewPager is never searched and id
    // still holds R.id.scrolledIndicatorView for the message.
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

      // Casting the root requires a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityBossEmploymentRiskBinding((LinearLayout) rootView, scrolledIndicatorView,
          viewPager);
    }
    // The resource name of the failing ID goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
