/*
 * Receives a customer info result as a two-argument callback, stores it wrapped as Either.Right,
 * and then resumes the sync.
 */
package app.billing

import kotlin.jvm.functions.Function2

class CustomerInfoAccumulator(
    val coordinator: SyncCoordinator, val options: SyncOptions, val processor: SyncRequest,
    val wrappedInfos: ArrayList<Any?>, val resultList: ArrayList<Any?>
) : Function2<Any?, Any?, Unit> {
    /**
     * p1 is ignored, and p2 must be a CustomerInfoSnapshot; resultList and the grown wrappedInfos
     * are passed on to continueSync.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        wrappedInfos.add(Either.Right(p2 as CustomerInfoSnapshot))
        SyncRequest.continueSync(coordinator, options, processor, resultList, wrappedInfos)
    }
}
