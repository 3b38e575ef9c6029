/*
 * Binds the four required views of the activity_complaints_proposals layout under a RelativeLayout
 * root. The two inflate overloads funnel into bind, which is the only path to the private
 * constructor. bind fails fast with a NullPointerException naming the ID when the layout lacks any
 * of the four.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;
import com.mivadex.tdylapp.widget.SlideRecyclerView;

public final class ActivityComplaintsProposalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateBlackTitle titleComplaints;

  private ActivityComplaintsProposalsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAdd, @NonNull SlideRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateBlackTitle titleComplaints) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleComplaints = titleComplaints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintsProposalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, equivalent to passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintsProposalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added by hand below, which requires parent to
    // be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_complaints_proposals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintsProposalsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup jumps past the return to the error path with id still
    // naming that view. For example, if recyclerView is missing, imgAdd was already found, id
    // equals R.id.recyclerView, and swipeRefreshLayout and titleComplaints are never searched.
    missingId: {
      id = R.id.imgAdd;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById returns the first match from rootView and its descendants; if the matched
      // view is not a SlideRecyclerView, the assignment throws ClassCastException.
      SlideRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleComplaints;
      TemplateBlackTitle titleComplaints = rootView.findViewById(id);
      if (titleComplaints == null) {
        break missingId;
      }

      return new ActivityComplaintsProposalsBinding((RelativeLayout) rootView, imgAdd, recyclerView,
          swipeRefreshLayout, titleComplaints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
