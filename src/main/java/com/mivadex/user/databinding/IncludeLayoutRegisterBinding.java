/*
 * Binds a registration input layout: a LinearLayout root holding five ClearEditText fields, a
 * LinearLayout row, a TextView and a plain View. Both inflate overloads finish in bind, which
 * looks up all eight views once and stores them as final fields. A binding therefore stays tied to
 * the view tree it was built from. Any missing child, or a root that is not a LinearLayout, makes
 * bind fail instead of returning a partial binding.
 */
package com.mivadex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.widgets.ClearEditText;
import com.mivadex.user.R;

public final class IncludeLayoutRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edtRegisterInviteCode;

  @NonNull
  public final ClearEditText edtRegisterPassword;

  @NonNull
  public final ClearEditText edtRegisterPassword2;

  @NonNull
  public final ClearEditText edtRegisterPhone;

  @NonNull
  public final ClearEditText edtRegisterValidateCode;

  @NonNull
  public final LinearLayout lnrRegisterInviteCode;

  @NonNull
  public final TextView tvRegisterGetValidateCode;

  @NonNull
  public final View viewRegisterInviteCodeLine;

  /**
   * The constructor is private, so instances come only from bind, which checks that every argument
   * is non-null before calling it.
   */
  private IncludeLayoutRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edtRegisterInviteCode, @NonNull ClearEditText edtRegisterPassword,
      @NonNull ClearEditText edtRegisterPassword2, @NonNull ClearEditText edtRegisterPhone,
      @NonNull ClearEditText edtRegisterValidateCode, @NonNull LinearLayout lnrRegisterInviteCode,
      @NonNull TextView tvRegisterGetValidateCode, @NonNull View viewRegisterInviteCodeLine) {
    this.rootView = rootView;
    this.edtRegisterInviteCode = edtRegisterInviteCode;
    this.edtRegisterPassword = edtRegisterPassword;
    this.edtRegisterPassword2 = edtRegisterPassword2;
    this.edtRegisterPhone = edtRegisterPhone;
    this.edtRegisterValidateCode = edtRegisterValidateCode;
    this.lnrRegisterInviteCode = lnrRegisterInviteCode;
    this.tvRegisterGetValidateCode = tvRegisterGetValidateCode;
    this.viewRegisterInviteCodeLine = viewRegisterInviteCodeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent with attachToRoot false, so the root gets layout parameters
   * from the parent without being added; addView then attaches it only when attachToParent is
   * true, which needs a non-null parent. With the one-argument overload the parent is null, so the
   * root is inflated without parent-derived layout parameters.
   */
  @NonNull
  public static IncludeLayoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_layout_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so when several views are missing the error names the first one
    // in this sequence; for example, a layout lacking both password fields reports the id of
    // edt_register_password.
    missingId: {
      id = R.id.edt_register_inviteCode;
      ClearEditText edtRegisterInviteCode = rootView.findViewById(id);
      if (edtRegisterInviteCode == null) {
        break missingId;
      }

      id = R.id.edt_register_password;
      ClearEditText edtRegisterPassword = rootView.findViewById(id);
      if (edtRegisterPassword == null) {
        break missingId;
      }

      id = R.id.edt_register_password2;
      ClearEditText edtRegisterPassword2 = rootView.findViewById(id);
      if (edtRegisterPassword2 == null) {
        break missingId;
      }

      id = R.id.edt_register_phone;
      ClearEditText edtRegisterPhone = rootView.findViewById(id);
      if (edtRegisterPhone == null) {
        break missingId;
      }

      id = R.id.edt_register_validateCode;
      ClearEditText edtRegisterValidateCode = rootView.findViewById(id);
      if (edtRegisterValidateCode == null) {
        break missingId;
      }

      id = R.id.lnr_register_inviteCode;
      LinearLayout lnrRegisterInviteCode = rootView.findViewById(id);
      if (lnrRegisterInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_register_getValidateCode;
      TextView tvRegisterGetValidateCode = rootView.findViewById(id);
      if (tvRegisterGetValidateCode == null) {
        break missingId;
      }

      id = R.id.view_register_inviteCodeLine;
      View viewRegisterInviteCodeLine = rootView.findViewById(id);
      if (viewRegisterInviteCodeLine == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout, while the eight children may
      // sit at any depth because findViewById searches the whole subtree.
      return new IncludeLayoutRegisterBinding((LinearLayout) rootView, edtRegisterInviteCode,
          edtRegisterPassword, edtRegisterPassword2, edtRegisterPhone, edtRegisterValidateCode,
          lnrRegisterInviteCode, tvRegisterGetValidateCode, viewRegisterInviteCodeLine);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
