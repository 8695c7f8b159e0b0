// Stand-in for the Didomi consent SDK (io.didomi.sdk:android is not served by any registry): a callback.
package io.didomi.sdk.functionalinterfaces

fun interface DidomiCallable {
    fun call()
}
