/*
 * Serializable pairing of a name with a list of procedures; both default to null, so absent keys
 * still decode.
 */
package com.selnorix.bbnativeshared.model

import kotlinx.serialization.Serializable

@Serializable
data class EventHandler(val name: String? = null, val procedures: List<Procedure>? = null)
