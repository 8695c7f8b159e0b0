/*
 * Shows the place search input as a single-line text field with a back button before the text, a
 * placeholder while it is empty and a clear button only while it holds text. The caller owns the
 * text: each edit, including clearing, is reported through onValueChange, and the field shows
 * whatever value is passed back in. Pressing the keyboard's search action clears focus. Focus is
 * also cleared when the bar leaves the composition.
 */
package com.ixtafen.weeronline.ui.screens.search

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.theme.WolTheme

@Composable
fun SearchBar(
    value: String,
    onValueChange: (String) -> Unit,
    onBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Despite its name, this holds the focus manager and is used only to clear focus.
    val keyboardController = LocalFocusManager.current

    // The field keeps no copy of the text, so if the caller does not feed onValueChange results
    // back into value, typed characters will not appear.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = WolTheme.typography.headlineMedium,
        placeholder = { SearchPlaceholder() },
        leadingIcon = { BackButton(onBackButtonClick = onBackButtonClick) },
        trailingIcon = {
            if (value.isNotEmpty()) {
                // Clearing reuses onValueChange with "", so the caller handles it like any other
                // edit. Once value is empty, the next recomposition drops this button.
                ClearButton(
                    onClearButtonClick = { onValueChange("") },
                )
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search,
        ),
        keyboardActions = KeyboardActions(
            onSearch = { keyboardController.clearFocus() },
        ),
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedTextColor = WolTheme.colors.textColors.primary,
            unfocusedTextColor = WolTheme.colors.textColors.primary,
            focusedContainerColor = WolTheme.colors.bgColors.navigationTopBar,
            unfocusedContainerColor = WolTheme.colors.bgColors.navigationTopBar,
            focusedTrailingIconColor = WolTheme.colors.iconColors.navigationTopBar,
            unfocusedTrailingIconColor = WolTheme.colors.iconColors.navigationTopBar,
            cursorColor = WolTheme.colors.iconColors.navigationTopBar,
            focusedPlaceholderColor = WolTheme.colors.textColors.hint,
            unfocusedPlaceholderColor = WolTheme.colors.textColors.hint,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )

    // Drop the focus when the search bar leaves the composition.
    DisposableEffect(Unit) {
        onDispose {
            keyboardController.clearFocus()
        }
    }
}

/**
 * Only forwards the click to onBackButtonClick, leaving navigation to the caller.
 */
@Composable
fun BackButton(
    onBackButtonClick: () -> Unit,
) {
    IconButton(
        onClick = onBackButtonClick,
    ) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back button")
    }
}

/**
 * Uses the same headlineMedium style as the typed text so both are the same size. A hint that does
 * not fit is cut off with an ellipsis.
 */
@Composable
fun SearchPlaceholder() {
    Text(
        text = stringResource(R.string.find_a_place),
        style = WolTheme.typography.headlineMedium,
        color = WolTheme.colors.textColors.hint,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * @param onClearButtonClick the callback to handle the clear button click.
 */
@Composable
fun ClearButton(
    onClearButtonClick: () -> Unit,
) {
    // SearchBar composes this only while the text is non-empty, so it never shows on an empty
    // field.
    IconButton(
        onClick = onClearButtonClick,
    ) {
        Icon(Icons.Filled.Clear, contentDescription = "Clear button")
    }
}
