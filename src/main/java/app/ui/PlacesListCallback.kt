/*
 * Applies a batch of deleted place ids to the store and delivers the result to the open
 * InputSession, if any, and then to callback.
 */
package app.ui

import app.input.InputSession
import app.paid.storage.GpidSharedPrefsStore
import kotlin.jvm.internal.Ref

class PlacesListCallback(
    val repository: GpidSharedPrefsStore,
    val callback: ViewActionFunction,
    val resultRef: Ref.ObjectRef<InputSession?>
) :
    Function1<List<*>, Unit> {
    override operator fun invoke(deletedPlaceIds: List<*>) {
        // The session is read before the batch runs, so one stored into resultRef during
        // applyEditBatch is not updated.
        val session = resultRef.element
        val result = repository.applyEditBatch(deletedPlaceIds)
        session?.update(null, result)
        callback(result)
    }
}
