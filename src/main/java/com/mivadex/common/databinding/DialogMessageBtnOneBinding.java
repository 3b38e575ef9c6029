/*
 * Binds the one-button message dialog layout and holds its confirm button and message text view.
 * inflate produces the layout root and hands it to bind. bind resolves both children by id in a
 * fixed order, stops at the first one that is absent, and requires the root to be a LinearLayout.
 */
package com.mivadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.R;

public final class DialogMessageBtnOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmExit;

  @NonNull
  public final TextView tvDialogMsgInfo;

  private DialogMessageBtnOneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmExit, @NonNull TextView tvDialogMsgInfo) {
    this.rootView = rootView;
    this.btnConfirmExit = btnConfirmExit;
    this.tvDialogMsgInfo = tvDialogMsgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBtnOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBtnOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; any attachment that
    // was asked for happens on the next line, before binding.
    View root = inflater.inflate(R.layout.dialog_message_btn_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBtnOneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // The button is looked up first, so if both views were missing, the error would name the
      // button's id.
      Button btnConfirmExit = (Button) rootView.findViewById(id = R.id.btnConfirm_exit);
      if (btnConfirmExit == null) {
        break missingId;
      }

      TextView tvDialogMsgInfo = (TextView) rootView.findViewById(id = R.id.tv_dialog_msg_info);
      if (tvDialogMsgInfo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new DialogMessageBtnOneBinding((LinearLayout) rootView, btnConfirmExit,
          tvDialogMsgInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
