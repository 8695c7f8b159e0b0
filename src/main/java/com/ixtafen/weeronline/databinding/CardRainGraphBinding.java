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
 * Binding for card_rain_graph. The root is a single ComposeView that also serves as the rain graph
 * host.
 */
public final class CardRainGraphBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  @NonNull
  public final ComposeView rootComposeView;

  /**
   * The ComposeView for the rain graph.
   */
  @NonNull
  public final ComposeView rainGraphComposeView;

  public CardRainGraphBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView rainGraphComposeView) {
    this.rootComposeView = rootView;
    this.rainGraphComposeView = rainGraphComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootComposeView;
  }

  /**
   * Inflates a new instance of {@link CardRainGraphBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @return A new instance of {@link CardRainGraphBinding}.
   */
  @NonNull
  public static CardRainGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CardRainGraphBinding} from a {@link LayoutInflater} and a
   * parent {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent   The parent ViewGroup to attach the inflated view to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new instance of {@link CardRainGraphBinding}.
   */
  @NonNull
  public static CardRainGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, and bind receives the
    // ComposeView root.
    View root = inflater.inflate(R.layout.card_rain_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    /**
     * Binds an existing view hierarchy to a {@link CardRainGraphBinding} instance.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of {@link CardRainGraphBinding}.
     */
    @NonNull
  public static CardRainGraphBinding bind(@NonNull View rootView) {
    // @NonNull has no runtime effect. This gives a null root an NPE that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields hold the same view, since the layout root is the graph host. A non-ComposeView
    // root throws ClassCastException.
    return new CardRainGraphBinding((ComposeView) rootView, (ComposeView) rootView);
  }
}
