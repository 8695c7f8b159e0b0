/*
 * Menu UI events: show or dismiss the language picker, or apply a chosen LanguageSetting.
 */
package com.ixtafen.weeronline.screen.main.menu

import com.ixtafen.weeronline.ui.screens.settings.LanguageSetting

sealed class MenuUiEvent {
    object ShowLanguagePicker : MenuUiEvent()
    object DismissLanguagePicker : MenuUiEvent()
    data class ApplyLanguage(val language: LanguageSetting) : MenuUiEvent()
}
