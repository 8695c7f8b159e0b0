/*
 * Binds the fragment_menu layout, a ScrollView holding menu entries: mostly TextViews, one
 * ComposeView with id menu_item_language, two LinearLayouts, and an included wol_logo block kept
 * as its own ViewWolLogoVersionBinding. The inflate overloads expand the layout detached,
 * optionally attach it, and call bind. bind walks thirteen plain lookups plus the logo lookup in a
 * fixed order, casting each result to its declared type. It either returns a fully populated
 * binding or throws, naming the first absent id.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;


public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView menuItemAbout;

  @NonNull
  public final TextView menuItemAdsActive;

  @NonNull
  public final TextView menuItemDarkMode;

  @NonNull
  public final TextView menuItemFeedback;

  @NonNull
  public final ComposeView menuItemLanguage;

  @NonNull
  public final TextView menuItemNotifications;

  @NonNull
  public final TextView menuItemPreferences;

  @NonNull
  public final TextView menuItemPrivacy;

  @NonNull
  public final TextView menuItemPrivacySettings;

  @NonNull
  public final TextView menuItemReview;

  @NonNull
  public final LinearLayout menuItemSubscription;

  @NonNull
  public final LinearLayout menuItemsContainer;

  @NonNull
  public final TextView menuSubscriptionSettingsLabel;

  /**
   * A nested binding rather than a View; the logo's child views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final ViewWolLogoVersionBinding wolLogo;

  public FragmentMenuBinding(@NonNull ScrollView rootView, @NonNull TextView menuItemAbout,
      @NonNull TextView menuItemAdsActive, @NonNull TextView menuItemDarkMode,
      @NonNull TextView menuItemFeedback, @NonNull ComposeView menuItemLanguage,
      @NonNull TextView menuItemNotifications, @NonNull TextView menuItemPreferences,
      @NonNull TextView menuItemPrivacy, @NonNull TextView menuItemPrivacySettings,
      @NonNull TextView menuItemReview, @NonNull LinearLayout menuItemSubscription,
      @NonNull LinearLayout menuItemsContainer, @NonNull TextView menuSubscriptionSettingsLabel,
      @NonNull ViewWolLogoVersionBinding wolLogo) {
    this.rootView = rootView;
    this.menuItemAbout = menuItemAbout;
    this.menuItemAdsActive = menuItemAdsActive;
    this.menuItemDarkMode = menuItemDarkMode;
    this.menuItemFeedback = menuItemFeedback;
    this.menuItemLanguage = menuItemLanguage;
    this.menuItemNotifications = menuItemNotifications;
    this.menuItemPreferences = menuItemPreferences;
    this.menuItemPrivacy = menuItemPrivacy;
    this.menuItemPrivacySettings = menuItemPrivacySettings;
    this.menuItemReview = menuItemReview;
    this.menuItemSubscription = menuItemSubscription;
    this.menuItemsContainer = menuItemsContainer;
    this.menuSubscriptionSettingsLabel = menuSubscriptionSettingsLabel;
    this.wolLogo = wolLogo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent, and bind
    // must receive that root. When attachToParent is true, the root is added by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block while id keeps the value last assigned, so the
    // thrown message names the first missing view in this order. If menu_item_about and
    // menu_item_review are both absent, only menu_item_about is reported.
    missingId: {
      id = R.id.menu_item_about;
      TextView menuItemAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemAbout == null) {
        break missingId;
      }

      id = R.id.menu_item_ads_active;
      TextView menuItemAdsActive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemAdsActive == null) {
        break missingId;
      }

      id = R.id.menu_item_dark_mode;
      TextView menuItemDarkMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemDarkMode == null) {
        break missingId;
      }

      id = R.id.menu_item_feedback;
      TextView menuItemFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemFeedback == null) {
        break missingId;
      }

      // menu_item_language must be a ComposeView in the layout; a view of another class with this
      // id fails the cast with ClassCastException, not with the missing-id error.
      id = R.id.menu_item_language;
      ComposeView menuItemLanguage = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemLanguage == null) {
        break missingId;
      }

      id = R.id.menu_item_notifications;
      TextView menuItemNotifications = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemNotifications == null) {
        break missingId;
      }

      id = R.id.menu_item_preferences;
      TextView menuItemPreferences = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemPreferences == null) {
        break missingId;
      }

      id = R.id.menu_item_privacy;
      TextView menuItemPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemPrivacy == null) {
        break missingId;
      }

      id = R.id.menu_item_privacy_settings;
      TextView menuItemPrivacySettings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemPrivacySettings == null) {
        break missingId;
      }

      id = R.id.menu_item_review;
      TextView menuItemReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemReview == null) {
        break missingId;
      }

      id = R.id.menu_item_subscription;
      LinearLayout menuItemSubscription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuItemSubscription == null) {
        break missingId;
      }

      id = R.id.menu_items_container;
      LinearLayout menuItemsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuItemsContainer == null) {
        break missingId;
      }

      id = R.id.menu_subscription_settings_label;
      TextView menuSubscriptionSettingsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuSubscriptionSettingsLabel == null) {
        break missingId;
      }

      id = R.id.wol_logo;
      // Kept as a plain View because it is only handed to ViewWolLogoVersionBinding.bind, not
      // stored; a missing wol_logo still goes through the missing-id path.
      View wolLogo = ViewBindings.findChildViewById(rootView, id);
      if (wolLogo == null) {
        break missingId;
      }
      // Exceptions thrown inside this nested bind propagate out of this method as they are,
      // without the message built below.
      ViewWolLogoVersionBinding binding_wolLogo = ViewWolLogoVersionBinding.bind(wolLogo);

      // The root is cast, not looked up, because findChildViewById searches only beneath the root;
      // a root that is not a ScrollView throws ClassCastException.
      return new FragmentMenuBinding((ScrollView) rootView, menuItemAbout, menuItemAdsActive,
          menuItemDarkMode, menuItemFeedback, menuItemLanguage, menuItemNotifications,
          menuItemPreferences, menuItemPrivacy, menuItemPrivacySettings, menuItemReview,
          menuItemSubscription, menuItemsContainer, menuSubscriptionSettingsLabel,
          binding_wolLogo);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
