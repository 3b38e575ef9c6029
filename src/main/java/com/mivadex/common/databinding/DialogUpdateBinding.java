/*
 * Binds the update dialog layout and holds a NumberProgressBar, two TextViews and an
 * AppCompatTextView. Both inflate forms end in bind. bind resolves the four children by id in
 * sequence and constructs the holder only if every one is found; the first id that is missing is
 * reported in a NullPointerException.
 */
package com.mivadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.R;
import com.mivadex.common.widgets.NumberProgressBar;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberProgressBar pbUpdateProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpDateTag;

  /**
   * The view at this id must be an AppCompatTextView instance for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvUpdateUpdate;

  private DialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull NumberProgressBar pbUpdateProgress, @NonNull TextView tvName,
      @NonNull TextView tvUpDateTag, @NonNull AppCompatTextView tvUpdateUpdate) {
    this.rootView = rootView;
    this.pbUpdateProgress = pbUpdateProgress;
    this.tvName = tvName;
    this.tvUpDateTag = tvUpDateTag;
    this.tvUpdateUpdate = tvUpdateUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is passed, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // The progress bar is checked first, so a layout missing both it and tvName reports
      // R.id.pb_update_progress.
      NumberProgressBar pbUpdateProgress = (NumberProgressBar) rootView.findViewById(id = R.id.pb_update_progress);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      TextView tvName = (TextView) rootView.findViewById(id = R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      TextView tvUpDateTag = (TextView) rootView.findViewById(id = R.id.tvUpDateTag);
      if (tvUpDateTag == null) {
        break missingId;
      }

      AppCompatTextView tvUpdateUpdate = (AppCompatTextView) rootView.findViewById(id = R.id.tv_update_update);
      if (tvUpdateUpdate == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, which matches the declared return type of getRoot.
      return new DialogUpdateBinding((LinearLayout) rootView, pbUpdateProgress, tvName, tvUpDateTag,
          tvUpdateUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
