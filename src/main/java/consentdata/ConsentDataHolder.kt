package consentdata

import kotlinx.serialization.Serializable

/** The publisher's own purposes that are allowed, by consent and by legitimate interest. */
@Serializable
data class ConsentDataHolder(
    val publisherConsents: MutableList<Int> = mutableListOf(),
    val publisherLegitimateInterests: MutableList<Int> = mutableListOf()
)
