// Stand-in for the Piano DMP SDK (io.piano.android:cxense is not served by any registry): sends no events and finds no segments.
package io.piano.android.cxense

import io.piano.android.cxense.model.PageViewEvent
import io.piano.android.cxense.model.Segment
import io.piano.android.cxense.model.UserIdentity
import java.util.UUID

class CxenseSdk private constructor() {
    /** A random id for this process; the app stores the first one it reads. */
    val defaultUserId: String by lazy { UUID.randomUUID().toString() }

    fun pushEvents(vararg events: PageViewEvent) = Unit

    fun getUserSegments(identities: List<UserIdentity>, siteGroupIds: List<String>, callback: LoadCallback<List<Segment>>) {
        callback.onSuccess(emptyList())
    }

    companion object {
        private val instance = CxenseSdk()

        @JvmStatic
        fun getInstance(): CxenseSdk = instance
    }
}
