package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.weeronline.support.widget.GradeIndicatorView;
import com.ixtafen.weeronline.support.widget.WindDirectionView;

/**
 * Binding for card_next_hour: grade digit, weather symbol, temperature and wind direction, all
 * under a LinearLayout root.
 */
public final class CardNextHourBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A GradeIndicatorView for the next hour's digit.
   */
  @NonNull
  public final GradeIndicatorView nextHourDigit;

  /**
   * An ImageView for the next hour's symbol.
   */
  @NonNull
  public final ImageView nextHourSymbol;

  /**
   * A TextView for the next hour's temperature.
   */
  @NonNull
  public final TextView nextHourTemp;

  /**
   * A WindDirectionView for the wind icon.
   */
  @NonNull
  public final WindDirectionView windIcon;

  public CardNextHourBinding(@NonNull LinearLayout rootView,
      @NonNull GradeIndicatorView nextHourDigit, @NonNull ImageView nextHourSymbol,
      @NonNull TextView nextHourTemp, @NonNull WindDirectionView windIcon) {
    this.rootLayout = rootView;
    this.nextHourDigit = nextHourDigit;
    this.nextHourSymbol = nextHourSymbol;
    this.nextHourTemp = nextHourTemp;
    this.windIcon = windIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates a new instance of {@link CardNextHourBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @return A new instance of {@link CardNextHourBinding}.
   */
  @NonNull
  public static CardNextHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CardNextHourBinding} from a {@link LayoutInflater} and a
   * parent {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent   The parent ViewGroup to attach the inflated view to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new instance of {@link CardNextHourBinding}.
   */
  @NonNull
  public static CardNextHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params. bind needs the layout root,
    // which inflating with attachToRoot true would not return.
    View root = inflater.inflate(R.layout.card_next_hour, parent, false);
    // attachToParent true requires a non-null parent. The one-argument inflate passes null with
    // false and never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy to a {@link CardNextHourBinding} instance.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of {@link CardNextHourBinding}.
   */
  @NonNull
  public static CardNextHourBinding bind(@NonNull View rootView) {
    int id;
    // Order is digit, symbol, temperature, wind icon. Each break leaves id at the first missing
    // view, and later views are neither looked up nor reported.
    missingId: {
      id = R.id.next_hour_digit;
      // A view that has this ID but a different type throws ClassCastException rather than the
      // missing-view message. The same holds for each cast below.
      GradeIndicatorView nextHourDigit = (GradeIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (nextHourDigit == null) {
        break missingId;
      }

      id = R.id.next_hour_symbol;
      ImageView nextHourSymbol = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextHourSymbol == null) {
        break missingId;
      }

      id = R.id.next_hour_temp;
      TextView nextHourTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextHourTemp == null) {
        break missingId;
      }

      id = R.id.wind_icon;
      WindDirectionView windIcon = (WindDirectionView) ViewBindings.findChildViewById(rootView, id);
      if (windIcon == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new CardNextHourBinding((LinearLayout) rootView, nextHourDigit, nextHourSymbol,
          nextHourTemp, windIcon);
    }
    // Example message: "Missing required view with ID: <package>:id/wind_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
