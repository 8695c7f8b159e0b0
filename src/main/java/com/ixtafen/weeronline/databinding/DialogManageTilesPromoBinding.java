/*
 * Wraps the dialog_manage_tiles_promo layout, exposing its two buttons and a nested binding for an
 * included subscription promo view. Inflation goes through the inflate overloads, which call bind.
 * bind finds the two buttons and then the promo view. It passes the promo view to
 * ViewSubscriptionPromoBinding.bind and keeps the result, so the promo's own children are reached
 * through that nested object.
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


public final class DialogManageTilesPromoBinding implements ViewBinding {

  /**
   * Set from the root given to bind, cast to LinearLayout. Another root type fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button noThankYouButton;

  @NonNull
  public final Button viewAllBenefitsButton;

  /**
   * A binding of its own, built from the included view rather than a plain widget.
   */
  @NonNull
  public final ViewSubscriptionPromoBinding viewSubscriptionPromo;

  public DialogManageTilesPromoBinding(@NonNull LinearLayout root,
      @NonNull Button noThankYouButton, @NonNull Button viewAllBenefitsButton,
      @NonNull ViewSubscriptionPromoBinding viewSubscriptionPromo) {
    this.root = root;
    this.noThankYouButton = noThankYouButton;
    this.viewAllBenefitsButton = viewAllBenefitsButton;
    this.viewSubscriptionPromo = viewSubscriptionPromo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogManageTilesPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageTilesPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters but is not attached to here. A true attachToParent leads
    // to the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_manage_tiles_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManageTilesPromoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id = R.id.no_thank_you_button;
    Button noThankYouButton = (Button) ViewBindings.findChildViewById(rootView, id);
    if (noThankYouButton != null) {
      id = R.id.view_all_benefits_button;
      Button viewAllBenefitsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewAllBenefitsButton != null) {
        id = R.id.view_subscription_promo;
        // Found as a plain View because it is then handed to the nested binding's bind rather than
        // cast.
        View viewSubscriptionPromoView = ViewBindings.findChildViewById(rootView, id);
        if (viewSubscriptionPromoView != null) {
          // Only the presence of the promo view is checked here. Checks on its inner children
          // happen inside ViewSubscriptionPromoBinding.bind.
          ViewSubscriptionPromoBinding viewSubscriptionPromo = ViewSubscriptionPromoBinding.bind(viewSubscriptionPromoView);
          return new DialogManageTilesPromoBinding((LinearLayout) rootView, noThankYouButton, viewAllBenefitsButton, viewSubscriptionPromo);
        }
      }
    }
    // id names the first lookup that returned null. For example, if both buttons are found but the
    // promo view is not, the message names R.id.view_subscription_promo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
