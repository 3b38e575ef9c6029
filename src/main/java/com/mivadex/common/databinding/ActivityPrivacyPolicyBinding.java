/*
 * Wraps the privacy policy layout and exposes its title widget and WebView as non-null fields.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each child by
 * id and builds the holder only when every lookup succeeds. bind can also be called on a view
 * inflated elsewhere.
 */
package com.mivadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.R;
import com.mivadex.common.widgets.TemplateBlackTitle;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateBlackTitle titlePrivacy;

  @NonNull
  public final WebView webView;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateBlackTitle titlePrivacy, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titlePrivacy = titlePrivacy;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which is the view bind needs,
    // while a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // Because id is assigned inside the call, a break leaves id naming the lookup that failed:
      // if the title is found but the WebView is not, the message reports R.id.webView.
      TemplateBlackTitle titlePrivacy = (TemplateBlackTitle) rootView.findViewById(id = R.id.titlePrivacy);
      if (titlePrivacy == null) {
        break missingId;
      }

      WebView webView = (WebView) rootView.findViewById(id = R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, titlePrivacy, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
