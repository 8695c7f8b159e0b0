/*
 * Wraps a Kotlin function as an OnSuccessListener and forwards each success result to it
 * unchanged.
 */
package app.callback

import tasks.OnSuccessListener

class SuccessCallbackAdapter<T>(val adapterCallback: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(tResult: T) {
        adapterCallback(tResult)
    }
}
