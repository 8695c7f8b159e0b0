package listener

import consent.ConsentError

/** Told when a consent action (accept all, deny all, save and exit) has been saved, or why not. */
interface ConsentCallback {
    fun onConsentResult(success: Boolean, error: ConsentError?)
}
