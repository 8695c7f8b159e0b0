/*
 * Builds the navigation actions that leave the weather text screen: one without arguments back to
 * the main screen, and one to news detail that carries a slug and an origin. The companion
 * functions are the entry points. Each time the news action's arguments are read, a new Bundle is
 * built from its fields.
 */
package com.ixtafen.weeronline.screen.details.weathertext

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.details.news.NewsDetailOpenedFrom
import java.io.Serializable

class WeatherTextFragmentDirections private constructor() {
  data class ActionWeatherTextFragmentToNewsDetailFragment(
    val newsSlug: String = "",
    val openedFrom: NewsDetailOpenedFrom = NewsDetailOpenedFrom.NewsOverview
  ) : NavDirections {
    override val actionId: Int = R.id.action_weatherTextFragment_to_newsDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("news_slug", this.newsSlug)
        // openedFrom is stored as a Parcelable if its type implements Parcelable, otherwise as a
        // Serializable; if the type implements neither, "opened_from" is left out of the bundle
        // and only "news_slug" is sent.
        if (Parcelable::class.java.isAssignableFrom(NewsDetailOpenedFrom::class.java)) {
          result.putParcelable("opened_from", this.openedFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsDetailOpenedFrom::class.java)) {
          result.putSerializable("opened_from", this.openedFrom as Serializable)
        }
        return result
      }
  }

  companion object {
    fun actionWeatherTextFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_weatherTextFragment_to_mainFragment)

    fun actionWeatherTextFragmentToNewsDetailFragment(
      newsSlug: String = "",
      openedFrom: NewsDetailOpenedFrom = NewsDetailOpenedFrom.NewsOverview
    ): NavDirections = ActionWeatherTextFragmentToNewsDetailFragment(newsSlug, openedFrom)
  }
}
