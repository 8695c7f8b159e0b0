/*
 * Mutable pair of an untyped identifying value and optional string-keyed additional data.
 */
package com.selmemex.mobilesdk.model.preflink

import java.util.HashMap

data class LRPreferenceLinkConfig(
    var identifyingValue: Any? = null,
    var additionalData: HashMap<String, Any?>? = null
)
