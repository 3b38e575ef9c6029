/*
 * Gives a fragment_login_bind view tree typed fields for a Button, two input fields and a
 * TextView. inflate loads the layout and passes its root to bind. bind finds each view in turn and
 * builds the binding, or throws a NullPointerException that names the first missing ID.
 */
package com.mivadex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.widgets.ClearEditText;
import com.mivadex.user.R;

/**
 * Binding for fragment_login_bind. Its root is a LinearLayout, and both input fields are
 * ClearEditText from com.mivadex.common.widgets rather than EditText.
 */
public final class FragmentLoginBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPerformLoginBind;

  /**
   * Field names are camel case, but the IDs they come from mix underscores and camel case, such as
   * edt_loginBind_password; bind uses those exact IDs.
   */
  @NonNull
  public final ClearEditText edtLoginBindPassword;

  @NonNull
  public final ClearEditText edtLoginBindPhone;

  @NonNull
  public final TextView tvLoginBindForgetPassword;

  private FragmentLoginBindBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPerformLoginBind, @NonNull ClearEditText edtLoginBindPassword,
      @NonNull ClearEditText edtLoginBindPhone, @NonNull TextView tvLoginBindForgetPassword) {
    this.rootView = rootView;
    this.btnPerformLoginBind = btnPerformLoginBind;
    this.edtLoginBindPassword = edtLoginBindPassword;
    this.edtLoginBindPhone = edtLoginBindPhone;
    this.tvLoginBindForgetPassword = tvLoginBindForgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root even when a parent is given; the
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_login_bind, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBindBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_perform_loginBind;
      Button btnPerformLoginBind = rootView.findViewById(id);
      if (btnPerformLoginBind == null) {
        break missingId;
      }

      id = R.id.edt_loginBind_password;
      // findViewById's generic return is inferred here as ClearEditText. If a view with this ID
      // exists but is another class, the assignment throws ClassCastException instead of taking
      // the missing-view path.
      ClearEditText edtLoginBindPassword = rootView.findViewById(id);
      if (edtLoginBindPassword == null) {
        break missingId;
      }

      id = R.id.edt_loginBind_phone;
      ClearEditText edtLoginBindPhone = rootView.findViewById(id);
      if (edtLoginBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_loginBind_forgetPassword;
      TextView tvLoginBindForgetPassword = rootView.findViewById(id);
      if (tvLoginBindForgetPassword == null) {
        break missingId;
      }

      return new FragmentLoginBindBinding((LinearLayout) rootView, btnPerformLoginBind,
          edtLoginBindPassword, edtLoginBindPhone, tvLoginBindForgetPassword);
    }
    // The order of the lookups decides which ID is reported. If the button is present but both
    // inputs are missing, only edt_loginBind_password, the first one searched for, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
