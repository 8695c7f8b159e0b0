package com.ixtafen.weeronline.ui.screens.settings

import com.ixtafen.weeronline.ui.R

/**
 * The app languages the picker offers: code is the locale's language tag, labelResId names it.
 */
enum class LanguageSetting(val code: String, val labelResId: Int) {
    NL("nl", R.string.language_dutch),
    EN("en", R.string.language_english),
    FR("fr", R.string.language_french),
}
