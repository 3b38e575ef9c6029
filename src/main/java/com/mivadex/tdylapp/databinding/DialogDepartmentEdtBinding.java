/*
 * Holds typed references to the views of the dialog_department_edt layout so callers use final
 * fields instead of repeated lookups. Either static inflate method builds the view tree from that
 * layout resource and hands its root to bind, and bind can also be called directly on a tree that
 * already exists. bind finds all eleven child views by ID and throws at the first one it cannot
 * find; otherwise it passes them, with the root, to the private constructor. As a result, every
 * instance holds only non-null references, and getRoot returns the outermost RelativeLayout.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.tdylapp.R;

public final class DialogDepartmentEdtBinding implements ViewBinding {
  /**
   * Outermost view of the layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edt;

  /**
   * Set from the view bind finds under R.id.img_more; the field name and the ID name differ.
   */
  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView title;

  /**
   * findViewById infers LinearLayout here, so if the layout puts a different view class on
   * R.id.titleBack, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final RelativeLayout topLine;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View vv1;

  /**
   * Only bind calls this, after checking every argument for null, so the fields never need null
   * checks later.
   */
  private DialogDepartmentEdtBinding(@NonNull RelativeLayout rootView, @NonNull EditText edt,
      @NonNull ImageView imgMore, @NonNull TextView title, @NonNull LinearLayout titleBack,
      @NonNull RelativeLayout topLine, @NonNull TextView tvSub, @NonNull TextView tvTag,
      @NonNull TextView txtBack, @NonNull TextView txtMore, @NonNull View viewBottomLine,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.edt = edt;
    this.imgMore = imgMore;
    this.title = title;
    this.titleBack = titleBack;
    this.topLine = topLine;
    this.tvSub = tvSub;
    this.tvTag = tvTag;
    this.txtBack = txtBack;
    this.txtMore = txtMore;
    this.viewBottomLine = viewBottomLine;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepartmentEdtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepartmentEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is
    // always false here; with true, inflate would return the parent instead of the layout's own
    // root, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_department_edt, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation, and with attachToParent true the parent must be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepartmentEdtBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labeled block so it still holds the last ID tried after a break
    // skips the return; for example, if edt is found but img_more is not, id equals R.id.img_more
    // when the message is built.
    missingId: {
      id = R.id.edt;
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBack;
      LinearLayout titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.top_line;
      RelativeLayout topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = rootView.findViewById(id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires rootView to be a
      // RelativeLayout, or it throws ClassCastException.
      return new DialogDepartmentEdtBinding((RelativeLayout) rootView, edt, imgMore, title,
          titleBack, topLine, tvSub, tvTag, txtBack, txtMore, viewBottomLine, vv1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
