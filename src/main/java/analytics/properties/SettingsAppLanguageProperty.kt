/*
 * Reports the app language setting as an analytics Property keyed "settings_app_language", with
 * the language code as its value; two instances are equal exactly when their codes match.
 */
package analytics.properties

import analytics.Property

class SettingsAppLanguageProperty(val languageCode: String) : Property {

    override val key: String
        get() = "settings_app_language"

    override val value: String
        get() = languageCode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsAppLanguageProperty) return false

        if (languageCode != other.languageCode) return false

        return true
    }

    override fun hashCode(): Int {
        return languageCode.hashCode()
    }

    override fun toString(): String {
        return "SettingsAppLanguageProperty(languageCode=$languageCode)"
    }

    companion object {

        /**
         * Shared by every instance: the range 2 through 3, both ends included.
         */
        val versionRange: IntRange = 2..3
    }
}
