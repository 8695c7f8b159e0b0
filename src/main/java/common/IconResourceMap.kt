package common

import com.selmemex.mobilesdk.R

/** Icons of the configuration's privacy topics, by the icon names the configuration uses. */
object IconResourceMap {
    private val icons: Map<String?, Int> = mapOf(
        "why-do-you-need-my-consent" to R.drawable.ic_10,
        "how-is-my-data-used" to R.drawable.ic_11,
        "where-is-my-consent-applied" to R.drawable.ic_26,
        "how-can-i-change-my-preferences" to R.drawable.ic_27,
    )

    fun icons(): Map<String?, Int> = icons
}
