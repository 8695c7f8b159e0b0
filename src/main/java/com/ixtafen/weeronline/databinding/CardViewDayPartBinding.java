/*
 * Gives typed access to the name, symbol and temperature views of the card_view_day_part layout.
 * Both inflate overloads end in bind. bind also accepts a view built elsewhere. Lookups run name,
 * then symbol, then temperature, and the first absent one aborts with an exception naming it.
 */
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


public final class CardViewDayPartBinding implements ViewBinding {

  /**
   * Returned by getRoot. It is filled only by casting the root passed to bind, so that root must
   * be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView dayPartName;

  @NonNull
  public final ImageView dayPartSymbol;

  @NonNull
  public final TextView dayPartTemp;

  public CardViewDayPartBinding(@NonNull LinearLayout root, @NonNull TextView dayPartName,
      @NonNull ImageView dayPartSymbol, @NonNull TextView dayPartTemp) {
    this.root = root;
    this.dayPartName = dayPartName;
    this.dayPartSymbol = dayPartSymbol;
    this.dayPartTemp = dayPartTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardViewDayPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewDayPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because attaching is done separately below. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.card_view_day_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewDayPartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id = R.id.day_part_name;
    TextView dayPartName = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (dayPartName != null) {
      id = R.id.day_part_symbol;
      ImageView dayPartSymbol = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dayPartSymbol != null) {
        id = R.id.day_part_temp;
        TextView dayPartTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dayPartTemp != null) {
          return new CardViewDayPartBinding((LinearLayout) rootView, dayPartName, dayPartSymbol, dayPartTemp);
        }
      }
    }
    // id holds the last id tried. If the name and symbol are found but the temperature is missing,
    // it is R.id.day_part_temp, and getResourceName turns it into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
