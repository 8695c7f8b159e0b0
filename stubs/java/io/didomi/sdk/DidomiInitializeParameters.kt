// Stand-in for the Didomi consent SDK (io.didomi.sdk:android is not served by any registry): the notice to load.
package io.didomi.sdk

class DidomiInitializeParameters(val apiKey: String, val noticeId: String? = null)
