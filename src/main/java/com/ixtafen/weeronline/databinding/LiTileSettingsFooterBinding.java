/*
 * Binds the tile settings footer: a LinearLayout root that also serves as the subscription
 * promotion container, a button, and a nested subscription promo layout. The inflate overloads
 * inflate the footer and call bind. bind finds the button and the nested layout by id, wraps the
 * nested view in its own binding, and returns a binding holding all of them, or throws naming the
 * first missing id.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class LiTileSettingsFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * References the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout subscriptionPromotionContainer;

  @NonNull
  public final Button viewAllBenefitsButton;

  /**
   * A nested binding rather than a view, so the promo's children are reached through this object's
   * own fields.
   */
  @NonNull
  public final ViewSubscriptionPromoBinding viewSubscriptionPromo;

  public LiTileSettingsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout subscriptionPromotionContainer,
      @NonNull Button viewAllBenefitsButton,
      @NonNull ViewSubscriptionPromoBinding viewSubscriptionPromo) {
    this.rootView = rootView;
    this.subscriptionPromotionContainer = subscriptionPromotionContainer;
    this.viewAllBenefitsButton = viewAllBenefitsButton;
    this.viewSubscriptionPromo = viewSubscriptionPromo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiTileSettingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is detached. When attachToParent is true the footer is added to parent explicitly,
   * so parent must then be non-null.
   */
  @NonNull
  public static LiTileSettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_tile_settings_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiTileSettingsFooterBinding bind(@NonNull View rootView) {
    // The root layout doubles as the subscription promotion container.
    LinearLayout subscriptionPromotionContainer = (LinearLayout) rootView;

    int id;
    // The button is looked up before the promo view. If both are missing, only
    // view_all_benefits_button is named.
    missingId: {
      id = R.id.view_all_benefits_button;
      Button viewAllBenefitsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewAllBenefitsButton == null) {
        break missingId;
      }

      id = R.id.view_subscription_promo;
      // Found as a plain View because it is handed to ViewSubscriptionPromoBinding.bind, which
      // resolves that layout's children.
      View viewSubscriptionPromo = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionPromo == null) {
        break missingId;
      }
      // Runs only after the null check above, so this bind always receives the view that was
      // found.
      ViewSubscriptionPromoBinding binding_viewSubscriptionPromo = ViewSubscriptionPromoBinding.bind(viewSubscriptionPromo);

      return new LiTileSettingsFooterBinding((LinearLayout) rootView, subscriptionPromotionContainer,
          viewAllBenefitsButton, binding_viewSubscriptionPromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
