/*
 * Wraps the activity_change_phone layout, rooted in a LinearLayout, with typed fields for its
 * eleven required views. These are a Button, three EditTexts, three TextViews, a RelativeLayout, a
 * TemplateBlackTitle and two plain Views. Callers inflate, which builds the tree and delegates to
 * bind. Bind resolves each ID in turn and either returns a binding with final fields or throws for
 * the first ID it cannot find.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.tdylapp.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * Not public; getRoot is the only accessor, returning the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and holds a view that bind has confirmed to be non-null.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtCodeNew;

  @NonNull
  public final EditText edtNickname;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final TemplateBlackTitle titleChangeNickname;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvGetVerificationCodeNew;

  @NonNull
  public final TextView tvOldPhone;

  @NonNull
  public final View vvCode;

  @NonNull
  public final View vvCodeNew;

  /**
   * The constructor is private, so bind is the only way to create a binding, and every field has
   * been checked first.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtCode, @NonNull EditText edtCodeNew, @NonNull EditText edtNickname,
      @NonNull RelativeLayout rlPwd, @NonNull TemplateBlackTitle titleChangeNickname,
      @NonNull TextView tvGetVerificationCode, @NonNull TextView tvGetVerificationCodeNew,
      @NonNull TextView tvOldPhone, @NonNull View vvCode, @NonNull View vvCodeNew) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtCode = edtCode;
    this.edtCodeNew = edtCodeNew;
    this.edtNickname = edtNickname;
    this.rlPwd = rlPwd;
    this.titleChangeNickname = titleChangeNickname;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvGetVerificationCodeNew = tvGetVerificationCodeNew;
    this.tvOldPhone = tvOldPhone;
    this.vvCode = vvCode;
    this.vvCodeNew = vvCodeNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView below does that and needs parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Left at the most recent ID looked up so the exception below can name it.
    int id;
    // Each failed lookup breaks here; with edtNickname absent, three lookups pass, the fourth
    // breaks, and rlPwd onward are never searched.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtCodeNew;
      EditText edtCodeNew = rootView.findViewById(id);
      if (edtCodeNew == null) {
        break missingId;
      }

      id = R.id.edtNickname;
      EditText edtNickname = rootView.findViewById(id);
      if (edtNickname == null) {
        break missingId;
      }

      id = R.id.rlPwd;
      RelativeLayout rlPwd = rootView.findViewById(id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.titleChangeNickname;
      TemplateBlackTitle titleChangeNickname = rootView.findViewById(id);
      if (titleChangeNickname == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCodeNew;
      TextView tvGetVerificationCodeNew = rootView.findViewById(id);
      if (tvGetVerificationCodeNew == null) {
        break missingId;
      }

      id = R.id.tvOldPhone;
      TextView tvOldPhone = rootView.findViewById(id);
      if (tvOldPhone == null) {
        break missingId;
      }

      id = R.id.vvCode;
      View vvCode = rootView.findViewById(id);
      if (vvCode == null) {
        break missingId;
      }

      id = R.id.vvCodeNew;
      View vvCodeNew = rootView.findViewById(id);
      if (vvCodeNew == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast assumes a LinearLayout root and
      // throws ClassCastException otherwise.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, btnSubmit, edtCode, edtCodeNew,
          edtNickname, rlPwd, titleChangeNickname, tvGetVerificationCode, tvGetVerificationCodeNew,
          tvOldPhone, vvCode, vvCodeNew);
    }
    // Converts the integer ID into its resource name, so the message shows a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
