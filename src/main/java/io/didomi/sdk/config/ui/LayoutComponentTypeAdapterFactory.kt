/*
 * Lets Gson read any UiComponent polymorphically. It buffers each JSON object, reads its type
 * string and passes the tree to Gson's ordinary adapter for the matching subclass. Unknown or
 * missing types become RawComponent. Writing delegates on the value's runtime class instead.
 */
package io.didomi.sdk.config.ui

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class LayoutComponentTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Every UiComponent subtype gets this adapter, not only the base class, so the class that
        // comes back is chosen by the JSON type field and not by the type Gson asked for.
        if (UiComponent::class.java.isAssignableFrom(type.rawType).not()) return null

        return object : TypeAdapter<UiComponent>() {
            // Picks the concrete component class from the "type" field, falling back to RawComponent
            override fun read(_in: JsonReader): UiComponent {
                // The type key can appear after other keys and JsonReader cannot rewind, so the
                // whole object is read into a tree before any class is chosen.
                val myJsonElement = gson.getAdapter(JsonObject::class.java).read(_in)
                val type = myJsonElement.get("type")?.asString
                // For example, type "tabs" gives TabsComponent. Type "carousel" gives RawComponent
                // with type "carousel", and a missing key gives RawComponent with its default type
                // "".
                val elementType: Class<out UiComponent> = type?.let {
                    when (it) {
                        "column" -> UiComponent.ColumnComponent::class.java
                        "row" -> UiComponent.RowComponent::class.java
                        "container" -> UiComponent.ContainerComponent::class.java
                        "fullscreen-layer" -> UiComponent.FullscreenLayerComponent::class.java
                        "popin-layer" -> UiComponent.PopinLayerComponent::class.java
                        "accept-all-button" -> UiComponent.ButtonComponent.AcceptAllButton::class.java
                        "reject-all-button" -> UiComponent.ButtonComponent.RejectAllButton::class.java
                        "save-button" -> UiComponent.ButtonComponent.SaveButton::class.java
                        "switch-layer-button" -> UiComponent.ButtonComponent.SwitchLayerButton::class.java
                        "custom-action-button" -> UiComponent.ButtonComponent.CustomActionButton::class.java
                        "redirect-button" -> UiComponent.ButtonComponent.RedirectButton::class.java
                        "tabs" -> UiComponent.TabsComponent::class.java
                        "tab-panel" -> UiComponent.TabPanelComponent::class.java
                        "purpose-list" -> UiComponent.PurposeListComponent::class.java
                        "vendor-list" -> UiComponent.VendorListComponent::class.java
                        "user-info" -> UiComponent.UserInfoComponent::class.java
                        "heading" -> UiComponent.HeadingComponent::class.java
                        "text" -> UiComponent.TextComponent::class.java
                        else -> UiComponent.RawComponent::class.java
                    }
                } ?: UiComponent.RawComponent::class.java
                // getDelegateAdapter skips this factory and returns the next adapter for the
                // concrete class. Calling gson.getAdapter here would match this factory again and
                // recurse without end.
                val delegate = gson.getDelegateAdapter(this@LayoutComponentTypeAdapterFactory, TypeToken.get(elementType))
                return delegate.fromJsonTree(myJsonElement) as UiComponent
            }

            override fun write(out: JsonWriter, value: UiComponent?) {
                val elementType: Class<out UiComponent> = when (value) {
                    // A null value is passed to the RawComponent delegate, which writes it as JSON
                    // null.
                    null -> UiComponent.RawComponent::class.java
                    else -> value::class.java
                }
                @Suppress("UNCHECKED_CAST")
                val delegate = gson.getDelegateAdapter(this@LayoutComponentTypeAdapterFactory, TypeToken.get(elementType)) as TypeAdapter<UiComponent?>
                delegate.write(out, value)
            }
        } as TypeAdapter<T>
    }
}
