/*
 * An event holding an optional UserAuth, which defaults to null.
 */
package io.didomi.sdk.events

import androidx.annotation.Keep
import io.didomi.sdk.user.model.UserAuth

@Keep
class ConsentChangedEvent(
    val userAuth: UserAuth? = null
) : Event
