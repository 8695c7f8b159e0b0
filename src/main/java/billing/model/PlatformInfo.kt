/*
 * Holds a platform flavor name and an optional version string.
 */
package billing.model

data class PlatformInfo(
    @JvmField val flavor: String,
    @JvmField val version: String?,
)
