/*
 * Holds the news detail screen's two arguments, the article slug and where the screen was opened
 * from, and converts them to and from a Bundle or SavedStateHandle under the keys "news_slug" and
 * "opened_from". On reading, a missing key gives the default (empty slug, NewsOverview), while a
 * key that is present but holds null throws IllegalArgumentException. The origin value is stored
 * as Parcelable or Serializable depending on which interface NewsDetailOpenedFrom implements,
 * checked at runtime.
 */
package com.ixtafen.weeronline.screen.details.news

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable

/**
 * These defaults are the same values the readers use when a key is missing.
 */
data class NewsDetailFragmentArgs(
  val newsSlug: String = "",
  val openedFrom: NewsDetailOpenedFrom = NewsDetailOpenedFrom.NewsOverview,
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("news_slug", this.newsSlug)
    // If NewsDetailOpenedFrom implements neither interface, nothing is written for this key.
    if (Parcelable::class.java.isAssignableFrom(NewsDetailOpenedFrom::class.java)) {
      result.putParcelable("opened_from", this.openedFrom as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewsDetailOpenedFrom::class.java)) {
      result.putSerializable("opened_from", this.openedFrom as Serializable)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["news_slug"] = this.newsSlug
    // Same type check as toBundle, so both containers store the origin the same way.
    if (Parcelable::class.java.isAssignableFrom(NewsDetailOpenedFrom::class.java)) {
      result["opened_from"] = this.openedFrom as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(NewsDetailOpenedFrom::class.java)) {
      result["opened_from"] = this.openedFrom as Serializable
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewsDetailFragmentArgs {
      // Lets the bundle unmarshal Parcelable values with this app's classes.
      bundle.classLoader = NewsDetailFragmentArgs::class.java.classLoader
      val __newsSlug : String
      // containsKey separates an absent key, which gets the default, from a present null value,
      // which is rejected.
      if (bundle.containsKey("news_slug")) {
        __newsSlug = bundle.getString("news_slug") ?:
            throw IllegalArgumentException("Argument \"news_slug\" is marked as non-null but was passed a null value.")
      } else {
        __newsSlug = ""
      }
      val __openedFrom : NewsDetailOpenedFrom
      if (bundle.containsKey("opened_from")) {
        if (Parcelable::class.java.isAssignableFrom(NewsDetailOpenedFrom::class.java) ||
            Serializable::class.java.isAssignableFrom(NewsDetailOpenedFrom::class.java)) {
          // Reads the value untyped and casts it; a null stored under the key ends in the
          // exception below.
          __openedFrom = bundle.get("opened_from") as NewsDetailOpenedFrom? ?:
              throw IllegalArgumentException("Argument \"opened_from\" is marked as non-null but was passed a null value.")
        } else {
          // Reached only when the key is present but the type implements neither interface.
          throw UnsupportedOperationException(NewsDetailOpenedFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __openedFrom = NewsDetailOpenedFrom.NewsOverview
      }
      return NewsDetailFragmentArgs(__newsSlug, __openedFrom)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewsDetailFragmentArgs {
      // Declared nullable so a stored null can be detected and rejected before construction.
      val __newsSlug : String?
      if (savedStateHandle.contains("news_slug")) {
        __newsSlug = savedStateHandle["news_slug"]
        if (__newsSlug == null) {
          throw IllegalArgumentException("Argument \"news_slug\" is marked as non-null but was passed a null value")
        }
      } else {
        __newsSlug = ""
      }
      val __openedFrom : NewsDetailOpenedFrom?
      if (savedStateHandle.contains("opened_from")) {
        // Mirrors fromBundle, so both readers accept and reject the same cases.
        if (Parcelable::class.java.isAssignableFrom(NewsDetailOpenedFrom::class.java) ||
            Serializable::class.java.isAssignableFrom(NewsDetailOpenedFrom::class.java)) {
          __openedFrom = savedStateHandle["opened_from"]
          if (__openedFrom == null) {
            throw IllegalArgumentException("Argument \"opened_from\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(NewsDetailOpenedFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __openedFrom = NewsDetailOpenedFrom.NewsOverview
      }
      // Both values are known non-null here after the checks, so they go straight to the
      // constructor.
      return NewsDetailFragmentArgs(__newsSlug, __openedFrom)
    }
  }
}
