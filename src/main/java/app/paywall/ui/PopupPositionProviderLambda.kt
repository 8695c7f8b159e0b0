/*
 * Installs a new position provider on popupLayout, repositions it right away and returns a
 * PopupNoOpDisposable.
 */
package app.paywall.ui

class PopupPositionProviderLambda(
    val popupLayout: SoftEmbargoView,
    val positionProvider: PopupPositionProvider,
) : (Any?) -> Any {

    override fun invoke(scope: Any?): Any {
        popupLayout.positionProvider = positionProvider
        popupLayout.updatePosition()
        return PopupNoOpDisposable()
    }
}
