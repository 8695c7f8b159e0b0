// Stand-in for the Piano DMP SDK (io.piano.android:cxense is not served by any registry): result of a request.
package io.piano.android.cxense

interface LoadCallback<T> {
    fun onSuccess(data: T)

    fun onError(throwable: Throwable)
}
