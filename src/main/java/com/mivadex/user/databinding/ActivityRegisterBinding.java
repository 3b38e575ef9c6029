/*
 * Gives typed access to the seventeen named views of the activity_register layout and to its
 * RelativeLayout root. inflate builds the tree from the layout resource and passes it to bind.
 * bind resolves each view by ID in field order and stops at the first one it cannot find; if all
 * are found, it hands them to the private constructor. Because every field is final, a binding
 * keeps pointing at the tree it was built from, and a different tree needs its own bind call.
 */
package com.mivadex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.user.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  /**
   * The IDs behind this field, lnrRegisterbindProtocol and tvRegisterbindProtocol are snake_case,
   * such as chk_registerbind_protocol. Searching the layout or R.id for these views needs the
   * underscored form, not the field name.
   */
  @NonNull
  public final CheckBox chkRegisterbindProtocol;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtInviter;

  @NonNull
  public final EditText edtLoginPassword;

  @NonNull
  public final EditText edtPayPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout lnrRegisterbindProtocol;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvHE;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegisterbindProtocol;

  @NonNull
  public final TextView tvYSBHZC;

  /**
   * Typed only as View, so callers must cast it to use anything beyond the View API.
   */
  @NonNull
  public final View vvCode;

  /**
   * Plain assignment with no checks; the non-null guarantee of all seventeen fields comes from the
   * lookups in bind.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegister,
      @NonNull CheckBox chkRegisterbindProtocol, @NonNull EditText edtAccount,
      @NonNull EditText edtCode, @NonNull EditText edtInviter, @NonNull EditText edtLoginPassword,
      @NonNull EditText edtPayPassword, @NonNull EditText edtPhone, @NonNull ImageView imgTop,
      @NonNull LinearLayout lnrRegisterbindProtocol, @NonNull RelativeLayout rlPwd,
      @NonNull TextView tvGetVerificationCode, @NonNull TextView tvHE, @NonNull TextView tvLogin,
      @NonNull TextView tvRegisterbindProtocol, @NonNull TextView tvYSBHZC, @NonNull View vvCode) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.chkRegisterbindProtocol = chkRegisterbindProtocol;
    this.edtAccount = edtAccount;
    this.edtCode = edtCode;
    this.edtInviter = edtInviter;
    this.edtLoginPassword = edtLoginPassword;
    this.edtPayPassword = edtPayPassword;
    this.edtPhone = edtPhone;
    this.imgTop = imgTop;
    this.lnrRegisterbindProtocol = lnrRegisterbindProtocol;
    this.rlPwd = rlPwd;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvHE = tvHE;
    this.tvLogin = tvLogin;
    this.tvRegisterbindProtocol = tvRegisterbindProtocol;
    this.tvYSBHZC = tvYSBHZC;
    this.vvCode = vvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that match it.
    // Attach stays false so the returned view is the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Calls addView on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Any break leaves this block and skips the constructor call. Control reaches the return only
    // after every one of the seventeen checks below has passed.
    missingId: {
      id = R.id.btnRegister;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.chk_registerbind_protocol;
      CheckBox chkRegisterbindProtocol = rootView.findViewById(id);
      if (chkRegisterbindProtocol == null) {
        break missingId;
      }

      id = R.id.edtAccount;
      EditText edtAccount = rootView.findViewById(id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtInviter;
      EditText edtInviter = rootView.findViewById(id);
      if (edtInviter == null) {
        break missingId;
      }

      id = R.id.edtLoginPassword;
      EditText edtLoginPassword = rootView.findViewById(id);
      if (edtLoginPassword == null) {
        break missingId;
      }

      id = R.id.edtPayPassword;
      EditText edtPayPassword = rootView.findViewById(id);
      if (edtPayPassword == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.lnr_registerbind_protocol;
      LinearLayout lnrRegisterbindProtocol = rootView.findViewById(id);
      if (lnrRegisterbindProtocol == null) {
        break missingId;
      }

      id = R.id.rlPwd;
      RelativeLayout rlPwd = rootView.findViewById(id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvHE;
      TextView tvHE = rootView.findViewById(id);
      if (tvHE == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_registerbind_protocol;
      TextView tvRegisterbindProtocol = rootView.findViewById(id);
      if (tvRegisterbindProtocol == null) {
        break missingId;
      }

      id = R.id.tvYSBHZC;
      TextView tvYSBHZC = rootView.findViewById(id);
      if (tvYSBHZC == null) {
        break missingId;
      }

      id = R.id.vvCode;
      View vvCode = rootView.findViewById(id);
      if (vvCode == null) {
        break missingId;
      }

      // Cast only after every lookup succeeds; a root of another type throws ClassCastException
      // here rather than the missing-view exception.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnRegister,
          chkRegisterbindProtocol, edtAccount, edtCode, edtInviter, edtLoginPassword,
          edtPayPassword, edtPhone, imgTop, lnrRegisterbindProtocol, rlPwd, tvGetVerificationCode,
          tvHE, tvLogin, tvRegisterbindProtocol, tvYSBHZC, vvCode);
    }
    // Only a break leads here, with id left at the first missing view. For example, if btnRegister
    // and chk_registerbind_protocol resolve but edtAccount does not, id is R.id.edtAccount, and
    // edtCode and the later views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
