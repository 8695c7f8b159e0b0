/*
 * Combines AdListener with AppEventSource and makes handling an app event a no-op by default.
 */
package ads

import adlisteners.AdListener
import adlisteners.AppEventSource

interface AppEventListener : AdListener, AppEventSource {
    override fun onAppEvent(name: String, info: String?) {}
}
