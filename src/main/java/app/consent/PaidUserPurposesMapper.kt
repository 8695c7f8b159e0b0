package app.consent

import app.flowops.SwitchFlow
import app.flowutil.StatePairFlow
import app.render.RenderUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import paiduser.ConsentInfoProvider

/**
 * Builds the purposes map to apply from the paid user state.
 */
class PaidUserPurposesMapper(
    paidUserRepository: ConsentInfoProvider = RenderUtils.createPaidUserRepository(null, 31),
    private val requiredPurposesResolver: PurposesConfig = DefaultPurposesConfig(null, 15),
) {
    private val ccpaPurposeKeys = listOf("target_ads", "addl_data", "sell_info", "share_info", "use_info")
    private val personalisationPurposeKeys = listOf("personalisation", "create_content_profile", "select_personalized_content")

    /**
     * Emits a map of every purpose key set to false when the user goes from a known
     * non-paid state to paid, and null otherwise.
     */
    val disabledPurposesMap: Flow<Map<String, Boolean>?> = SwitchFlow(
        1,
        StatePairFlow(
            Pair<ConsentState2, Boolean>(ConsentState2.Unset, false),
            paidUserRepository.paidUserFlow(),
        ) { previousPair: Pair<ConsentState2, Boolean>, isPaidUser: Boolean? ->
            // Only a change from a known, not-paid state to paid applies the map
            val previousState = previousPair.first
            // The seed pair is Unset, so the first emission never applies the map, even for a user
            // already paid. A null paid state counts as not paid.
            val shouldApplyDisabledPurposes = previousState is ConsentState2.Known &&
                previousState.value != true &&
                isPaidUser == true
            // The current value becomes the previous state for the next emission, with null kept
            // as Known(null).
            ConsentState2.Known(isPaidUser) to shouldApplyDisabledPurposes
        }.map { (_, shouldApplyDisabledPurposes) ->
            if (shouldApplyDisabledPurposes) buildDisabledPurposesMap() else null
        },
    )

    private fun buildDisabledPurposesMap(): Map<String, Boolean> {
        // Collect the required purposes and the fixed purpose keys
        val allPurposeKeys = mutableSetOf<String>()
        // A set, so keys shared by several sources appear once in the map.
        allPurposeKeys.addAll(requiredPurposesResolver.getRequiredPurposes())
        allPurposeKeys.addAll(ccpaPurposeKeys)
        allPurposeKeys.addAll(personalisationPurposeKeys)

        // Every collected key maps to false
        return allPurposeKeys.associateWith { false }
    }

    sealed interface ConsentState2 {
        data object Unset : ConsentState2 {
            override fun toString(): String = "Unset"
        }

        /**
         * Known(null) differs from Unset: a later change to paid from Known(null) applies the map,
         * but from Unset it does not.
         */
        data class Known(val value: Boolean?) : ConsentState2
    }
}
