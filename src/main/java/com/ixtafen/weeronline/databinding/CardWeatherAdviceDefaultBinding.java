/*
 * Exposes the call-to-action text, menu button, advice text and image of the
 * card_weather_advice_default layout as typed fields. Inflation goes through the inflate
 * overloads, which hand the new view to bind. bind can also be used on its own with an existing
 * view. bind searches for the four children in a fixed order and throws at the first one not
 * found, so a returned binding never holds a null field.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class CardWeatherAdviceDefaultBinding implements ViewBinding {

  /**
   * Set from the view given to bind, cast to FrameLayout. A root of another type makes bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView weatherAdviceCta;

  @NonNull
  public final ImageButton weatherAdviceMenuButton;

  @NonNull
  public final TextView weatherAdviceText;

  @NonNull
  public final ImageView weatherImage;

  public CardWeatherAdviceDefaultBinding(@NonNull FrameLayout root,
      @NonNull TextView weatherAdviceCta, @NonNull ImageButton weatherAdviceMenuButton,
      @NonNull TextView weatherAdviceText, @NonNull ImageView weatherImage) {
    this.root = root;
    this.weatherAdviceCta = weatherAdviceCta;
    this.weatherAdviceMenuButton = weatherAdviceMenuButton;
    this.weatherAdviceText = weatherAdviceText;
    this.weatherImage = weatherImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardWeatherAdviceDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the view comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWeatherAdviceDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. Attaching happens in the next step, which
    // dereferences parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_weather_advice_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups are nested, so each runs only if the previous one succeeded, and id is moved
   * forward before every search.
   */
  @NonNull
  public static CardWeatherAdviceDefaultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id = R.id.weather_advice_cta;
    TextView weatherAdviceCta = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (weatherAdviceCta != null) {
      id = R.id.weather_advice_menu_button;
      ImageButton weatherAdviceMenuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (weatherAdviceMenuButton != null) {
        id = R.id.weather_advice_text;
        TextView weatherAdviceText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (weatherAdviceText != null) {
          id = R.id.weather_image;
          ImageView weatherImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (weatherImage != null) {
            return new CardWeatherAdviceDefaultBinding((FrameLayout) rootView, weatherAdviceCta, weatherAdviceMenuButton, weatherAdviceText, weatherImage);
          }
        }
      }
    }
    // At this point id names the first child that was missing. For example, if the call-to-action,
    // menu button and advice text are all found but the image is not, id is R.id.weather_image and
    // the thrown message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
