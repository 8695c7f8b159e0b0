package mapper

import com.selmemex.mobilesdk.model.configuration.Configuration
import com.selmemex.mobilesdk.model.configuration.Topic

/** The configuration's privacy topics in the given language, else in its default language. */
object PurposeMapper {
    fun topics(language: String, configuration: Configuration?): List<Topic>? {
        val topics = configuration?.topics ?: return null
        return topics[language] ?: topics[configuration.defaultLocale ?: "en"]
    }
}
