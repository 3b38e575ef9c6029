/*
 * Holds typed references to the fifteen named child views of the activity_login layout and to its
 * RelativeLayout root, so callers use fields instead of calling findViewById themselves. Either
 * inflate overload builds the view tree and passes it to bind. bind looks each view up once, in
 * field order, and then either constructs the binding or throws, naming the first ID it could not
 * find. Every field is final and is set only by the private constructor, and only bind calls that
 * constructor.
 */
package com.mivadex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.user.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to RelativeLayout; getRoot returns this same object on every
   * call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llRP;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlphone;

  @NonNull
  public final TextView tvChangeLoginType;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvRegisterbindProtocol;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvYCBHZC;

  @NonNull
  public final View vvCode;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText edtPhone, @NonNull EditText edtPwd, @NonNull ImageView img,
      @NonNull LinearLayout llRP, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlPwd,
      @NonNull RelativeLayout rlphone, @NonNull TextView tvChangeLoginType,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvGetVerificationCode,
      @NonNull TextView tvRegisterbindProtocol, @NonNull TextView tvTag, @NonNull TextView tvYCBHZC,
      @NonNull View vvCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtPhone = edtPhone;
    this.edtPwd = edtPwd;
    this.img = img;
    this.llRP = llRP;
    this.rl1 = rl1;
    this.rlPwd = rlPwd;
    this.rlphone = rlphone;
    this.tvChangeLoginType = tvChangeLoginType;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvRegisterbindProtocol = tvRegisterbindProtocol;
    this.tvTag = tvTag;
    this.tvYCBHZC = tvYCBHZC;
    this.vvCode = vvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent lets the inflater build the root's layout params from it. Keeping
    // attach false makes inflate return the layout root itself rather than the parent, so bind
    // below searches the right tree; attaching happens separately in the next step.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block and skips the
    // return. Only a run in which every check passes reaches the constructor call.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtPwd;
      EditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.llRP;
      LinearLayout llRP = rootView.findViewById(id);
      if (llRP == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rlPwd;
      RelativeLayout rlPwd = rootView.findViewById(id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.rlphone;
      RelativeLayout rlphone = rootView.findViewById(id);
      if (rlphone == null) {
        break missingId;
      }

      id = R.id.tvChangeLoginType;
      TextView tvChangeLoginType = rootView.findViewById(id);
      if (tvChangeLoginType == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvRegisterbindProtocol;
      TextView tvRegisterbindProtocol = rootView.findViewById(id);
      if (tvRegisterbindProtocol == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvYCBHZC;
      TextView tvYCBHZC = rootView.findViewById(id);
      if (tvYCBHZC == null) {
        break missingId;
      }

      id = R.id.vvCode;
      View vvCode = rootView.findViewById(id);
      if (vvCode == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, edtPhone, edtPwd, img,
          llRP, rl1, rlPwd, rlphone, tvChangeLoginType, tvForgetPassword, tvGetVerificationCode,
          tvRegisterbindProtocol, tvTag, tvYCBHZC, vvCode);
    }
    // Reached only through a break, so id still holds the first ID that was not found, and the
    // lookups after it never ran. For example, if btnLogin is found but edtPhone is not, id is
    // R.id.edtPhone and getResourceName returns its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
