/*
 * Supplies the JVM default locale, read anew on every access of the property rather than cached.
 */
package com.ixtafen.weeronline.screen.main.news

import com.ixtafen.weeronline.data.LocaleProvider
import java.util.Locale

/** Default implementation for [LocaleProvider] */
class DefaultLocaleProvider : LocaleProvider {
    override val locale: Locale
        get() = Locale.getDefault()
}
