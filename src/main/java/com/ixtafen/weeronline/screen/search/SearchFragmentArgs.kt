/*
 * Carries the search fragment's one navigation argument, a SearchMode, and converts it to and from
 * a Bundle or SavedStateHandle under the key "search_mode". When the key is absent, both readers
 * fall back to SearchMode.DEFAULT, and a present but null value raises IllegalArgumentException.
 * Writers and readers check at runtime whether SearchMode is Parcelable or Serializable. If it is
 * neither, the writers leave the key out, and the readers throw UnsupportedOperationException when
 * the key is present.
 */
package com.ixtafen.weeronline.screen.search

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ixtafen.weeronline.ui.screens.search.SearchMode
import java.io.Serializable

data class SearchFragmentArgs(
    val searchMode: SearchMode = SearchMode.DEFAULT,
) {
    /**
     * Silences the compiler's claim that the casts below cannot succeed; each cast runs only after
     * the runtime assignability check passes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SearchMode::class.java)) {
            result.putParcelable("search_mode", this.searchMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchMode::class.java)) {
            result.putSerializable("search_mode", this.searchMode as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SearchMode::class.java)) {
            result["search_mode"] = this.searchMode as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(SearchMode::class.java)) {
            result["search_mode"] = this.searchMode as Serializable
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            // Lets the bundle unmarshal classes defined in this app rather than only framework
            // classes.
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            val __searchMode : SearchMode
            if (bundle.containsKey("search_mode")) {
                if (Parcelable::class.java.isAssignableFrom(SearchMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(SearchMode::class.java)) {
                    // The cast to a nullable type lets a stored null reach the elvis branch and
                    // throw there, instead of failing inside the cast.
                    __searchMode = bundle.get("search_mode") as SearchMode?
                        ?:
                        throw IllegalArgumentException("Argument \"search_mode\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(SearchMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __searchMode = SearchMode.DEFAULT
            }
            return SearchFragmentArgs(__searchMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
            // Declared nullable so the null check below can run; after it throws on null, the
            // value is smart-cast to non-null for the constructor.
            val __searchMode : SearchMode?
            if (savedStateHandle.contains("search_mode")) {
                if (Parcelable::class.java.isAssignableFrom(SearchMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(SearchMode::class.java)) {
                    // Because contains already confirmed the key, a null here means a null was
                    // stored, not that the key is missing.
                    __searchMode = savedStateHandle.get<SearchMode?>("search_mode")
                    if (__searchMode == null) {
                        throw IllegalArgumentException(
                            "Argument \"search_mode\" is marked as non-null but was passed a null value"
                        )
                    }
                } else {
                    throw UnsupportedOperationException(SearchMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __searchMode = SearchMode.DEFAULT
            }
            return SearchFragmentArgs(__searchMode)
        }
    }
}
