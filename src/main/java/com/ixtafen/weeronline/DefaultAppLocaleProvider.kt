package com.ixtafen.weeronline

import com.ixtafen.weeronline.data.AppLocaleProvider
import com.ixtafen.weeronline.data.Data
import com.ixtafen.weeronline.mainkmp.AppLanguageProvider

/**
 * The language the app asks its servers for: Dutch, except English outside the Netherlands and
 * Belgium (the same rule as the data layer's).
 */
class DefaultAppLocaleProvider : AppLanguageProvider, AppLocaleProvider {
    override val languageCode: String get() = Data.getLanguageCode()
}
