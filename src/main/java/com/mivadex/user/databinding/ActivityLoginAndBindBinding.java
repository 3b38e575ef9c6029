/*
 * Binds the activity_login_and_bind layout, rooted in a NestedScrollView, to a FrameLayout, a
 * RadioGroup and two RadioButtons. inflate builds the tree and bind checks the four ids in order.
 * The binding is built only when all four exist; otherwise bind throws a NullPointerException with
 * the resource name of the first missing id.
 */
package com.mivadex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mivadex.user.R;

public final class ActivityLoginAndBindBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type and the cast in bind requires the
   * layout's top element to be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout frLoginBindContainer;

  @NonNull
  public final RadioGroup rGroupLoginAlterBind;

  /**
   * bind finds rbLoginBind and rbRegisterBind from the root by id. It does not check that they sit
   * inside rGroupLoginAlterBind.
   */
  @NonNull
  public final RadioButton rbLoginBind;

  @NonNull
  public final RadioButton rbRegisterBind;

  private ActivityLoginAndBindBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout frLoginBindContainer, @NonNull RadioGroup rGroupLoginAlterBind,
      @NonNull RadioButton rbLoginBind, @NonNull RadioButton rbRegisterBind) {
    this.rootView = rootView;
    this.frLoginBindContainer = frLoginBindContainer;
    this.rGroupLoginAlterBind = rGroupLoginAlterBind;
    this.rbLoginBind = rbLoginBind;
    this.rbRegisterBind = rbRegisterBind;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAndBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAndBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached, so bind always receives
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_login_and_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAndBindBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fr_login_bind_container;
      FrameLayout frLoginBindContainer = rootView.findViewById(id);
      if (frLoginBindContainer == null) {
        break missingId;
      }

      id = R.id.rGroup_login_alter_bind;
      RadioGroup rGroupLoginAlterBind = rootView.findViewById(id);
      if (rGroupLoginAlterBind == null) {
        break missingId;
      }

      id = R.id.rb_login_bind;
      RadioButton rbLoginBind = rootView.findViewById(id);
      if (rbLoginBind == null) {
        break missingId;
      }

      id = R.id.rb_register_bind;
      RadioButton rbRegisterBind = rootView.findViewById(id);
      if (rbRegisterBind == null) {
        break missingId;
      }

      return new ActivityLoginAndBindBinding((NestedScrollView) rootView, frLoginBindContainer,
          rGroupLoginAlterBind, rbLoginBind, rbRegisterBind);
    }
    // For example, if the container and radio group are found but rb_login_bind is missing,
    // rb_register_bind is skipped and the message ends with the rb_login_bind entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
