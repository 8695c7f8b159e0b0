/*
 * Shows the language row: PickerRow draws the icon, label and click handling, and its dropdown
 * slot holds a menu of every LanguageSetting entry. Open state and the current language belong to
 * the caller, which hears of clicks, selections and dismissals through the callbacks.
 */
package com.ixtafen.weeronline.ui.screens.settings

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ixtafen.weeronline.ui.R

/**
 * Width, in dp, given to the language menu.
 */
const val RowMaxWidth = 240f

@Composable
fun LanguagePickerRow(
    selectedLanguage: LanguageSetting,
    expanded: Boolean,
    onRowClick: () -> Unit,
    onLanguageSelected: (LanguageSetting) -> Unit,
    onDismiss: () -> Unit
) {
    PickerRow(
        icon = painterResource(R.drawable.ic_language),
        label = stringResource(R.string.language),
        onRowClick = onRowClick
    ) {
        SettingsRowContent(
            expanded = expanded,
            selectedLanguage = selectedLanguage,
            onLanguageSelected = onLanguageSelected,
            onDismiss = onDismiss
        )
    }
}

/**
 * The language dropdown, one item per language in entry order, labelled by its resource (source
 * form of variant 0 of settings.SettingsRowContent).
 */
@Composable
private fun SettingsRowContent(
    expanded: Boolean,
    selectedLanguage: LanguageSetting,
    onLanguageSelected: (LanguageSetting) -> Unit,
    onDismiss: () -> Unit,
) {
    // Rebuilt on each composition from entries, so menu order follows declaration order; each id
    // is the enum value itself, which PickerDropdown compares with selectedLanguage to bold the
    // current choice.
    val items = LanguageSetting.entries.map { PickerItem(it.labelResId, it) }
    PickerDropdown(expanded, items, selectedLanguage, onLanguageSelected, onDismiss, Modifier.width(RowMaxWidth.dp))
}
