package com.ixtafen.weeronline.mainkmp

/** The language the app shows its content in, as a code such as "nl" or "en". */
interface AppLanguageProvider {
    val languageCode: String
}
