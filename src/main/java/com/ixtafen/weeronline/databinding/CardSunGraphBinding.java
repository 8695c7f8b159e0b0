package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;


/**
 * Binding for card_sun_graph. The root is a single ComposeView that also hosts the sun graph.
 */
public final class CardSunGraphBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  @NonNull
  public final ComposeView rootComposeView;

  /**
   * The ComposeView for the sun graph.
   */
  @NonNull
  public final ComposeView sunGraphComposeView;

  public CardSunGraphBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView sunGraphComposeView) {
    this.rootComposeView = rootView;
    this.sunGraphComposeView = sunGraphComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootComposeView;
  }

  /**
   * Inflates a new instance of {@link CardSunGraphBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @return A new instance of {@link CardSunGraphBinding}.
   */
  @NonNull
  public static CardSunGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CardSunGraphBinding} from a {@link LayoutInflater} and a
   * parent {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent   The parent ViewGroup to attach the inflated view to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new instance of {@link CardSunGraphBinding}.
   */
  @NonNull
  public static CardSunGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, and bind receives the
    // ComposeView root.
    View root = inflater.inflate(R.layout.card_sun_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy to a {@link CardSunGraphBinding} instance.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of {@link CardSunGraphBinding}.
   */
  @NonNull
  public static CardSunGraphBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime. This makes a null root fail with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields are the same object, because the layout root is the graph host. A root of any
    // other type throws ClassCastException.
    return new CardSunGraphBinding((ComposeView) rootView, (ComposeView) rootView);
  }
}
