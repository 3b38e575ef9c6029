/*
 * Binds the two-button message dialog layout and exposes cancel and confirm buttons plus a message
 * text view. The inflate overloads build the view tree and hand its root to bind. bind checks the
 * three ids in declaration order and either returns a holder with all three references or throws,
 * naming the first id it could not find.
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

public final class DialogMessageBtnTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelExit;

  @NonNull
  public final Button btnConfirmExit;

  @NonNull
  public final TextView tvDialogMsgInfo2;

  private DialogMessageBtnTwoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelExit, @NonNull Button btnConfirmExit,
      @NonNull TextView tvDialogMsgInfo2) {
    this.rootView = rootView;
    this.btnCancelExit = btnCancelExit;
    this.btnConfirmExit = btnConfirmExit;
    this.tvDialogMsgInfo2 = tvDialogMsgInfo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast and stored; the holder never replaces it.
    return rootView;
  }

  @NonNull
  public static DialogMessageBtnTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBtnTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message_btn_two, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, but findViewById searches only the root's own
      // subtree, so this order does not change which views are found.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBtnTwoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // Lookup order decides which id is reported: a layout that lacks both buttons fails on
      // btnCancel_exit first.
      Button btnCancelExit = (Button) rootView.findViewById(id = R.id.btnCancel_exit);
      if (btnCancelExit == null) {
        break missingId;
      }

      Button btnConfirmExit = (Button) rootView.findViewById(id = R.id.btnConfirm_exit);
      if (btnConfirmExit == null) {
        break missingId;
      }

      TextView tvDialogMsgInfo2 = (TextView) rootView.findViewById(id = R.id.tv_dialog_msg_info2);
      if (tvDialogMsgInfo2 == null) {
        break missingId;
      }

      return new DialogMessageBtnTwoBinding((LinearLayout) rootView, btnCancelExit, btnConfirmExit,
          tvDialogMsgInfo2);
    }
    // id is always assigned at this point, because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
