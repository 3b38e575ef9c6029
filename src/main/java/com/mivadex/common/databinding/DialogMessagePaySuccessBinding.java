/*
 * Binds the payment-success dialog layout and holds its confirm button, shop image and four text
 * views. inflate inflates the layout and routes the root through bind. bind performs six id
 * lookups in a fixed sequence and constructs the holder only after all of them return non-null
 * views. A missing view ends binding with a NullPointerException that names its id, and a root
 * that is not a LinearLayout fails at the cast.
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
import com.mivadex.common.widgets.AvatarCircleImageView;

/**
 * Each field is final and set once by the private constructor, so a holder always refers to the
 * views of the single root it was bound to.
 */
public final class DialogMessagePaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogMsgPayCertain;

  @NonNull
  public final AvatarCircleImageView ivDialogMsgPayShop;

  @NonNull
  public final TextView tvDialogMsgPayAmount;

  @NonNull
  public final TextView tvDialogMsgPayInfoAmount;

  @NonNull
  public final TextView tvDialogMsgPayInfoCheap;

  @NonNull
  public final TextView tvDialogMsgPayShopNickName;

  private DialogMessagePaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogMsgPayCertain, @NonNull AvatarCircleImageView ivDialogMsgPayShop,
      @NonNull TextView tvDialogMsgPayAmount, @NonNull TextView tvDialogMsgPayInfoAmount,
      @NonNull TextView tvDialogMsgPayInfoCheap, @NonNull TextView tvDialogMsgPayShopNickName) {
    this.rootView = rootView;
    this.btnDialogMsgPayCertain = btnDialogMsgPayCertain;
    this.ivDialogMsgPayShop = ivDialogMsgPayShop;
    this.tvDialogMsgPayAmount = tvDialogMsgPayAmount;
    this.tvDialogMsgPayInfoAmount = tvDialogMsgPayInfoAmount;
    this.tvDialogMsgPayInfoCheap = tvDialogMsgPayInfoCheap;
    this.tvDialogMsgPayShopNickName = tvDialogMsgPayShopNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessagePaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessagePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from returning the parent, since the root is what bind must
    // search.
    View root = inflater.inflate(R.layout.dialog_message_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessagePaySuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // Each lookup writes id before its null test. Across the six lookups, the first one that
      // fails is the one named in the exception, for example the shop image when the button lookup
      // has already succeeded.
      Button btnDialogMsgPayCertain = (Button) rootView.findViewById(id = R.id.btn_dialog_msg_payCertain);
      if (btnDialogMsgPayCertain == null) {
        break missingId;
      }

      // The cast assumes the view with this id is an AvatarCircleImageView; a view of another type
      // throws ClassCastException before the null check is reached.
      AvatarCircleImageView ivDialogMsgPayShop = (AvatarCircleImageView) rootView.findViewById(id = R.id.iv_dialog_msg_payShop);
      if (ivDialogMsgPayShop == null) {
        break missingId;
      }

      TextView tvDialogMsgPayAmount = (TextView) rootView.findViewById(id = R.id.tv_dialog_msg_payAmount);
      if (tvDialogMsgPayAmount == null) {
        break missingId;
      }

      TextView tvDialogMsgPayInfoAmount = (TextView) rootView.findViewById(id = R.id.tv_dialog_msg_payInfoAmount);
      if (tvDialogMsgPayInfoAmount == null) {
        break missingId;
      }

      TextView tvDialogMsgPayInfoCheap = (TextView) rootView.findViewById(id = R.id.tv_dialog_msg_payInfoCheap);
      if (tvDialogMsgPayInfoCheap == null) {
        break missingId;
      }

      TextView tvDialogMsgPayShopNickName = (TextView) rootView.findViewById(id = R.id.tv_dialog_msg_payShopNickName);
      if (tvDialogMsgPayShopNickName == null) {
        break missingId;
      }

      return new DialogMessagePaySuccessBinding((LinearLayout) rootView, btnDialogMsgPayCertain,
          ivDialogMsgPayShop, tvDialogMsgPayAmount, tvDialogMsgPayInfoAmount, tvDialogMsgPayInfoCheap,
          tvDialogMsgPayShopNickName);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
