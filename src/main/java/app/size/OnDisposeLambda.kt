/*
 * Completion callback that ignores the Throwable it receives and passes its stored observer and
 * listener to resolver.j.
 */
package app.size

import android.view.View
import android.view.ViewTreeObserver
import app.size.ViewSizeResolver

class OnDisposeLambda(
    val resolver: ViewSizeResolver<View>,
    val observer: ViewTreeObserver,
    val listener: ScreenState,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        resolver.j(observer, listener)
    }
}
