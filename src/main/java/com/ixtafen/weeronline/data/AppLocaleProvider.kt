package com.ixtafen.weeronline.data

/**
 * The implementation is handed to RepositoryModule when the data component is built.
 */
internal interface AppLocaleProvider {
    val languageCode: String
}
