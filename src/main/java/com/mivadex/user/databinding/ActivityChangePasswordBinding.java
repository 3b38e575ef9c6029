/*
 * Holds typed references to the views of the activity_change_password layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up eleven views by id in a fixed order and builds the binding only once every lookup
 * succeeds. An instance does not change after construction: the root and every child reference are
 * final and set only in the private constructor.
 */
package com.mivadex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.user.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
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

  @NonNull
  public final TemplateTitle titleChangePassword;

  @NonNull
  public final TextView tvGetVerificationCode;

  /**
   * Typed as ImageView, as are tvName2 to tvName4, so image APIs rather than text APIs apply to
   * these four fields.
   */
  @NonNull
  public final ImageView tvName;

  @NonNull
  public final ImageView tvName2;

  @NonNull
  public final ImageView tvName3;

  @NonNull
  public final ImageView tvName4;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtName1, @NonNull EditText edtName2, @NonNull EditText edtName3,
      @NonNull EditText edtPhone, @NonNull TemplateTitle titleChangePassword,
      @NonNull TextView tvGetVerificationCode, @NonNull ImageView tvName,
      @NonNull ImageView tvName2, @NonNull ImageView tvName3, @NonNull ImageView tvName4) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtName1 = edtName1;
    this.edtName2 = edtName2;
    this.edtName3 = edtName3;
    this.edtPhone = edtPhone;
    this.titleChangePassword = titleChangePassword;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent without
    // attaching. Attaching is done by hand below, so bind always receives the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only the earliest missing
    // view is reported. For example, if btnSubmit is found but edtName1 is not, id still holds
    // R.id.edtName1 when the block is left.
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
      TemplateTitle titleChangePassword = rootView.findViewById(id);
      if (titleChangePassword == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      ImageView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      ImageView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      ImageView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      ImageView tvName4 = rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if the root passed in is not a LinearLayout.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnSubmit, edtName1,
          edtName2, edtName3, edtPhone, titleChangePassword, tvGetVerificationCode, tvName, tvName2,
          tvName3, tvName4);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
