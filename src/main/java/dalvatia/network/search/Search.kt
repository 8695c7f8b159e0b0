package dalvatia.network.search

import dalvatia.network.IPNConfig
import dalvatia.network.IPNModule
import search.SearchConfig

/** The place search module: installing it registers the [SearchApi] for these credentials. */
class Search(
    private val appId: String,
    private val apiKey: String,
    private val userAgent: String,
    private val debug: Boolean = false,
    private val logging: Boolean = false,
) : IPNModule {

    override fun install(config: IPNConfig) {
        config.register(SearchApi::class, SearchApi(SearchConfig(appId, apiKey, userAgent, logging, debug)))
    }
}
