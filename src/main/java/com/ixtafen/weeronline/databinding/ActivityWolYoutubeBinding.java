/*
 * Binds the activity_wol_youtube layout, a LinearLayout root with one YouTubePlayerView child from
 * the android-youtube-player library. With a single required child, bind needs no labeled block.
 * It looks up the player view, throws naming its id if the view is absent, and otherwise wraps the
 * cast root and the player.
 */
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityWolYoutubeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  public ActivityWolYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWolYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWolYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so bind gets the LinearLayout root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_wol_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWolYoutubeBinding bind(@NonNull View rootView) {
    int id = R.id.youtube_player_view;
    YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);

    // This is the only lookup, so a failure message from this bind can only name
    // youtube_player_view.
    if (youtubePlayerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityWolYoutubeBinding((LinearLayout) rootView, youtubePlayerView);
  }
}
