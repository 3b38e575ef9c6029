/*
 * Holds typed references to the views of the activity_info layout, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated view straight to bind. bind looks up every required id under the given root.
 * Only when all are found does it pass them to the private constructor, which stores them in
 * public final fields. Otherwise it creates no binding and throws an exception naming the first
 * missing id.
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
import com.mivadex.tdylapp.widget.DragMessageButton;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Every field is final
 * and assigned once in the constructor, so the references stay tied to the one view tree given to
 * bind.
 */
public final class ActivityInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object passed to bind, typed as
   * RelativeLayout because bind casts it to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragMessageButton fabTest;

  @NonNull
  public final ImageView imgFZZFM;

  @NonNull
  public final ImageView imgFZZZM;

  @NonNull
  public final ImageView imgXL;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlDG;

  @NonNull
  public final RelativeLayout rlLZ;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlZZ;

  /**
   * TemplateBlackTitle and DragMessageButton are looked up by id like the stock widgets, so the
   * layout must declare those classes at these ids. Otherwise the assignment from findViewById
   * fails with a ClassCastException.
   */
  @NonNull
  public final TemplateBlackTitle titleInfo;

  /**
   * The numbered TextViews are ordered as strings (tv1, tv10 … tv18, tv2 …), not numerically. The
   * constructor parameters and the call at the end of bind follow the same order.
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
   * The named TextViews are also sorted with upper case before lower case, e.g. tvBYYX before tvBm
   * and tvLZ before tvLaborRelations.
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
  public final TextView tvDG;

  @NonNull
  public final TextView tvIP;

  @NonNull
  public final TextView tvJG;

  @NonNull
  public final TextView tvJS;

  @NonNull
  public final TextView tvLDGX;

  @NonNull
  public final TextView tvLZ;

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

  @NonNull
  public final TextView tvZZ;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every argument
   * came from a successful lookup. Most parameters share the TextView type, so swapping two in the
   * call from bind would still compile but bind the wrong views; keep both lists in the same
   * order.
   */
  private ActivityInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull DragMessageButton fabTest, @NonNull ImageView imgFZZFM,
      @NonNull ImageView imgFZZZM, @NonNull ImageView imgXL, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlDG, @NonNull RelativeLayout rlLZ, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlZZ, @NonNull TemplateBlackTitle titleInfo, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv18,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvAddress, @NonNull TextView tvAge, @NonNull TextView tvBYYX,
      @NonNull TextView tvBm, @NonNull TextView tvDG, @NonNull TextView tvIP,
      @NonNull TextView tvJG, @NonNull TextView tvJS, @NonNull TextView tvLDGX,
      @NonNull TextView tvLZ, @NonNull TextView tvLaborRelations, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSXZY, @NonNull TextView tvTime,
      @NonNull TextView tvXL, @NonNull TextView tvYHKH, @NonNull TextView tvZW,
      @NonNull TextView tvZZ) {
    this.rootView = rootView;
    this.fabTest = fabTest;
    this.imgFZZFM = imgFZZFM;
    this.imgFZZZM = imgFZZZM;
    this.imgXL = imgXL;
    this.llTop = llTop;
    this.rlDG = rlDG;
    this.rlLZ = rlLZ;
    this.rlMore = rlMore;
    this.rlZZ = rlZZ;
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
    this.tvDG = tvDG;
    this.tvIP = tvIP;
    this.tvJG = tvJG;
    this.tvJS = tvJS;
    this.tvLDGX = tvLDGX;
    this.tvLZ = tvLZ;
    this.tvLaborRelations = tvLaborRelations;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSXZY = tvSXZY;
    this.tvTime = tvTime;
    this.tvXL = tvXL;
    this.tvYHKH = tvYHKH;
    this.tvZW = tvZW;
    this.tvZZ = tvZZ;
  }

  /**
   * Returns the outermost view of the bound tree, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type, while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    // Attaching happens before bind, so a missing view makes bind throw after the root is already
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids. The root itself must be a
   * RelativeLayout because of the cast at the end.
   */
  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies which
    // lookup failed.
    int id;
    // The labeled block serves as an early exit: any break skips the return and falls through to
    // the error path.
    missingId: {
      // id is set before each lookup. If fabTest is absent, the break leaves id equal to
      // R.id.fabTest, and the message names that entry.
      id = R.id.fabTest;
      DragMessageButton fabTest = rootView.findViewById(id);
      // Lookups run in field order and stop at the first null. When several views are missing,
      // only the first in this order is reported.
      if (fabTest == null) {
        break missingId;
      }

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

      id = R.id.rlDG;
      RelativeLayout rlDG = rootView.findViewById(id);
      if (rlDG == null) {
        break missingId;
      }

      id = R.id.rlLZ;
      RelativeLayout rlLZ = rootView.findViewById(id);
      if (rlLZ == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rlZZ;
      RelativeLayout rlZZ = rootView.findViewById(id);
      if (rlZZ == null) {
        break missingId;
      }

      id = R.id.titleInfo;
      TemplateBlackTitle titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }

      // Example: if every view before tv1 is found but tv1 is not, id was last set to R.id.tv1.
      // The message names tv1, and later ids such as tv10 are never looked up.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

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

      id = R.id.tvDG;
      TextView tvDG = rootView.findViewById(id);
      if (tvDG == null) {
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

      id = R.id.tvLZ;
      TextView tvLZ = rootView.findViewById(id);
      if (tvLZ == null) {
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

      id = R.id.tvZZ;
      TextView tvZZ = rootView.findViewById(id);
      if (tvZZ == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a RelativeLayout
      // therefore fails with a ClassCastException rather than the missing-id message.
      return new ActivityInfoBinding((RelativeLayout) rootView, fabTest, imgFZZFM, imgFZZZM, imgXL,
          llTop, rlDG, rlLZ, rlMore, rlZZ, titleInfo, tv1, tv10, tv11, tv12, tv13, tv14, tv15, tv16,
          tv17, tv18, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvAddress, tvAge, tvBYYX, tvBm, tvDG,
          tvIP, tvJG, tvJS, tvLDGX, tvLZ, tvLaborRelations, tvName, tvPhone, tvSXZY, tvTime, tvXL,
          tvYHKH, tvZW, tvZZ);
    }
    // Converts the numeric id left by the failed lookup into its package:type/entry resource name
    // for the message. The local may reuse the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; the caller gets an unchecked exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
