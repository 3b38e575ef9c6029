/*
 * Holds the views of the activity_forget_pwd layout: a submit button, four EditText fields, a
 * title widget and a text view. It uses the same first seven ids as the change-password binding,
 * but types the title as TemplateBlackTitle and has no image views. bind checks the seven ids in
 * order, so every public field of a returned instance is non-null. A layout missing any of them
 * makes bind throw instead.
 */
package com.mivadex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.widgets.TemplateBlackTitle;
import com.mivadex.user.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtName1;

  @NonNull
  public final EditText edtName2;

  @NonNull
  public final EditText edtName3;

  @NonNull
  public final EditText edtPhone;

  /**
   * Same id as the change-password title, but bind assigns the found view to TemplateBlackTitle.
   * The layout must declare that type here, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TemplateBlackTitle titleChangePassword;

  @NonNull
  public final TextView tvGetVerificationCode;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtName1, @NonNull EditText edtName2, @NonNull EditText edtName3,
      @NonNull EditText edtPhone, @NonNull TemplateBlackTitle titleChangePassword,
      @NonNull TextView tvGetVerificationCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtName1 = edtName1;
    this.edtName2 = edtName2;
    this.edtName3 = edtName3;
    this.edtPhone = edtPhone;
    this.titleChangePassword = titleChangePassword;
    this.tvGetVerificationCode = tvGetVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added to parent by hand, so
    // the value handed to bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order matters only for reporting: if both edtName2 and edtPhone are missing, the block
    // breaks at edtName2 and that id is the one named.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtName1;
      EditText edtName1 = rootView.findViewById(id);
      if (edtName1 == null) {
        break missingId;
      }

      id = R.id.edtName2;
      EditText edtName2 = rootView.findViewById(id);
      if (edtName2 == null) {
        break missingId;
      }

      id = R.id.edtName3;
      EditText edtName3 = rootView.findViewById(id);
      if (edtName3 == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.titleChangePassword;
      TemplateBlackTitle titleChangePassword = rootView.findViewById(id);
      if (titleChangePassword == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root must be a LinearLayout for this
      // cast.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, btnSubmit, edtName1, edtName2,
          edtName3, edtPhone, titleChangePassword, tvGetVerificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
