/*
 * Describes one search result row: its name, type string, optional nested locations, display mode
 * and place model. The type string decides whether the row expands, which icon it shows and its
 * subtitle. subName must be called during composition, because it reads string resources and
 * caches the text with remember.
 */
package com.ixtafen.weeronline.ui.screens.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.ixtafen.weeronline.ui.R

data class SearchResultItemState(
    val id: Int,
    val name: String,
    val type: String,
    val locations: List<SearchResultItemState>? = null,
    val mode: Mode,
    val placeUiModel: PlaceUiModel
) {
    enum class Mode {
        Savable,
        Removable,
        Saved,
        Normal
    }

    /**
     * Only "region" and "country" can expand. Any other type string, including an unknown one,
     * cannot.
     */
    val expandable by lazy {
        type == "region" || type == "country"
    }

    val icon: Int by lazy {
        when (type) {
            "region" -> R.drawable.ic_region
            "poi" -> R.drawable.ic_poi
            "country" -> R.drawable.ic_country
            "location" -> R.drawable.ic_location
            else -> R.drawable.ic_location
        }
    }

    @Composable
    fun subName(): String? {
        val subName = when {
            type == "region" -> stringResource(R.string.search_result_item_sub_region)
            type == "country" -> stringResource(R.string.search_result_item_sub_country)
            else -> formatLocation(placeUiModel.adminName, placeUiModel.countryName)
        }
        // The key is this data-class item, so an equal item keeps the cached text, while any
        // changed field recomputes it.
        return remember(this) { subName }
    }

    /**
     * For example, admin "Utrecht" with country "Netherlands" gives "Utrecht, Netherlands". A null
     * or empty admin gives only the country, and if both are empty the result is null.
     */
    private fun formatLocation(adminName: String?, countryName: String): String? {
        return when {
            !adminName.isNullOrEmpty() && countryName.isNotEmpty() -> "$adminName, $countryName"
            !adminName.isNullOrEmpty() -> adminName
            (countryName.isNotEmpty()) -> countryName
            else -> null
        }
    }

    companion object
}
