/*
 * No-argument callback that calls performAction on the captured owner.
 */
package app.ui.lambdas

import app.store.PackageOwner

class ReceiverCallAction(
    private val receiver: PackageOwner,
) : () -> Unit {

    override fun invoke() {
        receiver.performAction()
    }
}
