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
 * Binding for card_swipe_hide_content. It exposes only the LinearLayout root and looks up no child
 * views.
 */
public final class CardSwipeHideContentBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public CardSwipeHideContentBinding(@NonNull LinearLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates a new instance of {@link CardSwipeHideContentBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @return A new instance of {@link CardSwipeHideContentBinding}.
   */
  @NonNull
  public static CardSwipeHideContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CardSwipeHideContentBinding} from a {@link LayoutInflater}
   * and a parent {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent   The parent ViewGroup to attach the inflated view to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new instance of {@link CardSwipeHideContentBinding}.
   */
  @NonNull
  public static CardSwipeHideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, and bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.card_swipe_hide_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy to a {@link CardSwipeHideContentBinding} instance.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of {@link CardSwipeHideContentBinding}.
   */
  @NonNull
  public static CardSwipeHideContentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. This check gives a null root an NPE naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The only other requirement is that the root is a LinearLayout. Any other type throws
    // ClassCastException.
    return new CardSwipeHideContentBinding((LinearLayout) rootView);
  }
}
