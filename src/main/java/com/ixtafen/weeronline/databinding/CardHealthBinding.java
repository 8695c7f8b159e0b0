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

import com.ixtafen.weeronline.support.widget.HealthIndicatorView;

/**
 * Holds the three health rows of card_health: hay fever, migraine and rheumatism, each with a
 * container, an indicator and a title. Every field is final and set only by the constructor, so a
 * binding always refers to the one view tree it was built from.
 */
public final class CardHealthBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The LinearLayout containing the Hay Fever health indicator.
   */
  @NonNull
  public final LinearLayout hayFeverContainer;

  /**
   * The HealthIndicatorView for Hay Fever.
   */
  @NonNull
  public final HealthIndicatorView hayFeverHealthIndicator;

  /**
   * The TextView displaying the Hay Fever title.
   */
  @NonNull
  public final TextView hayFeverHealthIndicatorTitle;

  /**
   * The LinearLayout containing the Migraine health indicator.
   */
  @NonNull
  public final LinearLayout migraineContainer;

  /**
   * The HealthIndicatorView for Migraine.
   */
  @NonNull
  public final HealthIndicatorView migraineHealthIndicator;

  /**
   * The TextView displaying the Migraine title.
   */
  @NonNull
  public final TextView migraineHealthIndicatorTitle;

  /**
   * The LinearLayout containing the Rheumatism health indicator.
   */
  @NonNull
  public final LinearLayout rheumatismContainer;

  /**
   * The HealthIndicatorView for Rheumatism.
   */
  @NonNull
  public final HealthIndicatorView rheumatismHealthIndicator;

  /**
   * The TextView displaying the Rheumatism title.
   */
  @NonNull
  public final TextView rheumatismHealthIndicatorTitle;

  /**
   * Stores the views exactly as given, with no lookup or check of its own. bind is the path that
   * first confirms every view exists.
   */
  public CardHealthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hayFeverContainer, @NonNull HealthIndicatorView hayFeverHealthIndicator,
      @NonNull TextView hayFeverHealthIndicatorTitle, @NonNull LinearLayout migraineContainer,
      @NonNull HealthIndicatorView migraineHealthIndicator,
      @NonNull TextView migraineHealthIndicatorTitle,
      @NonNull LinearLayout rheumatismContainer,
      @NonNull HealthIndicatorView rheumatismHealthIndicator,
      @NonNull TextView rheumatismHealthIndicatorTitle) {
    this.rootLayout = rootView;
    this.hayFeverContainer = hayFeverContainer;
    this.hayFeverHealthIndicator = hayFeverHealthIndicator;
    this.hayFeverHealthIndicatorTitle = hayFeverHealthIndicatorTitle;
    this.migraineContainer = migraineContainer;
    this.migraineHealthIndicator = migraineHealthIndicator;
    this.migraineHealthIndicatorTitle = migraineHealthIndicatorTitle;
    this.rheumatismContainer = rheumatismContainer;
    this.rheumatismHealthIndicator = rheumatismHealthIndicator;
    this.rheumatismHealthIndicatorTitle = rheumatismHealthIndicatorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates a new instance of {@link CardHealthBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @return A new instance of {@link CardHealthBinding}.
   */
  @NonNull
  public static CardHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CardHealthBinding} from a {@link LayoutInflater} and a parent
   * {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent   The parent ViewGroup to attach the inflated view to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new instance of {@link CardHealthBinding}.
   */
  @NonNull
  public static CardHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. With attachToRoot true,
    // LayoutInflater would return the parent rather than the layout root, and bind would search
    // the wrong tree.
    View root = inflater.inflate(R.layout.card_health, parent, false);
    // attachToParent true needs a non-null parent. The one-argument inflate passes null together
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy to a {@link CardHealthBinding} instance.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of {@link CardHealthBinding}.
   */
  @NonNull
  public static CardHealthBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. If the block is left without returning, it still
    // names the first view that was not found.
    int id;
    // Lookups run in a fixed order: hay fever, then migraine, then rheumatism, each as container,
    // indicator, title. The first null falls out of the nesting, so later views are not looked up
    // and are not reported.
    missingId: {
      id = R.id.hay_fever_container;
      LinearLayout hayFeverContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hayFeverContainer != null) {
        id = R.id.hay_fever_health_indicator;
        HealthIndicatorView hayFeverHealthIndicator =
            (HealthIndicatorView) ViewBindings.findChildViewById(rootView, id);
        if (hayFeverHealthIndicator != null) {
          id = R.id.hay_fever_health_indicator_title;
          TextView hayFeverHealthIndicatorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (hayFeverHealthIndicatorTitle != null) {
            id = R.id.migraine_container;
            LinearLayout migraineContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (migraineContainer != null) {
              id = R.id.migraine_health_indicator;
              HealthIndicatorView migraineHealthIndicator =
                  (HealthIndicatorView) ViewBindings.findChildViewById(rootView, id);
              if (migraineHealthIndicator != null) {
                id = R.id.migraine_health_indicator_title;
                TextView migraineHealthIndicatorTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
                if (migraineHealthIndicatorTitle != null) {
                  id = R.id.rheumatism_container;
                  LinearLayout rheumatismContainer =
                      (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                  if (rheumatismContainer != null) {
                    id = R.id.rheumatism_health_indicator;
                    HealthIndicatorView rheumatismHealthIndicator =
                        (HealthIndicatorView) ViewBindings.findChildViewById(rootView, id);
                    if (rheumatismHealthIndicator != null) {
                      id = R.id.rheumatism_health_indicator_title;
                      TextView rheumatismHealthIndicatorTitle =
                          (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (rheumatismHealthIndicatorTitle != null) {
                        // The root itself must be a LinearLayout. Any other root type fails here
                        // with ClassCastException, not with the missing-view message.
                        return new CardHealthBinding((LinearLayout) rootView, hayFeverContainer,
                            hayFeverHealthIndicator, hayFeverHealthIndicatorTitle, migraineContainer,
                            migraineHealthIndicator, migraineHealthIndicatorTitle, rheumatismContainer,
                            rheumatismHealthIndicator, rheumatismHealthIndicatorTitle);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Turns the ID into its full resource name. For example, a missing migraine title gives
    // "Missing required view with ID: <package>:id/migraine_health_indicator_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
