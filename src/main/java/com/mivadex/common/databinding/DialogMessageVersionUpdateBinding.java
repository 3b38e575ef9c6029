/*
 * Binds the version update dialog layout and exposes a download button, a ProgressBar and three
 * text views. inflate inflates the layout and passes the root to bind. bind resolves the five
 * children by id in order and returns a holder only when all of them exist; otherwise it throws,
 * naming the first id that is absent.
 */
package com.mivadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.R;

public final class DialogMessageVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownloadConfirm;

  /**
   * This field is typed as ProgressBar, so only ProgressBar methods are available through it.
   */
  @NonNull
  public final ProgressBar seekbarDownapk;

  @NonNull
  public final TextView tvDialogMsgInfo2;

  @NonNull
  public final TextView tvDialogMsgTitle;

  @NonNull
  public final TextView tvDownloadPercent;

  private DialogMessageVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDownloadConfirm, @NonNull ProgressBar seekbarDownapk,
      @NonNull TextView tvDialogMsgInfo2, @NonNull TextView tvDialogMsgTitle,
      @NonNull TextView tvDownloadPercent) {
    this.rootView = rootView;
    this.btnDownloadConfirm = btnDownloadConfirm;
    this.seekbarDownapk = seekbarDownapk;
    this.tvDialogMsgInfo2 = tvDialogMsgInfo2;
    this.tvDialogMsgTitle = tvDialogMsgTitle;
    this.tvDownloadPercent = tvDownloadPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root itself, which is the view bind searches and
    // casts.
    View root = inflater.inflate(R.layout.dialog_message_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageVersionUpdateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // Lookups run in this order: the button, then the progress bar, then the text views. If the
      // layout lacked the progress bar, id would hold R.id.seekbar_downapk at the break.
      Button btnDownloadConfirm = (Button) rootView.findViewById(id = R.id.btn_download_Confirm);
      if (btnDownloadConfirm == null) {
        break missingId;
      }

      ProgressBar seekbarDownapk = (ProgressBar) rootView.findViewById(id = R.id.seekbar_downapk);
      if (seekbarDownapk == null) {
        break missingId;
      }

      TextView tvDialogMsgInfo2 = (TextView) rootView.findViewById(id = R.id.tv_dialog_msg_info2);
      if (tvDialogMsgInfo2 == null) {
        break missingId;
      }

      TextView tvDialogMsgTitle = (TextView) rootView.findViewById(id = R.id.tv_dialog_msg_title);
      if (tvDialogMsgTitle == null) {
        break missingId;
      }

      TextView tvDownloadPercent = (TextView) rootView.findViewById(id = R.id.tv_download_percent);
      if (tvDownloadPercent == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned views, so every argument is
      // non-null.
      return new DialogMessageVersionUpdateBinding((LinearLayout) rootView, btnDownloadConfirm,
          seekbarDownapk, tvDialogMsgInfo2, tvDialogMsgTitle, tvDownloadPercent);
    }
    // The message joins a fixed prefix with the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
