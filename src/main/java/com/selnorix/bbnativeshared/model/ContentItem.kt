package com.selnorix.bbnativeshared.model

import kotlinx.serialization.Serializable

/**
 * Abstract and serializable, so decoding needs the polymorphic module that registers its concrete
 * subclasses.
 */
@Serializable
abstract class ContentItem : BBModel() {
    abstract fun getId(): String

    /**
     * If true then this content item is in prefetch mode. Otherwise it is the actual
     * 'in scene' content item.
     */
    var isPrefetch: Boolean = false

    /**
     * Set to true if this content item has been played at least once.
     */
    var isPlayed = false
}
