package app.ui.lambdas

import app.core.ValueCounter
import app.store.PackageOwner

/**
 * Opens the uri through [delegate] and then reports it to [navigator].
 */
class UriOpenInterceptor(
    private val delegate: ValueCounter,
    private val navigator: PackageOwner,
) : ValueCounter {

    /**
     * The delegate runs first, so if it throws, the navigator is never told.
     */
    override fun openUri(uri: String): Unit {
        delegate.openUri(uri)
        navigator.onUriOpened(uri)
    }
}
