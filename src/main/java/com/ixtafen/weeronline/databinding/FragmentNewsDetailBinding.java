/*
 * Binds the fragment_news_detail layout, a FrameLayout root holding a ComposeView, a
 * NestedScrollView, a ProgressBar, a RecyclerView with its LinearLayout container, a Button and an
 * included news_empty_view block kept as a nested ViewNewsEmptyBinding. Inflating expands the
 * layout detached and passes it to bind. bind casts the root first, then looks up the seven child
 * ids in order, and either builds the binding or throws naming the first missing one.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the one root for both fields.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ComposeView newsComposeView;

  @NonNull
  public final NestedScrollView newsDetailContainer;

  /**
   * A nested binding of the same type FragmentNewsBinding uses for its own news_empty_view; its
   * children are reached through it.
   */
  @NonNull
  public final ViewNewsEmptyBinding newsEmptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recentNews;

  @NonNull
  public final LinearLayout recentNewsContainer;

  @NonNull
  public final Button toNewsOverviewButton;

  public FragmentNewsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull ComposeView newsComposeView,
      @NonNull NestedScrollView newsDetailContainer, @NonNull ViewNewsEmptyBinding newsEmptyView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recentNews,
      @NonNull LinearLayout recentNewsContainer, @NonNull Button toNewsOverviewButton) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.newsComposeView = newsComposeView;
    this.newsDetailContainer = newsDetailContainer;
    this.newsEmptyView = newsEmptyView;
    this.progressBar = progressBar;
    this.recentNews = recentNews;
    this.recentNewsContainer = recentNewsContainer;
    this.toNewsOverviewButton = toNewsOverviewButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      // Attach false keeps the layout root as the returned view for bind; with attachToParent
      // true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every child is present. findChildViewById could not supply
      // the root anyway, as it searches only below it.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.news_compose_view;
      ComposeView newsComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (newsComposeView == null) {
        break missingId;
      }

      id = R.id.news_detail_container;
      NestedScrollView newsDetailContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (newsDetailContainer == null) {
        break missingId;
      }

      id = R.id.news_empty_view;
      View newsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (newsEmptyView == null) {
        break missingId;
      }
      // An exception from this nested bind propagates before progress_bar and the later ids are
      // checked.
      ViewNewsEmptyBinding binding_newsEmptyView = ViewNewsEmptyBinding.bind(newsEmptyView);

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recent_news;
      RecyclerView recentNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recentNews == null) {
        break missingId;
      }

      id = R.id.recent_news_container;
      LinearLayout recentNewsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recentNewsContainer == null) {
        break missingId;
      }

      id = R.id.to_news_overview_button;
      Button toNewsOverviewButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (toNewsOverviewButton == null) {
        break missingId;
      }

      return new FragmentNewsDetailBinding((FrameLayout) rootView, containerLayout, newsComposeView,
          newsDetailContainer, binding_newsEmptyView, progressBar, recentNews, recentNewsContainer,
          toNewsOverviewButton);
    }
    // Only a break reaches here, and each break follows an id assignment, so id always names the
    // lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
