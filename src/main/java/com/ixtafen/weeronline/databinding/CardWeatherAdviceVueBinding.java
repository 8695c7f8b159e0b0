/*
 * Wraps the card_weather_advice_vue layout and exposes its advice text, vueCtaf text and logo as
 * typed fields. The inflate overloads create the layout and pass it to bind. bind also works on an
 * existing view. Lookups run advice text, vueCtaf, then logo, and the first one not found raises
 * an exception naming it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class CardWeatherAdviceVueBinding implements ViewBinding {

  /**
   * Comes from the root passed to bind, cast to FrameLayout. Any other root type throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView vueAdviceText;

  @NonNull
  public final TextView vueCtaf;

  @NonNull
  public final ImageView vueLogo;

  /**
   * The parameter order differs from the field order. The logo comes first, followed by the advice
   * text and then vueCtaf, and bind passes them in exactly that order.
   */
  public CardWeatherAdviceVueBinding(@NonNull FrameLayout root, @NonNull ImageView vueLogo,
      @NonNull TextView vueAdviceText, @NonNull TextView vueCtaf) {
    this.root = root;
    this.vueAdviceText = vueAdviceText;
    this.vueCtaf = vueCtaf;
    this.vueLogo = vueLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardWeatherAdviceVueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWeatherAdviceVueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, the view is added below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.card_weather_advice_vue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWeatherAdviceVueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id = R.id.vue_advice_text;
    TextView vueAdviceText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (vueAdviceText != null) {
      id = R.id.vue_ctaf;
      TextView vueCtaf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vueCtaf != null) {
        id = R.id.vue_logo;
        ImageView vueLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (vueLogo != null) {
          return new CardWeatherAdviceVueBinding((FrameLayout) rootView, vueLogo, vueAdviceText, vueCtaf);
        }
      }
    }
    // id is the last id looked up. For example, if the advice text and vueCtaf are present but the
    // logo is not, the message names R.id.vue_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
