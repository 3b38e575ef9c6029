/*
 * Wraps an inflated registration layout whose root is a LinearLayout, keeping typed references to
 * its button, checkbox, inner row and text view. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. Bind resolves every view once, so later access is a field read rather than a repeated
 * lookup.
 */
package com.mivadex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.user.R;

public final class FragmentRegisterBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegisterExeBind;

  @NonNull
  public final CheckBox chkRegisterbindProtocol;

  @NonNull
  public final LinearLayout lnrRegisterbindProtocol;

  @NonNull
  public final TextView tvRegisterbindProtocol;

  private FragmentRegisterBindBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegisterExeBind, @NonNull CheckBox chkRegisterbindProtocol,
      @NonNull LinearLayout lnrRegisterbindProtocol, @NonNull TextView tvRegisterbindProtocol) {
    this.rootView = rootView;
    this.btnRegisterExeBind = btnRegisterExeBind;
    this.chkRegisterbindProtocol = chkRegisterbindProtocol;
    this.lnrRegisterbindProtocol = lnrRegisterbindProtocol;
    this.tvRegisterbindProtocol = tvRegisterbindProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build layout parameters and never attaches the view; the
   * view is added by hand when asked. The parent must be non-null whenever attachToParent is true,
   * or addView fails with a NullPointerException.
   */
  @NonNull
  public static FragmentRegisterBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBindBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A normal pass returns from inside this labeled block; any break skips that return and falls
    // to the throw below, with id still holding the view that was missing.
    missingId: {
      id = R.id.btn_register_exeBind;
      Button btnRegisterExeBind = rootView.findViewById(id);
      if (btnRegisterExeBind == null) {
        break missingId;
      }

      id = R.id.chk_registerbind_protocol;
      CheckBox chkRegisterbindProtocol = rootView.findViewById(id);
      if (chkRegisterbindProtocol == null) {
        break missingId;
      }

      id = R.id.lnr_registerbind_protocol;
      LinearLayout lnrRegisterbindProtocol = rootView.findViewById(id);
      if (lnrRegisterbindProtocol == null) {
        break missingId;
      }

      id = R.id.tv_registerbind_protocol;
      TextView tvRegisterbindProtocol = rootView.findViewById(id);
      if (tvRegisterbindProtocol == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when all four children exist.
      return new FragmentRegisterBindBinding((LinearLayout) rootView, btnRegisterExeBind,
          chkRegisterbindProtocol, lnrRegisterbindProtocol, tvRegisterbindProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
