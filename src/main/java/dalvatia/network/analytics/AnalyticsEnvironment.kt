package dalvatia.network.analytics

/** Where tracked data goes: the development or the production property. */
enum class AnalyticsEnvironment {
    Dev,
    Prod,
}
