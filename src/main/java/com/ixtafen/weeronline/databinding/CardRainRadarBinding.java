package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;


/**
 * Binding for card_rain_radar: a RelativeLayout root holding a ComposeView map container and a
 * menu ImageButton.
 */
public final class CardRainRadarBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  /**
   * A ComposeView for the map view container.
   */
  @NonNull
  public final ComposeView mapViewContainer;

  /**
   * An ImageButton for the rain radar menu.
   */
  @NonNull
  public final ImageButton rainRadarMenuButton;

  public CardRainRadarBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView mapViewContainer, @NonNull ImageButton rainRadarMenuButton) {
    this.rootRelativeLayout = rootView;
    this.mapViewContainer = mapViewContainer;
    this.rainRadarMenuButton = rainRadarMenuButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootRelativeLayout;
  }

  /**
   * Inflates a new instance of {@link CardRainRadarBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @return A new instance of {@link CardRainRadarBinding}.
   */
  @NonNull
  public static CardRainRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CardRainRadarBinding} from a {@link LayoutInflater} and a
   * parent {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent   The parent ViewGroup to attach the inflated view to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new instance of {@link CardRainRadarBinding}.
   */
  @NonNull
  public static CardRainRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. With attachToRoot true, the
    // inflater would return the parent, and bind would search from it.
    View root = inflater.inflate(R.layout.card_rain_radar, parent, false);
    // attachToParent true requires a non-null parent. The one-argument inflate never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy to a {@link CardRainRadarBinding} instance.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of {@link CardRainRadarBinding}.
   */
  @NonNull
  public static CardRainRadarBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, and a break leaves it at the missing view.
    // map_view_container is checked first, so if both views are absent it is the one reported.
    missingId: {
      id = R.id.map_view_container;
      // A view with this ID that is not a ComposeView throws ClassCastException here instead of
      // the missing-view message.
      ComposeView mapViewContainer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.rain_radar_menu_button;
      ImageButton rainRadarMenuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rainRadarMenuButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws.
      return new CardRainRadarBinding((RelativeLayout) rootView, mapViewContainer,
          rainRadarMenuButton);
    }
    // Example message: "Missing required view with ID: <package>:id/rain_radar_menu_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
