package io.didomi.sdk.config.ui

/**
 * Layout component, deserialized through [LayoutComponentTypeAdapterFactory].
 */
sealed interface UiComponent {
    /**
     * Fallback target for components whose type is absent or unrecognized.
     */
    class RawComponent : UiComponent {
        class EmptyAttributesHolder : StyleProvider {
            override val options: Map<*, *> = emptyMap<Any, Any>()
        }
    }
}
