package paiduser

import Wf.PurposesConfig

// True when the config reports disabled and the paid-user state is known to be false.
internal class NeedsConsentPredicate(
    private val paidUserRepository: ConsentInfoProvider,
    private val sdkConfig: PurposesConfig
) : ConsentData2 {
    /**
     * While the paid state is still null this returns false.
     */
    override fun invoke(): Boolean =
        !sdkConfig.isEnabled() && paidUserRepository.getPaidUserState().value == false
}
