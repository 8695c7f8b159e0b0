package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Binding for card_menu: a LinearLayout root holding two TextView entries, hide tile and tile
 * settings.
 */
public final class CardMenuBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The TextView for hiding a tile.
   */
  @NonNull
  public final TextView menuHideTile;

  /**
   * The TextView for accessing tile settings.
   */
  @NonNull
  public final TextView menuTileSettings;

  public CardMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView menuHideTile,
      @NonNull TextView menuTileSettings) {
    this.rootLayout = rootView;
    this.menuHideTile = menuHideTile;
    this.menuTileSettings = menuTileSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates a new instance of {@link CardMenuBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @return A new instance of {@link CardMenuBinding}.
   */
  @NonNull
  public static CardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CardMenuBinding} from a {@link LayoutInflater} and a parent
   * {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent   The parent ViewGroup to attach the inflated view to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new instance of {@link CardMenuBinding}.
   */
  @NonNull
  public static CardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params. With attachToRoot true, the
    // inflater would return the parent, and bind would search from the wrong root.
    View root = inflater.inflate(R.layout.card_menu, parent, false);
    // Needs a non-null parent when attachToParent is true. The one-argument inflate never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy to a {@link CardMenuBinding} instance.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of {@link CardMenuBinding}.
   */
  @NonNull
  public static CardMenuBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and each break leaves it at the missing ID. menu_hide_tile
    // is checked first, so when both views are absent only that one is reported.
    missingId: {
      id = R.id.menu_hide_tile;
      TextView menuHideTile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuHideTile == null) {
        break missingId;
      }

      id = R.id.menu_tile_settings;
      TextView menuTileSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuTileSettings == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise ClassCastException is thrown here.
      return new CardMenuBinding((LinearLayout) rootView, menuHideTile, menuTileSettings);
    }
    // Example message: "Missing required view with ID: <package>:id/menu_tile_settings".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
