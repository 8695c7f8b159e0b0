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
 * Binding for card_live_blog. Its root is a single ComposeView, and no child views are looked up.
 */
public final class CardLiveBlogBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  @NonNull
  public final ComposeView rootComposeView;

  /**
   * The main ComposeView that hosts the Compose UI content.
   */
  @NonNull
  public final ComposeView composeView;

  public CardLiveBlogBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.rootComposeView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootComposeView;
  }

  /**
   * Inflates a new instance of {@link CardLiveBlogBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @return A new instance of {@link CardLiveBlogBinding}.
   */
  @NonNull
  public static CardLiveBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CardLiveBlogBinding} from a {@link LayoutInflater} and a
   * parent {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent   The parent ViewGroup to attach the inflated view to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new instance of {@link CardLiveBlogBinding}.
   */
  @NonNull
  public static CardLiveBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params, and bind receives the
    // ComposeView root rather than the parent.
    View root = inflater.inflate(R.layout.card_live_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy to a {@link CardLiveBlogBinding} instance.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of {@link CardLiveBlogBinding}.
   */
  @NonNull
  public static CardLiveBlogBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. This check makes a null root fail with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Root and composeView are the same object, so content set through either field lands in one
    // view. A root that is not a ComposeView throws ClassCastException.
    return new CardLiveBlogBinding((ComposeView) rootView, (ComposeView) rootView);
  }
}
