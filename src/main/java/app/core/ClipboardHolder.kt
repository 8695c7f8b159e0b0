/*
 * Lazily gets the system clipboard service from the given context on first access and caches it
 * for every later read.
 */
package app.core

import android.content.ClipboardManager
import android.content.Context

class ClipboardHolder(val context: Context) : ClipboardAccess {
    var cachedClipboardManager: ClipboardManager? = null

    val clipboardManager: ClipboardManager
        get() {
            var instance = cachedClipboardManager
            if (instance == null) {
                // The lookup is by string service name, and the cast throws if the service comes
                // back null.
                instance = context.getSystemService("clipboard") as ClipboardManager
                cachedClipboardManager = instance
            }
            return instance
        }
}
