/*
 * Wraps a callback and passes each selected entry to it unchanged.
 */
package app.ui.details

import app.model.PackageInfo

class SelectionCallback(private val callback: (PackageInfo.Entry) -> Unit) :
    (PackageInfo.Entry) -> Unit {
    override fun invoke(it: PackageInfo.Entry) = callback(it)
}
