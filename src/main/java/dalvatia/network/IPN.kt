package dalvatia.network

import kotlin.reflect.KClass

/**
 * Entry of the shared network SDK. configure installs its modules (search, notifications, ...),
 * and each module registers the services it provides; the app looks them up by class through
 * sharedConfig, which is null until configure has run.
 */
object IPN {

    @Volatile
    @JvmStatic
    var sharedConfig: IPNConfig? = null
        private set

    /** Installs what [block] names; a later configure replaces every earlier registration. */
    fun configure(block: IPNConfig.() -> Unit): IPNConfig =
        IPNConfig().apply(block).also { sharedConfig = it }
}

/** A module of the SDK that [IPNConfig.install] adds. */
fun interface IPNModule {
    fun install(config: IPNConfig)
}

/** The services that the installed modules registered, one per class. */
class IPNConfig {

    private val services = LinkedHashMap<KClass<*>, Any>()

    fun install(module: IPNModule) = module.install(this)

    /** Registers [service] as the one [type]; registering a type again replaces it. */
    fun <T : Any> register(type: KClass<T>, service: T) {
        services[type] = service
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(type: KClass<T>): T? = services[type] as T?
}
