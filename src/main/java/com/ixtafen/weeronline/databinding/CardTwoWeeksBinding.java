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
 * Binding for card_two_weeks. The root is a single ComposeView that hosts the card's content
 * directly.
 */
public final class CardTwoWeeksBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  @NonNull
  public final ComposeView rootComposeView;

  /**
   * The ComposeView hosting the card's content.
   */
  @NonNull
  public final ComposeView composeView;

  public CardTwoWeeksBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.rootComposeView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootComposeView;
  }

  /**
   * Inflates a new instance of {@link CardTwoWeeksBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @return A new instance of {@link CardTwoWeeksBinding}.
   */
  @NonNull
  public static CardTwoWeeksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CardTwoWeeksBinding} from a {@link LayoutInflater} and a
   * parent {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent   The parent ViewGroup to attach the inflated view to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new instance of {@link CardTwoWeeksBinding}.
   */
  @NonNull
  public static CardTwoWeeksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, and bind receives the
    // ComposeView root.
    View root = inflater.inflate(R.layout.card_two_weeks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy to a {@link CardTwoWeeksBinding} instance.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of {@link CardTwoWeeksBinding}.
   */
  @NonNull
  public static CardTwoWeeksBinding bind(@NonNull View rootView) {
    // @NonNull has no runtime effect. This makes a null root fail with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Root and composeView are the same object, so content set through either field reaches one
    // view. A non-ComposeView root throws ClassCastException.
    return new CardTwoWeeksBinding((ComposeView) rootView, (ComposeView) rootView);
  }
}
