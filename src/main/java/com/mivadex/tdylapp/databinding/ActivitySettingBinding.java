/*
 * Wraps the activity_setting layout in a typed holder of its views. inflate reads the layout and
 * hands its root to bind, which finds fourteen child views by id and keeps them in final public
 * fields next to the LinearLayout root. Callers either inflate, or call bind on a view they
 * already inflated. Both paths give a fully filled object or throw, so no field is null after
 * construction, and the object holds no state beyond these references.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.widgets.AvatarCircleImageView;
import com.mivadex.tdylapp.R;

import org.angmarch.views.NiceSpinner;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarCircleImageView avHeard;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlDQBB;

  @NonNull
  public final RelativeLayout rlQH;

  @NonNull
  public final RelativeLayout rlTSJY;

  @NonNull
  public final RelativeLayout rlYHXY;

  @NonNull
  public final RelativeLayout rlYSXY;

  @NonNull
  public final RelativeLayout rlZXZH;

  @NonNull
  public final NiceSpinner spinnerSF;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTCDL;

  @NonNull
  public final TextView tvVersion;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarCircleImageView avHeard, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlDQBB,
      @NonNull RelativeLayout rlQH, @NonNull RelativeLayout rlTSJY,
      @NonNull RelativeLayout rlYHXY, @NonNull RelativeLayout rlYSXY,
      @NonNull RelativeLayout rlZXZH, @NonNull NiceSpinner spinnerSF, @NonNull TextView tvCompany,
      @NonNull TextView tvName, @NonNull TextView tvTCDL, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.avHeard = avHeard;
    this.ll = ll;
    this.rlAbout = rlAbout;
    this.rlDQBB = rlDQBB;
    this.rlQH = rlQH;
    this.rlTSJY = rlTSJY;
    this.rlYHXY = rlYHXY;
    this.rlYSXY = rlYSXY;
    this.rlZXZH = rlZXZH;
    this.spinnerSF = spinnerSF;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvTCDL = tvTCDL;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the very view that was passed to bind, already typed, so it can go straight to
   * Activity.setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not resolved against any container, which
   * fits activity content views.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built from it; attaching stays
    // false here and is done by hand below, so bind always receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block sends any failed lookup to the error path with id still set to the id
    // just tried; if avHeard and ll are found but rlAbout is not, id equals R.id.rlAbout at the
    // break.
    missingId: {
      id = R.id.avHeard;
      AvatarCircleImageView avHeard = rootView.findViewById(id);
      if (avHeard == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rlAbout;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rlDQBB;
      RelativeLayout rlDQBB = rootView.findViewById(id);
      if (rlDQBB == null) {
        break missingId;
      }

      id = R.id.rlQH;
      RelativeLayout rlQH = rootView.findViewById(id);
      if (rlQH == null) {
        break missingId;
      }

      id = R.id.rlTSJY;
      RelativeLayout rlTSJY = rootView.findViewById(id);
      if (rlTSJY == null) {
        break missingId;
      }

      id = R.id.rlYHXY;
      RelativeLayout rlYHXY = rootView.findViewById(id);
      if (rlYHXY == null) {
        break missingId;
      }

      id = R.id.rlYSXY;
      RelativeLayout rlYSXY = rootView.findViewById(id);
      if (rlYSXY == null) {
        break missingId;
      }

      id = R.id.rlZXZH;
      RelativeLayout rlZXZH = rootView.findViewById(id);
      if (rlZXZH == null) {
        break missingId;
      }

      id = R.id.spinnerSF;
      NiceSpinner spinnerSF = rootView.findViewById(id);
      if (spinnerSF == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTCDL;
      TextView tvTCDL = rootView.findViewById(id);
      if (tvTCDL == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups are non-null; the cast throws ClassCastException if
      // the root is another ViewGroup type.
      return new ActivitySettingBinding((LinearLayout) rootView, avHeard, ll, rlAbout, rlDQBB, rlQH,
          rlTSJY, rlYHXY, rlYSXY, rlZXZH, spinnerSF, tvCompany, tvName, tvTCDL, tvVersion);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message names the
    // view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
