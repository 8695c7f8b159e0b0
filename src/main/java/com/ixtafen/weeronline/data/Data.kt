/*
 * Creates the Dagger data component from the context, shared preferences, app info and locale
 * providers. It also derives the app's language code from the device locale.
 */
package com.ixtafen.weeronline.data

import android.content.Context
import android.content.SharedPreferences

import com.ixtafen.weeronline.data.injection.DaggerDataComponent
import com.ixtafen.weeronline.data.injection.DataComponent
import com.ixtafen.weeronline.data.injection.DataModule
import com.ixtafen.weeronline.data.injection.NetworkModule
import com.ixtafen.weeronline.data.injection.RepositoryModule
import com.ixtafen.weeronline.domain.AppInfoProvider

import java.util.Locale

internal object Data {

    fun dataComponent(context: Context, sharedPreferences: SharedPreferences, appInfoProvider: AppInfoProvider, appLocaleProvider: AppLocaleProvider): DataComponent {

        // Each call builds a new component with fresh module instances.
        return DaggerDataComponent.builder()
            .repositoryModule(RepositoryModule(appLocaleProvider))
            .dataModule(DataModule(context, sharedPreferences))
            .networkModule(NetworkModule(appInfoProvider))
            .build()
    }

    /**
     * For example, en-US returns "en", while en-NL and fr-FR both return "nl". The country is
     * carried into the new Locale, but only the language is returned.
     */
    internal fun getLanguageCode(): String {
        var locale = Locale.getDefault()
        // English is only kept outside the Netherlands and Belgium; everything else falls back to Dutch
        if (!locale.language.equals("en", true) || locale.country.equals("NL", true) || locale.country.equals("BE", true)) {
            locale = Locale("nl", locale.country)
        }
        return locale.language
    }
}
