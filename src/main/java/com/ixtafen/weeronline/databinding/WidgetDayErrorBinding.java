/*
 * Binds the widget_day_error layout, a LinearLayout root with an image, a retry text view and an
 * error text view. inflate inflates the layout and hands the root to bind. bind looks up the three
 * children by id in order, throws on the first one missing, and stores the root twice, as rootView
 * and as widgetContainer.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class WidgetDayErrorBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView errorLoadingImage;

  public final TextView tryAgainButton;

  public final LinearLayout widgetContainer;

  public final TextView widgetErrorText;

  public WidgetDayErrorBinding(LinearLayout rootView,
      ImageView errorLoadingImage,
      TextView tryAgainButton,
      LinearLayout widgetContainer,
      TextView widgetErrorText) {
    this.rootView = rootView;
    this.errorLoadingImage = errorLoadingImage;
    this.tryAgainButton = tryAgainButton;
    this.widgetContainer = widgetContainer;
    this.widgetErrorText = widgetErrorText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run error_loading_image, try_again_button, then widget_error_text. The root cast
   * between them does no search, so a root that is not a LinearLayout throws ClassCastException
   * before widget_error_text is checked.
   */
  public static WidgetDayErrorBinding bind(View rootView) {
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

    // The root layout doubles as the widget container.
    LinearLayout widgetContainer = (LinearLayout) rootView;

    id = R.id.widget_error_text;
    TextView widgetErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (widgetErrorText == null) {
      break_missing_view(rootView, id);
    }

    // widgetContainer is passed for both rootView and widgetContainer, so getRoot and that field
    // return the same view.
    return new WidgetDayErrorBinding(widgetContainer, errorLoadingImage, tryAgainButton,
        widgetContainer, widgetErrorText);
  }

  /**
   * Always throws. The message carries the full resource name, for example
   * com.ixtafen.weeronline:id/try_again_button, rather than the raw integer.
   */
  private static void break_missing_view(View root, int id) {
    String name = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  public static WidgetDayErrorBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static WidgetDayErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. It is added to the
    // parent by hand only when asked, which requires a non-null parent.
    View view = layoutInflater.inflate(R.layout.widget_day_error, parent,
        false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
