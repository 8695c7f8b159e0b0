package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Binding for card_two_days. It holds four day-part sub-bindings, each built over an included view
 * under a LinearLayout root.
 */
public final class CardTwoDaysBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The first day part binding.
   */
  @NonNull
  public final CardViewDayPartBinding dayPart0;

  /**
   * The second day part binding.
   */
  @NonNull
  public final CardViewDayPartBinding dayPart1;

  /**
   * The third day part binding.
   */
  @NonNull
  public final CardViewDayPartBinding dayPart2;

  /**
   * The fourth day part binding.
   */
  @NonNull
  public final CardViewDayPartBinding dayPart3;

  public CardTwoDaysBinding(@NonNull LinearLayout rootView,
      @NonNull CardViewDayPartBinding dayPart0, @NonNull CardViewDayPartBinding dayPart1,
      @NonNull CardViewDayPartBinding dayPart2, @NonNull CardViewDayPartBinding dayPart3) {
    this.rootLayout = rootView;
    this.dayPart0 = dayPart0;
    this.dayPart1 = dayPart1;
    this.dayPart2 = dayPart2;
    this.dayPart3 = dayPart3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates a new instance of {@link CardTwoDaysBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @return A new instance of {@link CardTwoDaysBinding}.
   */
  @NonNull
  public static CardTwoDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CardTwoDaysBinding} from a {@link LayoutInflater} and a
   * parent {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent   The parent ViewGroup to attach the inflated view to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new instance of {@link CardTwoDaysBinding}.
   */
  @NonNull
  public static CardTwoDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. bind needs the layout root,
    // which inflating with attachToRoot true would not return.
    View root = inflater.inflate(R.layout.card_two_days, parent, false);
    // attachToParent true requires a non-null parent. The one-argument inflate never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy to a {@link CardTwoDaysBinding} instance.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of {@link CardTwoDaysBinding}.
   */
  @NonNull
  public static CardTwoDaysBinding bind(@NonNull View rootView) {
    int id;
    // Parts are found in order 0 to 3. Each break leaves id at the first missing part, and later
    // parts are not looked up.
    missingId: {
      id = R.id.day_part_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }
      // The included view becomes the root of its own binding. Part 0 is bound before day_part_1
      // is looked up, so anything thrown while binding it comes before any later lookup.
      CardViewDayPartBinding dayPart0 = CardViewDayPartBinding.bind(view0);

      id = R.id.day_part_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }
      CardViewDayPartBinding dayPart1 = CardViewDayPartBinding.bind(view1);

      id = R.id.day_part_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }
      CardViewDayPartBinding dayPart2 = CardViewDayPartBinding.bind(view2);

      id = R.id.day_part_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }
      CardViewDayPartBinding dayPart3 = CardViewDayPartBinding.bind(view3);

      // The root must be a LinearLayout. The four parts are passed in index order.
      return new CardTwoDaysBinding((LinearLayout) rootView, dayPart0, dayPart1, dayPart2,
          dayPart3);
    }
    // Example message: "Missing required view with ID: <package>:id/day_part_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
