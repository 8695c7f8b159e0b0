package com.ixtafen.weeronline.ui.screens.search

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * This class holds composable lambdas that can be reused across multiple Composables.
 * Composables like functions can be added to this singleton class ONLY if it is certain that they
 * depend solely on the function parameters/properties and should not depend on composition local
 * values.
 */
object ComposableSingletonsSearchBar {

    /**
     * AutoMirrored flips the arrow in right-to-left layouts. The 16.dp padding enlarges the touch
     * area around the icon.
     */
    internal val searchBarLambda1: @Composable () -> Unit = {
        Icon(
            tint = WolTheme.colors.icon.onDominant,
            modifier = Modifier.padding(all = 16.dp),
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.content_desc_back),
        )
    }

    /**
     * Same query as searchBarLambda3. Only isGpsEnabled differs, so the two show both GPS states.
     */
    internal val searchBarLambda2: @Composable () -> Unit = {
        SearchBar(
            searchQuery = "provinci",
            onSearch = {},
            onGpsClicked = {},
            onBackClicked = {},
            isGpsEnabled = true,
        )
    }

    internal val searchBarLambda3: @Composable () -> Unit = {
        SearchBar(
            searchQuery = "provinci",
            onSearch = {},
            onGpsClicked = {},
            onBackClicked = {},
            isGpsEnabled = false,
        )
    }
}
