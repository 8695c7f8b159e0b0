/*
 * Binds the widget_day_part_error layout: a FrameLayout root with an error image, a retry text
 * view and an error message text. bind looks up the three ids in order and throws on the first
 * missing one. It is reached through inflate or called by WidgetDayPartContainerBinding on its
 * widget_error_container child.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class WidgetDayPartErrorBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView errorLoadingImage;

  public final TextView tryAgainButton;

  public final TextView widgetErrorText;

  public WidgetDayPartErrorBinding(FrameLayout rootView,
      ImageView errorLoadingImage,
      TextView tryAgainButton,
      TextView widgetErrorText) {
    this.rootView = rootView;
    this.errorLoadingImage = errorLoadingImage;
    this.tryAgainButton = tryAgainButton;
    this.widgetErrorText = widgetErrorText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Order is error_loading_image, try_again_button, then widget_error_text. Unlike
   * WidgetDayErrorBinding, no container field aliases the root; the root appears only as rootView.
   */
  public static WidgetDayPartErrorBinding bind(View rootView) {
    int id;
    id = R.id.error_loading_image;
    ImageView errorLoadingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (errorLoadingImage == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.try_again_button;
    TextView tryAgainButton = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tryAgainButton == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.widget_error_text;
    TextView widgetErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (widgetErrorText == null) {
      break_missing_view(rootView, id);
    }

    // The cast comes after all lookups, so a root that is not a FrameLayout throws
    // ClassCastException only once every child is found.
    return new WidgetDayPartErrorBinding((FrameLayout) rootView, errorLoadingImage, tryAgainButton,
        widgetErrorText);
  }

  /**
   * Always throws, naming the id in full, for example com.ixtafen.weeronline:id/widget_error_text.
   */
  private static void break_missing_view(View root, int id) {
    String name = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  public static WidgetDayPartErrorBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static WidgetDayPartErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the FrameLayout root, and a true attachToParent needs a
    // non-null parent.
    View view = layoutInflater.inflate(R.layout.widget_day_part_error, parent,
        false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
