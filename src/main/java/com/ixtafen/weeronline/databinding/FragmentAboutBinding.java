/*
 * Binds the about screen layout, whose LinearLayout root holds a scroll area, a text view, a
 * progress bar and an included logo section wrapped in ViewWolLogoVersionBinding. Both inflate
 * overloads end in bind, which looks up the children by ID in a fixed order and throws a
 * NullPointerException naming the first one missing.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView aboutContent;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same LinearLayout object as rootView; bind takes both from the root view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ViewWolLogoVersionBinding wolLogo;

  public FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull ScrollView aboutContent,
      @NonNull TextView aboutText, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rootLayout, @NonNull ViewWolLogoVersionBinding wolLogo) {
    this.rootView = rootView;
    this.aboutContent = aboutContent;
    this.aboutText = aboutText;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.wolLogo = wolLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is asked for, addView does it separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.about_content;
      ScrollView aboutContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (aboutContent == null) {
        break missingId;
      }

      id = R.id.about_text;
      TextView aboutText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so it needs no lookup or null check and id is left
      // unchanged.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.wol_logo;
      View wolLogo = ViewBindings.findChildViewById(rootView, id);
      if (wolLogo == null) {
        break missingId;
      }
      // The logo section's inner children are looked up by ViewWolLogoVersionBinding.bind; an
      // exception there propagates out of this bind.
      ViewWolLogoVersionBinding binding_wolLogo = ViewWolLogoVersionBinding.bind(wolLogo);

      return new FragmentAboutBinding((LinearLayout) rootView, aboutContent, aboutText, progressBar,
          rootLayout, binding_wolLogo);
    }
    // If progress_bar is missing, id still holds R.id.progress_bar and the message ends in its
    // resource name, such as "com.ixtafen.weeronline:id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
