/*
 * Wraps the root of the activity_employee_management layout with its indicator, title and pager
 * views, so callers reach them as final fields instead of repeated lookups. Both inflate overloads
 * end in bind, which resolves every required child once and either returns a complete binding or
 * throws, so a binding never holds a null child.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;

public final class ActivityEmployeeManagementBinding implements ViewBinding {
  /**
   * Kept as the LinearLayout cast in bind, so getRoot can return that narrower type instead of a
   * plain View.
   */
  private final LinearLayout rootView;

  public final FixedIndicatorView scrolledIndicatorView;

  public final TemplateBlackTitle titleEmployeeManagement;

  public final ViewPager viewPager;

  private ActivityEmployeeManagementBinding(LinearLayout rootView,
      FixedIndicatorView scrolledIndicatorView, TemplateBlackTitle titleEmployeeManagement,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleEmployeeManagement = titleEmployeeManagement;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  public static ActivityEmployeeManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEmployeeManagementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and passing parent only lets it build layout params
    // for the root. Attaching happens by hand below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_employee_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root fails at the first lookup. A root that is not a LinearLayout throws
   * ClassCastException at the final cast, but only if all three ids are found first.
   */
  public static ActivityEmployeeManagementBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleEmployeeManagement;
      TemplateBlackTitle titleEmployeeManagement = rootView.findViewById(id);
      if (titleEmployeeManagement == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityEmployeeManagementBinding((LinearLayout) rootView, scrolledIndicatorView,
          titleEmployeeManagement, viewPager);
    }
    // Reached only through a break, with id still holding the lookup that failed: a missing pager
    // leaves id at R.id.viewPager, and the message ends with that name in package:id/viewPager
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
