/*
 * Gives typed access to the header and summary views of the card_weather_text layout. The inflate
 * overloads create the view and delegate to bind. bind checks for the header first and then the
 * summary, and throws naming whichever is absent first.
 */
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


public final class CardWeatherTextBinding implements ViewBinding {

  /**
   * Filled from the root given to bind, cast to LinearLayout. A root of another type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView weatherTextHeader;

  @NonNull
  public final TextView weatherTextSummary;

  public CardWeatherTextBinding(@NonNull LinearLayout root,
      @NonNull TextView weatherTextHeader, @NonNull TextView weatherTextSummary) {
    this.root = root;
    this.weatherTextHeader = weatherTextHeader;
    this.weatherTextSummary = weatherTextSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardWeatherTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWeatherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching is a separate step
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.card_weather_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWeatherTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id = R.id.weather_text_header;
    // A lookup result of null means no descendant carries this id, which skips straight to the
    // exception with id still pointing at the header.
    TextView weatherTextHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (weatherTextHeader != null) {
      id = R.id.weather_text_summary;
      TextView weatherTextSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weatherTextSummary != null) {
        return new CardWeatherTextBinding((LinearLayout) rootView, weatherTextHeader, weatherTextSummary);
      }
    }
    // If the header is found but the summary is not, id has moved to R.id.weather_text_summary,
    // and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
