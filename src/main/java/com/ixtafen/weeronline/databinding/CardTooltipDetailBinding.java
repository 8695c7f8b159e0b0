package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Binding for card_tooltip_detail: a ConstraintLayout root holding an icon, a title and a
 * description.
 */
public final class CardTooltipDetailBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * The TextView displaying the description of the tooltip.
   */
  @NonNull
  public final TextView descriptionTextView;

  /**
   * The ImageView displaying the icon of the tooltip.
   */
  @NonNull
  public final ImageView iconImageView;

  /**
   * The TextView displaying the title of the tooltip.
   */
  @NonNull
  public final TextView titleTextView;

  /**
   * Parameter order is icon, description, title, which differs from the field declaration order.
   * Description and title are both TextViews, so swapping them at a call site still compiles.
   */
  public CardTooltipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView descriptionTextView,
      @NonNull TextView titleTextView) {
    this.rootConstraintLayout = rootView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootConstraintLayout;
  }

  /**
   * Inflates a new instance of {@link CardTooltipDetailBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @return A new instance of {@link CardTooltipDetailBinding}.
   */
  @NonNull
  public static CardTooltipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CardTooltipDetailBinding} from a {@link LayoutInflater} and a
   * parent {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent   The parent ViewGroup to attach the inflated view to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new instance of {@link CardTooltipDetailBinding}.
   */
  @NonNull
  public static CardTooltipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, and bind receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.card_tooltip_detail, parent, false);
    // attachToParent true requires a non-null parent. The one-argument inflate never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy to a {@link CardTooltipDetailBinding} instance.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of {@link CardTooltipDetailBinding}.
   */
  @NonNull
  public static CardTooltipDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, icon, title. A break leaves id at the first missing one, so only
    // that ID is reported.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order. The root must be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new CardTooltipDetailBinding((ConstraintLayout) rootView, iconImageView,
          descriptionTextView, titleTextView);
    }
    // Example message: "Missing required view with ID: <package>:id/icon_image_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
