/*
 * Returns a profile-related value by index. For any index other than 0–2, it reports whether the
 * recorded media projection of the shared config's ProfileState is empty, and falls back to false
 * when the config, the instance, the projection or its value is null.
 */
package app.supplier

import com.selnorix.bbnativeshared.model.MediaClip
import defaults.StateDefaults
import profile.ProfileState
import app.util.SdkUtilities

/** Supplies one of several values, selected by [index]. */
class ProfileStateSupplier(@JvmField val index: kotlin.Int) : () -> kotlin.Any? {

    @kotlin.Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(): kotlin.Any? {
        return when (index) {

            0 -> MediaClip.d()
            1 -> emptyList<Any?>()
            2 -> StateDefaults.Initial
            else -> SdkUtilities.sharedConfig
                    ?.getInstance(ProfileState::class)
                    ?.getRecordedMediaProjection?.value
                    ?.isEmpty()
                    ?: false
        }
    }
}
