package app.notifications

import android.content.Context
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import dalvatia.network.IPNConfig
import dalvatia.network.IPNModule
import dalvatia.network.notifications.NotificationsRepository
import io.ktor.client.engine.HttpClientEngine

/**
 * The notifications module of the shared SDK: installing it registers the [NotificationsRepository]
 * that talks to the notification hub (its development host when [development]) with [userAgent].
 */
class Notifications(
    private val context: Context,
    private val userAgent: String,
    private val development: Boolean = false,
) : IPNModule {

    override fun install(config: IPNConfig) {
        val settings = SharedPreferencesSettings(context.getSharedPreferences("dalvatia.network.notifications", Context.MODE_PRIVATE))
        config.register(NotificationsRepository::class, NotificationsRepositoryImpl(userAgent, ClientConfig(development = development), DeviceIdProvider(settings)))
    }
}

/** How the hub's client is made: the engine (OkHttp when null) and whether the development host is used. */
internal class ClientConfig(val engine: HttpClientEngine? = null, val development: Boolean = false)

/** The id that the hub gave this device at registration, kept in [settings]; null before the first registration. */
internal class DeviceIdProvider(val settings: Settings) {
    val value: String? get() = settings.getStringOrNull("dalvatia.network.notifications.id")
}
