/*
 * Binds the FAQ screen layout, a LinearLayout root holding a scroll area with text, a bottom bar,
 * a progress bar, an email button and a WebView. Both inflate overloads end in bind, which looks
 * up six children in a fixed order and casts each to its declared widget class. It throws a
 * NullPointerException naming the first ID that has no view, and otherwise exposes the found views
 * through final fields.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView faqContent;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final FrameLayout helpBottomBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sendEmailButton;

  @NonNull
  public final WebView supportWebView;

  public FragmentFaqBinding(@NonNull LinearLayout rootView, @NonNull ScrollView faqContent,
      @NonNull TextView faqText, @NonNull FrameLayout helpBottomBar,
      @NonNull ProgressBar progressBar, @NonNull Button sendEmailButton,
      @NonNull WebView supportWebView) {
    this.rootView = rootView;
    this.faqContent = faqContent;
    this.faqText = faqText;
    this.helpBottomBar = helpBottomBar;
    this.progressBar = progressBar;
    this.sendEmailButton = sendEmailButton;
    this.supportWebView = supportWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout parameters; addView then attaches when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.faq_content;
      ScrollView faqContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (faqContent == null) {
        break missingId;
      }

      id = R.id.faq_text;
      TextView faqText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.help_bottom_bar;
      FrameLayout helpBottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (helpBottomBar == null) {
        break missingId;
      }

      // progress_bar also appears in the about layout; the lookup searches only under rootView, so
      // it finds this layout's view.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_email_button;
      Button sendEmailButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }

      id = R.id.support_web_view;
      // A view under this ID that is not a WebView throws ClassCastException here instead of the
      // missing-view exception.
      WebView supportWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (supportWebView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast assumes a LinearLayout.
      return new FragmentFaqBinding((LinearLayout) rootView, faqContent, faqText, helpBottomBar,
          progressBar, sendEmailButton, supportWebView);
    }
    // If faq_text and send_email_button are both missing, only faq_text is reported, since the
    // block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
