/*
 * Binds one inflated layout, rooted in a RelativeLayout, to typed fields for three images, a top
 * row, a title bar and 34 text views. Both inflate overloads pass the new root to bind. bind looks
 * up each field's view by id in a fixed order, stops and throws at the first absent one, and
 * otherwise passes all found views positionally into the private constructor. Every view reference
 * is final, so one instance stays tied to one root for its life; nothing in this class writes to
 * or reads from the views it holds.
 */
package com.mivadex.tdylapp.databinding;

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

import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;

public final class ActivityExamineInfoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the supplied view to RelativeLayout, so
   * any other root type throws ClassCastException before an instance is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imgFZZFM, imgFZZZM and imgXL are the three ImageView references and the first three lookups in
   * bind, so an absent one is reported before any text view.
   */
  @NonNull
  public final ImageView imgFZZFM;

  @NonNull
  public final ImageView imgFZZZM;

  @NonNull
  public final ImageView imgXL;

  /**
   * llTop is a LinearLayout reference inside the RelativeLayout root; like every other field it is
   * required, as this class has no optional lookups.
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * The view with this id must be a TemplateBlackTitle or a subclass of it, or the typed
   * assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final TemplateBlackTitle titleInfo;

  /**
   * The numbered text views are declared and looked up in string order of their names, tv1, tv10
   * to tv18, then tv2 to tv9, not in numeric order.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * The named text views follow the numbered ones, also in name order, with tvBYYX before tvBm and
   * tvLDGX before tvLaborRelations because upper-case letters sort before lower-case ones.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBYYX;

  @NonNull
  public final TextView tvBm;

  @NonNull
  public final TextView tvIP;

  @NonNull
  public final TextView tvJG;

  @NonNull
  public final TextView tvJS;

  @NonNull
  public final TextView tvLDGX;

  @NonNull
  public final TextView tvLaborRelations;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSXZY;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXL;

  @NonNull
  public final TextView tvYHKH;

  @NonNull
  public final TextView tvZW;

  /**
   * Parameters are positional and 34 of them share the TextView type, so swapping two text view
   * arguments would still compile yet bind each field to the other's view; this order must match
   * the call in bind.
   */
  private ActivityExamineInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFZZFM, @NonNull ImageView imgFZZZM, @NonNull ImageView imgXL,
      @NonNull LinearLayout llTop, @NonNull TemplateBlackTitle titleInfo, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv18, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvAddress, @NonNull TextView tvAge, @NonNull TextView tvBYYX,
      @NonNull TextView tvBm, @NonNull TextView tvIP, @NonNull TextView tvJG,
      @NonNull TextView tvJS, @NonNull TextView tvLDGX, @NonNull TextView tvLaborRelations,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSXZY,
      @NonNull TextView tvTime, @NonNull TextView tvXL, @NonNull TextView tvYHKH,
      @NonNull TextView tvZW) {
    this.rootView = rootView;
    this.imgFZZFM = imgFZZFM;
    this.imgFZZZM = imgFZZZM;
    this.imgXL = imgXL;
    this.llTop = llTop;
    this.titleInfo = titleInfo;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvBYYX = tvBYYX;
    this.tvBm = tvBm;
    this.tvIP = tvIP;
    this.tvJG = tvJG;
    this.tvJS = tvJS;
    this.tvLDGX = tvLDGX;
    this.tvLaborRelations = tvLaborRelations;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSXZY = tvSXZY;
    this.tvTime = tvTime;
    this.tvXL = tvXL;
    this.tvYHKH = tvYHKH;
    this.tvZW = tvZW;
  }

  /**
   * The narrowed return type lets callers use the RelativeLayout without casting, which holds
   * because bind casts before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation; attachment is the next step,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_examine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so each id may sit at any depth under the
   * root.
   */
  @NonNull
  public static ActivityExamineInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Because id is assigned before each lookup, the value left after a break identifies the
    // failed view among the 39 lookups.
    missingId: {
      id = R.id.imgFZZFM;
      ImageView imgFZZFM = rootView.findViewById(id);
      if (imgFZZFM == null) {
        break missingId;
      }

      id = R.id.imgFZZZM;
      ImageView imgFZZZM = rootView.findViewById(id);
      if (imgFZZZM == null) {
        break missingId;
      }

      id = R.id.imgXL;
      ImageView imgXL = rootView.findViewById(id);
      if (imgXL == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.titleInfo;
      TemplateBlackTitle titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // This lookup comes right after tv1, so if tv2 and tv10 were both absent, the exception
      // would name tv10, since it is checked first.
      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = rootView.findViewById(id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = rootView.findViewById(id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = rootView.findViewById(id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = rootView.findViewById(id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = rootView.findViewById(id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBYYX;
      TextView tvBYYX = rootView.findViewById(id);
      if (tvBYYX == null) {
        break missingId;
      }

      id = R.id.tvBm;
      TextView tvBm = rootView.findViewById(id);
      if (tvBm == null) {
        break missingId;
      }

      id = R.id.tvIP;
      TextView tvIP = rootView.findViewById(id);
      if (tvIP == null) {
        break missingId;
      }

      id = R.id.tvJG;
      TextView tvJG = rootView.findViewById(id);
      if (tvJG == null) {
        break missingId;
      }

      id = R.id.tvJS;
      TextView tvJS = rootView.findViewById(id);
      if (tvJS == null) {
        break missingId;
      }

      id = R.id.tvLDGX;
      TextView tvLDGX = rootView.findViewById(id);
      if (tvLDGX == null) {
        break missingId;
      }

      id = R.id.tvLaborRelations;
      TextView tvLaborRelations = rootView.findViewById(id);
      if (tvLaborRelations == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSXZY;
      TextView tvSXZY = rootView.findViewById(id);
      if (tvSXZY == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvXL;
      TextView tvXL = rootView.findViewById(id);
      if (tvXL == null) {
        break missingId;
      }

      id = R.id.tvYHKH;
      TextView tvYHKH = rootView.findViewById(id);
      if (tvYHKH == null) {
        break missingId;
      }

      id = R.id.tvZW;
      TextView tvZW = rootView.findViewById(id);
      if (tvZW == null) {
        break missingId;
      }

      // Reached only after all 39 lookups succeed; the root is cast here, after the lookups, so a
      // root that is not a RelativeLayout fails at this cast even when every child exists.
      return new ActivityExamineInfoBinding((RelativeLayout) rootView, imgFZZFM, imgFZZZM, imgXL,
          llTop, titleInfo, tv1, tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17, tv18, tv2, tv3,
          tv4, tv5, tv6, tv7, tv8, tv9, tvAddress, tvAge, tvBYYX, tvBm, tvIP, tvJG, tvJS, tvLDGX,
          tvLaborRelations, tvName, tvPhone, tvSXZY, tvTime, tvXL, tvYHKH, tvZW);
    }
    // getResourceName turns the stored id into text of the form package:id/entry, for example
    // ending in id/tvZW when the last lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
