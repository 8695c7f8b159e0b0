package analytics.properties

/** The user property value for the app's appearance setting: dark, light, or following the system. */
enum class AppearanceMode(@JvmField val value: String) {
    Dark("dark"),
    Light("light"),
    System("system"),
}
