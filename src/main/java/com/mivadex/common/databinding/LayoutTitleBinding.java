/*
 * Binds the title bar layout and holds an image view, three text views, a LinearLayout and a plain
 * View. inflate inflates the layout and passes the root to bind. bind finds six children by id in
 * order and returns a holder only if all are present; the root must be a RelativeLayout.
 */
package com.mivadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtMore;

  /**
   * This field is kept as a plain View, so only View methods such as setVisibility apply without a
   * cast.
   */
  @NonNull
  public final View viewBottomLine;

  private LayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMore,
      @NonNull TextView title, @NonNull LinearLayout titleBack, @NonNull TextView txtBack,
      @NonNull TextView txtMore, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.title = title;
    this.titleBack = titleBack;
    this.txtBack = txtBack;
    this.txtMore = txtMore;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result as the layout root; the parent, if given, only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // Lookups begin with img_more; if it is missing, the exception names it and no other child
      // is searched.
      ImageView imgMore = (ImageView) rootView.findViewById(id = R.id.img_more);
      if (imgMore == null) {
        break missingId;
      }

      TextView title = (TextView) rootView.findViewById(id = R.id.title);
      if (title == null) {
        break missingId;
      }

      LinearLayout titleBack = (LinearLayout) rootView.findViewById(id = R.id.title_back);
      if (titleBack == null) {
        break missingId;
      }

      TextView txtBack = (TextView) rootView.findViewById(id = R.id.txt_back);
      if (txtBack == null) {
        break missingId;
      }

      TextView txtMore = (TextView) rootView.findViewById(id = R.id.txt_more);
      if (txtMore == null) {
        break missingId;
      }

      // findViewById's result is used as a View directly, so no cast is applied.
      View viewBottomLine = rootView.findViewById(id = R.id.view_bottom_line);
      if (viewBottomLine == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new LayoutTitleBinding((RelativeLayout) rootView, imgMore, title, titleBack, txtBack,
          txtMore, viewBottomLine);
    }
    // getResourceName maps the id recorded by the failed lookup to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
