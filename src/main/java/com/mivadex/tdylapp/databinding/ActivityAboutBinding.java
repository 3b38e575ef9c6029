/*
 * Gives typed access to the views of the activity_about layout. Both inflate overloads build the
 * view tree and pass it to bind. Bind looks up every required child by ID and constructs the
 * binding only when all of them exist; otherwise it throws. The fields are final, so a binding
 * stays tied to one tree, and getRoot returns the top RelativeLayout of that tree.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Top of the bound tree, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The constructor assigns each public child reference once, only bind calls it, and bind has
   * checked every reference for null first.
   */
  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final TemplateBlackTitle titleAbout;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv333;

  @NonNull
  public final TextView tvFWXY;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersions;

  @NonNull
  public final TextView tvYSXY;

  @NonNull
  public final View vv;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imgLogo,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlLogo,
      @NonNull TemplateBlackTitle titleAbout, @NonNull TextView tv222, @NonNull TextView tv333,
      @NonNull TextView tvFWXY, @NonNull TextView tvName, @NonNull TextView tvVersions,
      @NonNull TextView tvYSXY, @NonNull View vv) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rlBottom = rlBottom;
    this.rlLogo = rlLogo;
    this.titleAbout = titleAbout;
    this.tv222 = tv222;
    this.tv333 = tv333;
    this.tvFWXY = tvFWXY;
    this.tvName = tvName;
    this.tvVersions = tvVersions;
    this.tvYSXY = tvYSXY;
    this.vv = vv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only supplies layout params. Attaching happens
    // in the explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // A null lookup breaks out of this labelled block, skipping the constructor and reaching the
    // exception, so later views are never checked.
    missingId: {
      id = R.id.imgLogo;
      RoundedImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = rootView.findViewById(id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.titleAbout;
      TemplateBlackTitle titleAbout = rootView.findViewById(id);
      if (titleAbout == null) {
        break missingId;
      }

      id = R.id.tv222;
      TextView tv222 = rootView.findViewById(id);
      if (tv222 == null) {
        break missingId;
      }

      id = R.id.tv333;
      TextView tv333 = rootView.findViewById(id);
      if (tv333 == null) {
        break missingId;
      }

      id = R.id.tvFWXY;
      TextView tvFWXY = rootView.findViewById(id);
      if (tvFWXY == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVersions;
      TextView tvVersions = rootView.findViewById(id);
      if (tvVersions == null) {
        break missingId;
      }

      id = R.id.tvYSXY;
      TextView tvYSXY = rootView.findViewById(id);
      if (tvYSXY == null) {
        break missingId;
      }

      id = R.id.vv;
      View vv = rootView.findViewById(id);
      if (vv == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root, as this layout's inflate yields; another root type
      // fails with ClassCastException.
      return new ActivityAboutBinding((RelativeLayout) rootView, imgLogo, rlBottom, rlLogo,
          titleAbout, tv222, tv333, tvFWXY, tvName, tvVersions, tvYSXY, vv);
    }
    // Turns the ID into its resource name for the message; if only tvName is absent, seven lookups
    // succeed, id stays at R.id.tvName and that name ends the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
