/*
 * Holds a typed reference to each required view of the employee filing layout: inflate turns the
 * layout into views, bind looks every id up once and passes them all to the private constructor,
 * and callers then read the public final fields. The lookup order in bind follows the field order,
 * and any absent id stops construction with an exception naming it, so an instance always has
 * every field set.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;

import org.angmarch.views.NiceSpinner;

/**
 * Binds the id'd views of R.layout.activity_employee_filing, the employee filing form, under a
 * LinearLayout root: the gender check boxes, sixteen EditText fields, the three photo views, the
 * department, entry-date and submit rows, and five NiceSpinner lists.
 */
public final class ActivityEmployeeFilingBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so a binding refers to one view
   * tree for its whole life.
   */
  @NonNull
  public final CheckBox chkXbNan;

  @NonNull
  public final CheckBox chkXbNv;

  /**
   * The sixteen EditText fields are sorted by id name character by character, so edtNL precedes
   * edtName; bind looks them up in this same order.
   */
  @NonNull
  public final EditText edtBYYX;

  @NonNull
  public final EditText edtBZ;

  @NonNull
  public final EditText edtJG;

  @NonNull
  public final EditText edtJJLXR1;

  @NonNull
  public final EditText edtJJLXR1SJH;

  @NonNull
  public final EditText edtJJLXR2;

  @NonNull
  public final EditText edtJJLXR2SJH;

  @NonNull
  public final EditText edtMZ;

  @NonNull
  public final EditText edtNL;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtSFZH;

  @NonNull
  public final EditText edtSJH;

  @NonNull
  public final EditText edtSXZZ;

  @NonNull
  public final EditText edtXZZ;

  @NonNull
  public final EditText edtYHKH;

  @NonNull
  public final EditText edtZW;

  /**
   * Plain ImageView references; the binding sets no image or listener on them.
   */
  @NonNull
  public final ImageView imgSFZH;

  @NonNull
  public final ImageView imgSFZQ;

  @NonNull
  public final ImageView imgXLZS;

  /**
   * The binding attaches no listeners to these three rows.
   */
  @NonNull
  public final RelativeLayout rlBM;

  @NonNull
  public final RelativeLayout rlRZSJ;

  @NonNull
  public final RelativeLayout rlSub;

  /**
   * NiceSpinner is the org.angmarch.views drop-down; the binding holds the five references and
   * sets no items.
   */
  @NonNull
  public final NiceSpinner spinnerJS;

  @NonNull
  public final NiceSpinner spinnerLDGX;

  @NonNull
  public final NiceSpinner spinnerLDGXEJ;

  @NonNull
  public final NiceSpinner spinnerZGXL;

  @NonNull
  public final NiceSpinner spinnerZZZT;

  /**
   * Typed as TemplateBlackTitle, so setTitleText and the setMoreText methods are reachable without
   * a cast.
   */
  @NonNull
  public final TemplateBlackTitle titleEmployeeFilling;

  @NonNull
  public final TextView tvBM;

  @NonNull
  public final TextView tvRZSJ;

  /**
   * Private, so instances come only from bind or the inflate methods that end in it; all 33
   * arguments arrive non-null.
   */
  private ActivityEmployeeFilingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkXbNan,
      @NonNull CheckBox chkXbNv,
      @NonNull EditText edtBYYX,
      @NonNull EditText edtBZ,
      @NonNull EditText edtJG,
      @NonNull EditText edtJJLXR1,
      @NonNull EditText edtJJLXR1SJH,
      @NonNull EditText edtJJLXR2,
      @NonNull EditText edtJJLXR2SJH,
      @NonNull EditText edtMZ,
      @NonNull EditText edtNL,
      @NonNull EditText edtName,
      @NonNull EditText edtSFZH,
      @NonNull EditText edtSJH,
      @NonNull EditText edtSXZZ,
      @NonNull EditText edtXZZ,
      @NonNull EditText edtYHKH,
      @NonNull EditText edtZW,
      @NonNull ImageView imgSFZH,
      @NonNull ImageView imgSFZQ,
      @NonNull ImageView imgXLZS,
      @NonNull RelativeLayout rlBM,
      @NonNull RelativeLayout rlRZSJ,
      @NonNull RelativeLayout rlSub,
      @NonNull NiceSpinner spinnerJS,
      @NonNull NiceSpinner spinnerLDGX,
      @NonNull NiceSpinner spinnerLDGXEJ,
      @NonNull NiceSpinner spinnerZGXL,
      @NonNull NiceSpinner spinnerZZZT,
      @NonNull TemplateBlackTitle titleEmployeeFilling,
      @NonNull TextView tvBM,
      @NonNull TextView tvRZSJ) {
    // Plain assignment in declaration order; no view is touched or configured.
    this.rootView = rootView;
    this.chkXbNan = chkXbNan;
    this.chkXbNv = chkXbNv;
    this.edtBYYX = edtBYYX;
    this.edtBZ = edtBZ;
    this.edtJG = edtJG;
    this.edtJJLXR1 = edtJJLXR1;
    this.edtJJLXR1SJH = edtJJLXR1SJH;
    this.edtJJLXR2 = edtJJLXR2;
    this.edtJJLXR2SJH = edtJJLXR2SJH;
    this.edtMZ = edtMZ;
    this.edtNL = edtNL;
    this.edtName = edtName;
    this.edtSFZH = edtSFZH;
    this.edtSJH = edtSJH;
    this.edtSXZZ = edtSXZZ;
    this.edtXZZ = edtXZZ;
    this.edtYHKH = edtYHKH;
    this.edtZW = edtZW;
    this.imgSFZH = imgSFZH;
    this.imgSFZQ = imgSFZQ;
    this.imgXLZS = imgXLZS;
    this.rlBM = rlBM;
    this.rlRZSJ = rlRZSJ;
    this.rlSub = rlSub;
    this.spinnerJS = spinnerJS;
    this.spinnerLDGX = spinnerLDGX;
    this.spinnerLDGXEJ = spinnerLDGXEJ;
    this.spinnerZGXL = spinnerZGXL;
    this.spinnerZZZT = spinnerZZZT;
    this.titleEmployeeFilling = titleEmployeeFilling;
    this.tvBM = tvBM;
    this.tvRZSJ = tvRZSJ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The override narrows ViewBinding's View return type to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeFilingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeFilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false so it returns the layout's own root; a given parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_employee_filing, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's root, which bind needs,
      // instead of at the parent that inflating with attach true would return.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityEmployeeFilingBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can read the id of the lookup that failed.
    int id;
    // Labeled block: each failed lookup breaks out of it to the error path, and its end is never
    // reached because it finishes with a return.
    missingId: {
      // The id is stored before each lookup, so after a break it still names the missing view: if
      // chkXbNan is found but chkXbNv is not, id holds R.id.chkXbNv.
      id = R.id.chkXbNan;
      // findViewById checks rootView itself and then its descendants, returning the first match or
      // null.
      CheckBox chkXbNan = rootView.findViewById(id);
      if (chkXbNan == null) {
        break missingId;
      }

      id = R.id.chkXbNv;
      CheckBox chkXbNv = rootView.findViewById(id);
      if (chkXbNv == null) {
        break missingId;
      }

      // Each EditText lookup repeats the same store, find and check steps; the first null stops
      // the scan, so later missing ids go unreported.
      id = R.id.edtBYYX;
      EditText edtBYYX = rootView.findViewById(id);
      if (edtBYYX == null) {
        break missingId;
      }

      id = R.id.edtBZ;
      EditText edtBZ = rootView.findViewById(id);
      if (edtBZ == null) {
        break missingId;
      }

      id = R.id.edtJG;
      EditText edtJG = rootView.findViewById(id);
      if (edtJG == null) {
        break missingId;
      }

      id = R.id.edtJJLXR1;
      EditText edtJJLXR1 = rootView.findViewById(id);
      if (edtJJLXR1 == null) {
        break missingId;
      }

      id = R.id.edtJJLXR1SJH;
      EditText edtJJLXR1SJH = rootView.findViewById(id);
      if (edtJJLXR1SJH == null) {
        break missingId;
      }

      id = R.id.edtJJLXR2;
      EditText edtJJLXR2 = rootView.findViewById(id);
      if (edtJJLXR2 == null) {
        break missingId;
      }

      id = R.id.edtJJLXR2SJH;
      EditText edtJJLXR2SJH = rootView.findViewById(id);
      if (edtJJLXR2SJH == null) {
        break missingId;
      }

      id = R.id.edtMZ;
      EditText edtMZ = rootView.findViewById(id);
      if (edtMZ == null) {
        break missingId;
      }

      id = R.id.edtNL;
      EditText edtNL = rootView.findViewById(id);
      if (edtNL == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtSFZH;
      EditText edtSFZH = rootView.findViewById(id);
      if (edtSFZH == null) {
        break missingId;
      }

      id = R.id.edtSJH;
      EditText edtSJH = rootView.findViewById(id);
      if (edtSJH == null) {
        break missingId;
      }

      id = R.id.edtSXZZ;
      EditText edtSXZZ = rootView.findViewById(id);
      if (edtSXZZ == null) {
        break missingId;
      }

      id = R.id.edtXZZ;
      EditText edtXZZ = rootView.findViewById(id);
      if (edtXZZ == null) {
        break missingId;
      }

      id = R.id.edtYHKH;
      EditText edtYHKH = rootView.findViewById(id);
      if (edtYHKH == null) {
        break missingId;
      }

      id = R.id.edtZW;
      EditText edtZW = rootView.findViewById(id);
      if (edtZW == null) {
        break missingId;
      }

      id = R.id.imgSFZH;
      ImageView imgSFZH = rootView.findViewById(id);
      if (imgSFZH == null) {
        break missingId;
      }

      id = R.id.imgSFZQ;
      ImageView imgSFZQ = rootView.findViewById(id);
      if (imgSFZQ == null) {
        break missingId;
      }

      id = R.id.imgXLZS;
      ImageView imgXLZS = rootView.findViewById(id);
      if (imgXLZS == null) {
        break missingId;
      }

      id = R.id.rlBM;
      RelativeLayout rlBM = rootView.findViewById(id);
      if (rlBM == null) {
        break missingId;
      }

      id = R.id.rlRZSJ;
      RelativeLayout rlRZSJ = rootView.findViewById(id);
      if (rlRZSJ == null) {
        break missingId;
      }

      id = R.id.rlSub;
      RelativeLayout rlSub = rootView.findViewById(id);
      if (rlSub == null) {
        break missingId;
      }

      // The local type drives the generic findViewById cast, so a view of another class under this
      // id throws ClassCastException here, not the missing-view exception.
      id = R.id.spinnerJS;
      NiceSpinner spinnerJS = rootView.findViewById(id);
      if (spinnerJS == null) {
        break missingId;
      }

      id = R.id.spinnerLDGX;
      NiceSpinner spinnerLDGX = rootView.findViewById(id);
      if (spinnerLDGX == null) {
        break missingId;
      }

      id = R.id.spinnerLDGXEJ;
      NiceSpinner spinnerLDGXEJ = rootView.findViewById(id);
      if (spinnerLDGXEJ == null) {
        break missingId;
      }

      id = R.id.spinnerZGXL;
      NiceSpinner spinnerZGXL = rootView.findViewById(id);
      if (spinnerZGXL == null) {
        break missingId;
      }

      id = R.id.spinnerZZZT;
      NiceSpinner spinnerZZZT = rootView.findViewById(id);
      if (spinnerZZZT == null) {
        break missingId;
      }

      // TemplateBlackTitle creates its children in code without ids, so only the title row itself
      // is found and bound.
      id = R.id.titleEmployeeFilling;
      TemplateBlackTitle titleEmployeeFilling = rootView.findViewById(id);
      if (titleEmployeeFilling == null) {
        break missingId;
      }

      id = R.id.tvBM;
      TextView tvBM = rootView.findViewById(id);
      if (tvBM == null) {
        break missingId;
      }

      // Last lookup; reaching the next line means all 32 views were found.
      id = R.id.tvRZSJ;
      TextView tvRZSJ = rootView.findViewById(id);
      if (tvRZSJ == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child id was found.
      return new ActivityEmployeeFilingBinding((LinearLayout) rootView, chkXbNan, chkXbNv, edtBYYX,
          edtBZ, edtJG, edtJJLXR1, edtJJLXR1SJH, edtJJLXR2, edtJJLXR2SJH, edtMZ, edtNL, edtName,
          edtSFZH, edtSJH, edtSXZZ, edtXZZ, edtYHKH, edtZW, imgSFZH, imgSFZQ, imgXLZS, rlBM, rlRZSJ,
          rlSub, spinnerJS, spinnerLDGX, spinnerLDGXEJ, spinnerZGXL, spinnerZZZT,
          titleEmployeeFilling, tvBM, tvRZSJ);
    }
    // Runs only after a break; getResourceName gives the id in package:type/entry form, ending in
    // id/edtBZ when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it and it reaches whoever
    // called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
