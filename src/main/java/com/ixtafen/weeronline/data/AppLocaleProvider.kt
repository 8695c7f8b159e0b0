/*
 * Supplies the language code the app should use.
 */
package com.ixtafen.weeronline.data

interface AppLocaleProvider {
    val languageCode: String
}
