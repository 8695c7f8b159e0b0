/*
 * Builds a serializers module that lets kotlinx.serialization handle ContentItem polymorphically
 * across three concrete subclasses.
 */
package com.selnorix.bbnativeshared.model

import kotlinx.serialization.modules.SerializersModule

val contentItemSerializersModule = SerializersModule {
    // ContentItem subclasses not registered here fail polymorphic serialization under this module.
    polymorphic(ContentItem::class) {
        subclass(MediaClip::class, MediaClip.serializer())
        subclass(Project::class, Project.serializer())
        subclass(MediaClipList::class, MediaClipList.serializer())
    }
}
