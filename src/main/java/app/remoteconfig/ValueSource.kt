package app.remoteconfig

/** Where a remote config value came from: the built-in static value, the app's default, or the server. */
enum class ValueSource {
    Static,
    Default,
    Remote,
}
