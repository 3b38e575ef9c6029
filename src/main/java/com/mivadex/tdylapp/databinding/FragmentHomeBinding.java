/*
 * Binds the views of the fragment_home layout to public final fields, so a fragment can reach them
 * without repeated lookups. inflate builds the view tree from the layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order, stops at the first one absent,
 * and otherwise creates the holder through the private constructor. The holder keeps no state
 * beyond those references, and getRoot returns the RelativeLayout that must sit at the top of the
 * layout. Several ids are bound to app-specific widget types, so the layout XML and these declared
 * types must change together.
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

import com.mivadex.tdylapp.R;
import com.mivadex.tdylapp.widget.Comet;
import com.mivadex.tdylapp.widget.MarqueeTextView;
import com.mivadex.tdylapp.widget.ProgressBar;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the view it was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An app widget type, so the layout must place that class, or a subclass of it, under the comet
   * id.
   */
  @NonNull
  public final Comet comet;

  /**
   * Declared as TextView despite its prefix, so the element under img101 must be a TextView or a
   * subclass of it. An ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView img101;

  @NonNull
  public final TextView img102;

  @NonNull
  public final ImageView imgHomeIcon;

  @NonNull
  public final ImageView imgHomeIcon2;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgNewEmployeeFiling;

  @NonNull
  public final ImageView imgPhysicalEeamination;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MarqueeTextView marqueeTextView;

  /**
   * Typed as com.mivadex.tdylapp.widget.ProgressBar rather than android.widget.ProgressBar,
   * because of this file's import, so code using this field works with the app class.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlDay2;

  @NonNull
  public final RelativeLayout rlFXRW;

  @NonNull
  public final RelativeLayout rlGD;

  @NonNull
  public final RelativeLayout rlHigh;

  @NonNull
  public final RelativeLayout rlHigh2;

  @NonNull
  public final RelativeLayout rlLB;

  @NonNull
  public final RelativeLayout rlLow;

  @NonNull
  public final RelativeLayout rlLow2;

  @NonNull
  public final RelativeLayout rlMid;

  @NonNull
  public final RelativeLayout rlMid2;

  @NonNull
  public final RelativeLayout rlMidFX;

  @NonNull
  public final RelativeLayout rlMidFX2;

  @NonNull
  public final RelativeLayout rlNew;

  @NonNull
  public final RelativeLayout rlNewEmployeeFiling;

  @NonNull
  public final RelativeLayout rlPhysicalEeamination;

  @NonNull
  public final RelativeLayout rlRS;

  @NonNull
  public final RelativeLayout rlSY;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlXYGJD;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvFX;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHigh2;

  @NonNull
  public final TextView tvHighNum;

  @NonNull
  public final TextView tvHighNum2;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLow2;

  @NonNull
  public final TextView tvLowNum;

  @NonNull
  public final TextView tvLowNum2;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvMid2;

  @NonNull
  public final TextView tvMidNum;

  @NonNull
  public final TextView tvMidNum2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQB;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWCL;

  @NonNull
  public final TextView tvYJDC;

  /**
   * The only field typed as plain View, so any widget under the vv122 id binds here, while vv123
   * next to it must be a TextView.
   */
  @NonNull
  public final View vv122;

  @NonNull
  public final TextView vv123;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field is ever null.
   * Adding a view means keeping this parameter order in step with the argument list in bind.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Comet comet,
      @NonNull TextView img101, @NonNull TextView img102, @NonNull ImageView imgHomeIcon,
      @NonNull ImageView imgHomeIcon2, @NonNull ImageView imgNew,
      @NonNull ImageView imgNewEmployeeFiling, @NonNull ImageView imgPhysicalEeamination,
      @NonNull LinearLayout ll, @NonNull MarqueeTextView marqueeTextView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlCheck, @NonNull RelativeLayout rlDay,
      @NonNull RelativeLayout rlDay2, @NonNull RelativeLayout rlFXRW, @NonNull RelativeLayout rlGD,
      @NonNull RelativeLayout rlHigh, @NonNull RelativeLayout rlHigh2, @NonNull RelativeLayout rlLB,
      @NonNull RelativeLayout rlLow, @NonNull RelativeLayout rlLow2, @NonNull RelativeLayout rlMid,
      @NonNull RelativeLayout rlMid2, @NonNull RelativeLayout rlMidFX,
      @NonNull RelativeLayout rlMidFX2, @NonNull RelativeLayout rlNew,
      @NonNull RelativeLayout rlNewEmployeeFiling, @NonNull RelativeLayout rlPhysicalEeamination,
      @NonNull RelativeLayout rlRS, @NonNull RelativeLayout rlSY, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlXYGJD, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv111, @NonNull TextView tv12, @NonNull TextView tv3, @NonNull TextView tv32,
      @NonNull TextView tvDay, @NonNull TextView tvDay2, @NonNull TextView tvFX,
      @NonNull TextView tvHigh, @NonNull TextView tvHigh2, @NonNull TextView tvHighNum,
      @NonNull TextView tvHighNum2, @NonNull TextView tvLow, @NonNull TextView tvLow2,
      @NonNull TextView tvLowNum, @NonNull TextView tvLowNum2, @NonNull TextView tvMid,
      @NonNull TextView tvMid2, @NonNull TextView tvMidNum, @NonNull TextView tvMidNum2,
      @NonNull TextView tvName, @NonNull TextView tvQB, @NonNull TextView tvTag,
      @NonNull TextView tvWCL, @NonNull TextView tvYJDC, @NonNull View vv122,
      @NonNull TextView vv123) {
    // Plain reference copies in parameter order. The holder refers to one inflated tree, so each
    // new inflate needs a fresh binding to reach the new views.
    this.rootView = rootView;
    this.comet = comet;
    this.img101 = img101;
    this.img102 = img102;
    this.imgHomeIcon = imgHomeIcon;
    this.imgHomeIcon2 = imgHomeIcon2;
    this.imgNew = imgNew;
    this.imgNewEmployeeFiling = imgNewEmployeeFiling;
    this.imgPhysicalEeamination = imgPhysicalEeamination;
    this.ll = ll;
    this.marqueeTextView = marqueeTextView;
    this.progressBar = progressBar;
    this.rlCheck = rlCheck;
    this.rlDay = rlDay;
    this.rlDay2 = rlDay2;
    this.rlFXRW = rlFXRW;
    this.rlGD = rlGD;
    this.rlHigh = rlHigh;
    this.rlHigh2 = rlHigh2;
    this.rlLB = rlLB;
    this.rlLow = rlLow;
    this.rlLow2 = rlLow2;
    this.rlMid = rlMid;
    this.rlMid2 = rlMid2;
    this.rlMidFX = rlMidFX;
    this.rlMidFX2 = rlMidFX2;
    this.rlNew = rlNew;
    this.rlNewEmployeeFiling = rlNewEmployeeFiling;
    this.rlPhysicalEeamination = rlPhysicalEeamination;
    this.rlRS = rlRS;
    this.rlSY = rlSY;
    this.rlTop = rlTop;
    this.rlXYGJD = rlXYGJD;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv111 = tv111;
    this.tv12 = tv12;
    this.tv3 = tv3;
    this.tv32 = tv32;
    this.tvDay = tvDay;
    this.tvDay2 = tvDay2;
    this.tvFX = tvFX;
    this.tvHigh = tvHigh;
    this.tvHigh2 = tvHigh2;
    this.tvHighNum = tvHighNum;
    this.tvHighNum2 = tvHighNum2;
    this.tvLow = tvLow;
    this.tvLow2 = tvLow2;
    this.tvLowNum = tvLowNum;
    this.tvLowNum2 = tvLowNum2;
    this.tvMid = tvMid;
    this.tvMid2 = tvMid2;
    this.tvMidNum = tvMidNum;
    this.tvMidNum2 = tvMidNum2;
    this.tvName = tvName;
    this.tvQB = tvQB;
    this.tvTag = tvTag;
    this.tvWCL = tvWCL;
    this.tvYJDC = tvYJDC;
    this.vv122 = vv122;
    this.vv123 = vv123;
  }

  /**
   * Returns the stored root, which carries the whole bound tree, so callers attach or return this
   * view rather than any child field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ params on the XML root are not resolved against a
   * container, and the tree is left unattached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating lets the root take its layout params from parent without being
   * attached to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done here rather than by inflate, because inflate with true would return parent
    // instead of the layout root. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the labelled block is left with break at the first null,
   * which skips every later lookup and the constructor call. The label and the String missingId
   * below share a name, but Java keeps labels and variables in separate namespaces.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById is generic, so the result is cast to the declared Comet type at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // returning null.
      id = R.id.comet;
      Comet comet = rootView.findViewById(id);
      if (comet == null) {
        break missingId;
      }

      id = R.id.img101;
      TextView img101 = rootView.findViewById(id);
      if (img101 == null) {
        break missingId;
      }

      id = R.id.img102;
      TextView img102 = rootView.findViewById(id);
      if (img102 == null) {
        break missingId;
      }

      id = R.id.imgHomeIcon;
      ImageView imgHomeIcon = rootView.findViewById(id);
      if (imgHomeIcon == null) {
        break missingId;
      }

      id = R.id.imgHomeIcon2;
      ImageView imgHomeIcon2 = rootView.findViewById(id);
      if (imgHomeIcon2 == null) {
        break missingId;
      }

      id = R.id.imgNew;
      ImageView imgNew = rootView.findViewById(id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.imgNewEmployeeFiling;
      ImageView imgNewEmployeeFiling = rootView.findViewById(id);
      if (imgNewEmployeeFiling == null) {
        break missingId;
      }

      id = R.id.imgPhysicalEeamination;
      ImageView imgPhysicalEeamination = rootView.findViewById(id);
      if (imgPhysicalEeamination == null) {
        break missingId;
      }

      // Each remaining lookup repeats the same pattern. Whichever id was assigned last when the
      // block is left is the one the exception names, so earlier views that were found are never
      // mentioned.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.marqueeTextView;
      // MarqueeTextView and the ProgressBar below are this app's own widget classes from
      // com.mivadex.tdylapp.widget. A layout placing android.widget.ProgressBar under the progressBar
      // id fails the cast even though the simple names match.
      MarqueeTextView marqueeTextView = rootView.findViewById(id);
      if (marqueeTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A null here, like any other, skips every lookup from rlCheck onward, so views later in the
      // list are never searched.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The RelativeLayout lookups run from rlCheck to rlXYGJD in a fixed order. When both rlGD
      // and rlTop are missing, only rlGD, which comes first, is reported.
      id = R.id.rlCheck;
      RelativeLayout rlCheck = rootView.findViewById(id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.rlDay;
      RelativeLayout rlDay = rootView.findViewById(id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rlDay2;
      RelativeLayout rlDay2 = rootView.findViewById(id);
      if (rlDay2 == null) {
        break missingId;
      }

      id = R.id.rlFXRW;
      RelativeLayout rlFXRW = rootView.findViewById(id);
      if (rlFXRW == null) {
        break missingId;
      }

      id = R.id.rlGD;
      RelativeLayout rlGD = rootView.findViewById(id);
      if (rlGD == null) {
        break missingId;
      }

      id = R.id.rlHigh;
      RelativeLayout rlHigh = rootView.findViewById(id);
      if (rlHigh == null) {
        break missingId;
      }

      id = R.id.rlHigh2;
      RelativeLayout rlHigh2 = rootView.findViewById(id);
      if (rlHigh2 == null) {
        break missingId;
      }

      id = R.id.rlLB;
      RelativeLayout rlLB = rootView.findViewById(id);
      if (rlLB == null) {
        break missingId;
      }

      id = R.id.rlLow;
      RelativeLayout rlLow = rootView.findViewById(id);
      if (rlLow == null) {
        break missingId;
      }

      id = R.id.rlLow2;
      RelativeLayout rlLow2 = rootView.findViewById(id);
      if (rlLow2 == null) {
        break missingId;
      }

      id = R.id.rlMid;
      RelativeLayout rlMid = rootView.findViewById(id);
      if (rlMid == null) {
        break missingId;
      }

      id = R.id.rlMid2;
      RelativeLayout rlMid2 = rootView.findViewById(id);
      if (rlMid2 == null) {
        break missingId;
      }

      id = R.id.rlMidFX;
      RelativeLayout rlMidFX = rootView.findViewById(id);
      if (rlMidFX == null) {
        break missingId;
      }

      id = R.id.rlMidFX2;
      RelativeLayout rlMidFX2 = rootView.findViewById(id);
      if (rlMidFX2 == null) {
        break missingId;
      }

      // rlNew and imgNew are separate lookups, so a layout holding only one of them still fails at
      // the other.
      id = R.id.rlNew;
      RelativeLayout rlNew = rootView.findViewById(id);
      if (rlNew == null) {
        break missingId;
      }

      id = R.id.rlNewEmployeeFiling;
      RelativeLayout rlNewEmployeeFiling = rootView.findViewById(id);
      if (rlNewEmployeeFiling == null) {
        break missingId;
      }

      id = R.id.rlPhysicalEeamination;
      RelativeLayout rlPhysicalEeamination = rootView.findViewById(id);
      if (rlPhysicalEeamination == null) {
        break missingId;
      }

      id = R.id.rlRS;
      RelativeLayout rlRS = rootView.findViewById(id);
      if (rlRS == null) {
        break missingId;
      }

      id = R.id.rlSY;
      RelativeLayout rlSY = rootView.findViewById(id);
      if (rlSY == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlXYGJD;
      RelativeLayout rlXYGJD = rootView.findViewById(id);
      if (rlXYGJD == null) {
        break missingId;
      }

      // TextView ids follow. Each one also accepts subclasses such as EditText or Button, since
      // the cast only requires assignability to TextView.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = rootView.findViewById(id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv32;
      TextView tv32 = rootView.findViewById(id);
      if (tv32 == null) {
        break missingId;
      }

      // From tvDay on, each id ending in 2 is looked up right after its unsuffixed counterpart, so
      // the unsuffixed one is reported when both are absent.
      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      TextView tvDay2 = rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvFX;
      TextView tvFX = rootView.findViewById(id);
      if (tvFX == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvHigh2;
      TextView tvHigh2 = rootView.findViewById(id);
      if (tvHigh2 == null) {
        break missingId;
      }

      id = R.id.tvHighNum;
      TextView tvHighNum = rootView.findViewById(id);
      if (tvHighNum == null) {
        break missingId;
      }

      id = R.id.tvHighNum2;
      TextView tvHighNum2 = rootView.findViewById(id);
      if (tvHighNum2 == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = rootView.findViewById(id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvLow2;
      TextView tvLow2 = rootView.findViewById(id);
      if (tvLow2 == null) {
        break missingId;
      }

      id = R.id.tvLowNum;
      TextView tvLowNum = rootView.findViewById(id);
      if (tvLowNum == null) {
        break missingId;
      }

      id = R.id.tvLowNum2;
      TextView tvLowNum2 = rootView.findViewById(id);
      if (tvLowNum2 == null) {
        break missingId;
      }

      id = R.id.tvMid;
      TextView tvMid = rootView.findViewById(id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tvMid2;
      TextView tvMid2 = rootView.findViewById(id);
      if (tvMid2 == null) {
        break missingId;
      }

      id = R.id.tvMidNum;
      TextView tvMidNum = rootView.findViewById(id);
      if (tvMidNum == null) {
        break missingId;
      }

      id = R.id.tvMidNum2;
      TextView tvMidNum2 = rootView.findViewById(id);
      if (tvMidNum2 == null) {
        break missingId;
      }

      // tvName through tvYJDC are the last TextView lookups, so a failure here means every earlier
      // lookup has already passed.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQB;
      TextView tvQB = rootView.findViewById(id);
      if (tvQB == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvWCL;
      TextView tvWCL = rootView.findViewById(id);
      if (tvWCL == null) {
        break missingId;
      }

      id = R.id.tvYJDC;
      TextView tvYJDC = rootView.findViewById(id);
      if (tvYJDC == null) {
        break missingId;
      }

      // Typed as plain View, so this lookup can fail only by returning null, never through a cast.
      id = R.id.vv122;
      View vv122 = rootView.findViewById(id);
      if (vv122 == null) {
        break missingId;
      }

      // The last lookup; vv123 is bound as TextView even though it shares its prefix with the
      // View-typed vv122.
      id = R.id.vv123;
      TextView vv123 = rootView.findViewById(id);
      if (vv123 == null) {
        break missingId;
      }

      // Runs only once every lookup above has found its view. The cast throws ClassCastException
      // if the layout's root is of another type. Because findViewById also checks the root itself,
      // a child id placed on the root would bind the root.
      return new FragmentHomeBinding((RelativeLayout) rootView, comet, img101, img102, imgHomeIcon,
          imgHomeIcon2, imgNew, imgNewEmployeeFiling, imgPhysicalEeamination, ll, marqueeTextView,
          progressBar, rlCheck, rlDay, rlDay2, rlFXRW, rlGD, rlHigh, rlHigh2, rlLB, rlLow, rlLow2,
          rlMid, rlMid2, rlMidFX, rlMidFX2, rlNew, rlNewEmployeeFiling, rlPhysicalEeamination, rlRS,
          rlSY, rlTop, rlXYGJD, tv1, tv11, tv111, tv12, tv3, tv32, tvDay, tvDay2, tvFX, tvHigh,
          tvHigh2, tvHighNum, tvHighNum2, tvLow, tvLow2, tvLowNum, tvLowNum2, tvMid, tvMid2,
          tvMidNum, tvMidNum2, tvName, tvQB, tvTag, tvWCL, tvYJDC, vv122, vv123);
    }
    // getResourceName gives the full name in package:id/entry form, such as one ending in
    // id/tvName for a missing tvName. It throws Resources.NotFoundException if id is not in the
    // app's resource tables.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract. Callers that must
    // cope with a layout lacking these views need their own catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
