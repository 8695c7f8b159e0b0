/*
 * Models a configurable layout as a sealed tree, with one data class per component type plus a
 * nested sealed family of buttons. Each component carries an id, a type string and an options
 * object, and every options class implements StyleProvider, so styling code can read a style map
 * from any component without knowing its kind. LayoutComponentTypeAdapterFactory chooses the class
 * from the JSON type field, and Gson then fills the fields. Every constructor parameter has a
 * default, so Kotlin emits a no-argument constructor, and keys missing from the JSON keep those
 * defaults.
 */
package io.didomi.sdk.config.ui

import com.google.gson.annotations.SerializedName
import io.didomi.sdk.StyleValue

/**
 * Layout component, deserialized through [LayoutComponentTypeAdapterFactory].
 *
 * All subtypes are declared in this file, so a `when` over UiComponent or ButtonComponent can be
 * exhaustive without an else branch. Adding a subtype makes each such `when` fail to compile until
 * it handles the new case.
 */
internal sealed class UiComponent {

    /**
     * Defaults to "" in every subclass, so an object without an id reads with an empty id. Like
     * every non-null property here, an explicit JSON null is stored as null, because Gson sets
     * fields reflectively and bypasses Kotlin's null checks; only a missing key keeps the default.
     */
    abstract val id: String
    /**
     * Each subclass defaults this to the string the factory maps to it. Gson then overwrites it
     * from the JSON, so RawComponent keeps whatever unknown string arrived, such as "carousel".
     */
    abstract val type: String
    /**
     * Subclasses narrow this to their own options class, and RawComponent returns an empty
     * provider, so options.style is available on every component.
     */
    abstract val options: StyleProvider

    /**
     * The common contract of every options class, including the button options and RawComponent's
     * empty provider.
     */
    interface StyleProvider{
        /**
         * Defaults to an empty map in every implementation when the style key is absent.
         */
        val style: Map<String, StyleValue>
    }

    data class ColumnComponent(
        @SerializedName("id") override val id: String = "",
        @SerializedName("type") override val type: String = "column",
        @SerializedName("options") override val options: ColumnOptions = ColumnOptions(),
    ) : UiComponent() {
        /**
         * Prints the short name Column instead of the generated ColumnComponent. This hand-written
         * list does not grow on its own, so a new property must be added here as well to appear in
         * logs.
         */
        override fun toString() = "Column(id=$id, type=$type, options=$options)"

        /**
         * Holds only a style map; any other key under options is ignored by Gson when reading.
         */
        data class ColumnOptions(
            @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap()
        ) : StyleProvider {
            /**
             * Every options class prints as Options(...), so only the enclosing component's
             * toString tells them apart.
             */
            override fun toString() = "Options(style=$style)"
        }

        companion object {
            const val SIZE_HINT = 8
        }
    }

    data class ContainerComponent(
        @SerializedName("id") override val id: String = "",
        @SerializedName("type") override val type: String = "container",
        @SerializedName("options") override val options: ContainerOptions = ContainerOptions(),
    ) : UiComponent() {

        /**
         * Follows the same short-name pattern as Column and must be kept in step with the
         * properties.
         */
        override fun toString() = "Container(id=$id, type=$type, options=$options)"
        data class ContainerOptions(
            @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap()
        ) : StyleProvider {
            override fun toString() = "Options(style=$style)"
        }

        companion object {
            const val SIZE_HINT = 8
        }
    }

    data class HeadingComponent(
        @SerializedName("id") override val id: String = "",
        @SerializedName("type") override val type: String = "heading",
        @SerializedName("options") override val options: HeadingOptions = HeadingOptions(),
    ) : UiComponent() {

        override fun toString() = "Heading(id=$id, type=$type, options=$options)"

        /**
         * level defaults to 1 when the key is missing, so {"type":"heading","options":{}} reads as
         * level 1 with null content and an empty style. content stays null, not empty, when
         * absent.
         */
        data class HeadingOptions(
            @SerializedName("level") val level: Int = 1,
            @SerializedName("content") val content: Map<String, String>? = null,
            @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap(),
        ): StyleProvider {
            override fun toString() = "Options(level=$level, content=$content, style=$style)"
        }

        companion object {
            const val SIZE_HINT = 8
        }
    }

    data class TextComponent(
        @SerializedName("id") override val id: String = "",
        @SerializedName("type") override val type: String = "text",
        @SerializedName("options") override val options: TextOptions = TextOptions(),
    ) : UiComponent() {

        override fun toString() = "Text(id=$id, type=$type, options=$options)"

        /**
         * content values use the j_2 type as declared, and content is null when the JSON has no
         * content key.
         */
        data class TextOptions(
            @SerializedName("content") val content: Map<String, com.google.gson.j_2>? = null,
            @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap(),

        ): StyleProvider {
            override fun toString() = "Options(content=$content, style=$style)"
        }

        companion object {
            const val SIZE_HINT = 8
        }
    }

    /**
     * The fallback for any type string the factory does not list; it has no options class of its
     * own.
     */
    data class RawComponent(
        @SerializedName("id") override val id: String = "",
        @SerializedName("type") override val type: String = "",
        @SerializedName("options") val rawOptions: com.google.gson.m? = null,
    ) : UiComponent() {
        // Unknown component types keep their options as raw JSON and expose no style of their own.
        @Transient
        private val styleProvider: StyleProvider = object : StyleProvider {
            override val style: Map<String, StyleValue> = emptyMap()
        }

        /**
         * This is a getter with no backing field, and styleProvider is transient, so neither takes
         * part in Gson reading or writing. options.style on an unknown component is always empty.
         */
        override val options: StyleProvider
            get() = styleProvider

        /**
         * Prints Default, the same prefix DefaultButton uses, so the two read alike in logs. It
         * shows rawOptions instead of options.
         */
        override fun toString() = "Default(id=$id, type=$type, rawOptions=$rawOptions)"

        /**
         * Both maps are fixed, empty and immutable, so any instance can stand in for any other.
         */
        class EmptyAttributesHolder : StyleProvider {
            val options: Map<*, *> = emptyMap<Any, Any>()
            override val style: Map<String, StyleValue> = emptyMap()
        }
    }

    /**
     * Its options carry a style map alone, so this class adds no data beyond id and type.
     */
    data class UserInfoComponent (
        @SerializedName("id") override val id: String = "",
        @SerializedName("type") override val type: String = "user-info",
        @SerializedName("options") override val options: UserInfoOptions = UserInfoOptions(),
    ): UiComponent() {
        override fun toString() = "UserInfo(id=$id, type=$type, options=$options)"

        data class UserInfoOptions(
            @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap(),
        ): StyleProvider {
            override fun toString() = "Options(style=$style)"
        }

        companion object {
            const val SIZE_HINT = 8
        }
    }
    //  Button Elements
    sealed class ButtonComponent: UiComponent() {
        /**
         * Each button implements this as a getter that returns its own options. Callers can
         * therefore read icon, state, content and both style maps through one interface without a
         * when over the button kind.
         */
        abstract val buttonOptions: ButtonOptions
        /**
         * Sealed, so its implementations must live in this package and module. Every one here is a
         * button options class with the same seven shared properties, style included.
         */
        sealed interface ButtonOptions: StyleProvider {
            /**
             * Null when absent, as are iconPosition, content and description. In every
             * implementation, state defaults to false and styleSelected to an empty map.
             */
            val iconSrc: String?
            val state: Boolean
            val iconPosition: String?
            val styleSelected: Map<String, StyleValue>
            val content: Map<String, String>?
            val description: String?
        }

        /**
         * Its empty type string is not in the factory's table, so reading JSON never yields this
         * class; it exists only when code builds it directly.
         */
        data class DefaultButton(
            @SerializedName("id") override val id: String = "",
            @SerializedName("type") override val type: String = "",
            @SerializedName("options") override val options: DefaultOptions = DefaultOptions()
        ): ButtonComponent() {
            /**
             * A getter rather than a stored property, so it adds no field for Gson and always
             * returns the current options object.
             */
            override val buttonOptions: ButtonOptions
                get() = options

            override fun toString() = "Default(id=$id, type=$type, options=$options)"

            /**
             * Carries only the shared ButtonOptions properties, with no variant or target.
             */
            data class DefaultOptions(
                @SerializedName("content") override val content: Map<String, String>? = null,
                @SerializedName("state") override val state: Boolean = false,
                @SerializedName("description") override val description: String? = null,
                @SerializedName("iconSrc") override val iconSrc: String? = null,
                @SerializedName("iconPosition") override val iconPosition: String? = null,
                @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap(),
                @SerializedName("styleSelected") override val styleSelected: Map<String, StyleValue> = emptyMap()
            ): ButtonOptions {
                override fun toString() = "Options(content=$content, state=$state, description=$description, " +
                    "iconSrc=$iconSrc, iconPosition=$iconPosition, style=$style, styleSelected=$styleSelected)"
            }
        }

        data class RedirectButton(
            @SerializedName("id") override val id: String = "",
            @SerializedName("type") override val type: String = "redirect-button",
            @SerializedName("options") override val options: RedirectOptions = RedirectOptions()
        ): ButtonComponent() {
            override val buttonOptions: ButtonOptions
                get() = options

            override fun toString() = "Redirect(id=$id, type=$type, options=$options)"

            /**
             * Adds targetUrl and variant to the shared properties; both stay null when the JSON
             * omits them.
             */
            data class RedirectOptions(
                @SerializedName("content") override val content: Map<String, String>? = null,
                @SerializedName("targetUrl") val targetUrl: String? = null,
                @SerializedName("variant") val variant: String? = null,
                @SerializedName("state") override val state: Boolean = false,
                @SerializedName("description") override val description: String? = null,
                @SerializedName("iconSrc") override val iconSrc: String? = null,
                @SerializedName("iconPosition") override val iconPosition: String? = null,
                @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap(),
                @SerializedName("styleSelected") override val styleSelected: Map<String, StyleValue> = emptyMap()
            ): ButtonOptions {

                override fun toString() = "Options(content=$content, targetUrl=$targetUrl, variant=$variant, state=$state, " +
                        "description=$description, iconSrc=$iconSrc, iconPosition=$iconPosition, style=$style, " +
                        "styleSelected=$styleSelected)"
            }

            companion object { const val SIZE_HINT = 8 }
        }

        data class AcceptAllButton(
            @SerializedName("id") override val id: String = "",
            @SerializedName("type") override val type: String = "accept-all-button",
            @SerializedName("options") override val options: AcceptAllOptions = AcceptAllOptions()
        ): ButtonComponent() {
            override val buttonOptions: ButtonOptions
                get() = options

            override fun toString() = "AcceptAll(id=$id, type=$type, options=$options)"

            /**
             * Unlike the save, reject-all and custom-action options, this class has no variant
             * property. A variant key in the JSON is skipped on reading and is therefore absent on
             * writing.
             */
            data class AcceptAllOptions(
                @SerializedName("content") override val content: Map<String, String>? = null,
                @SerializedName("state") override val state: Boolean = false,
                @SerializedName("description") override val description: String? = null,
                @SerializedName("iconSrc") override val iconSrc: String? = null,
                @SerializedName("iconPosition") override val iconPosition: String? = null,
                @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap(),
                @SerializedName("styleSelected") override val styleSelected: Map<String, StyleValue> = emptyMap()
            ): ButtonOptions {
                override fun toString() = "Options(content=$content, state=$state, description=$description, " +
                        "iconSrc=$iconSrc, iconPosition=$iconPosition, style=$style, styleSelected=$styleSelected)"
            }

            companion object { const val SIZE_HINT = 8 }
        }

        data class CustomActionButton(
            @SerializedName("id") override val id: String = "",
            @SerializedName("type") override val type: String = "custom-action-button",
            @SerializedName("options") override val options: CustomActionOptions = CustomActionOptions()
        ): ButtonComponent() {
            override val buttonOptions: ButtonOptions
                get() = options

            override fun toString() = "CustomAction(id=$id, type=$type, options=$options)"

            /**
             * Adds only variant to the shared properties.
             */
            data class CustomActionOptions(
                @SerializedName("content") override val content: Map<String, String>? = null,
                @SerializedName("variant") val variant: String? = null,
                @SerializedName("state") override val state: Boolean = false,
                @SerializedName("description") override val description: String? = null,
                @SerializedName("iconSrc") override val iconSrc: String? = null,
                @SerializedName("iconPosition") override val iconPosition: String? = null,
                @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap(),
                @SerializedName("styleSelected") override val styleSelected: Map<String, StyleValue> = emptyMap()
            ): ButtonOptions {
                override fun toString() = "Options(content=$content, variant=$variant, state=$state, " +
                        "description=$description, iconSrc=$iconSrc, iconPosition=$iconPosition, style=$style, " +
                        "styleSelected=$styleSelected)"
            }

            companion object { const val SIZE_HINT = 8 }
        }

        data class SaveButton(
            @SerializedName("id") override val id: String = "",
            @SerializedName("type") override val type: String = "save-button",
            @SerializedName("options") override val options: SaveOptions = SaveOptions()
        ): ButtonComponent() {
            override val buttonOptions: ButtonOptions
                get() = options

            override fun toString() = "Save(id=$id, type=$type, options=$options)"

            /**
             * Has the same properties, in the same order, as CustomActionOptions and
             * RejectAllOptions; only the enclosing button class differs.
             */
            data class SaveOptions(
                @SerializedName("content") override val content: Map<String, String>? = null,
                @SerializedName("variant") val variant: String? = null,
                @SerializedName("state") override val state: Boolean = false,
                @SerializedName("description") override val description: String? = null,
                @SerializedName("iconSrc") override val iconSrc: String? = null,
                @SerializedName("iconPosition") override val iconPosition: String? = null,
                @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap(),
                @SerializedName("styleSelected") override val styleSelected: Map<String, StyleValue> = emptyMap()
            ): ButtonOptions {
                override fun toString() = "Options(content=$content, variant=$variant, state=$state, " +
                        "description=$description, iconSrc=$iconSrc, iconPosition=$iconPosition, style=$style, " +
                        "styleSelected=$styleSelected)"
            }

            companion object { const val SIZE_HINT = 8 }
        }

        data class SwitchLayerButton(
            @SerializedName("id") override val id: String = "",
            @SerializedName("type") override val type: String = "switch-layer-button",
            @SerializedName("options") override val options: SwitchLayerOptions = SwitchLayerOptions()
        ): ButtonComponent() {
            override val buttonOptions: ButtonOptions
                get() = options

            override fun toString() = "SwitchLayer(id=$id, type=$type, options=$options)"

            /**
             * Adds targetLayer and variant, declared last. Its shared properties also run in a
             * different order from the other button options, and its toString follows that order.
             */
            data class SwitchLayerOptions(
                @SerializedName("content") override val content: Map<String, String>? = null,
                @SerializedName("iconPosition") override val iconPosition: String? = null,
                @SerializedName("iconSrc") override val iconSrc: String? = null,
                @SerializedName("state") override val state: Boolean = false,
                @SerializedName("description") override val description: String? = null,
                @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap(),
                @SerializedName("styleSelected") override val styleSelected: Map<String, StyleValue> = emptyMap(),
                @SerializedName("targetLayer") val targetLayer: String? = null,
                @SerializedName("variant") val variant: String? = null
            ): ButtonOptions{

                override fun toString() = "Options(content=$content, iconPosition=$iconPosition, iconSrc=$iconSrc, state=$state, " +
                        "description=$description, style=$style, styleSelected=$styleSelected, targetLayer=$targetLayer, " +
                        "variant=$variant)"
            }

            companion object { const val SIZE_HINT = 8 }
        }

        data class RejectAllButton(
            @SerializedName("id") override val id: String = "",
            @SerializedName("type") override val type: String = "reject-all-button",
            @SerializedName("options") override val options: RejectAllOptions = RejectAllOptions()
        ): ButtonComponent() {
            override val buttonOptions: ButtonOptions
                get() = options

            override fun toString() = "RejectAll(id=$id, type=$type, options=$options)"

            data class RejectAllOptions(
                @SerializedName("content") override val content: Map<String, String>? = null,
                @SerializedName("variant") val variant: String? = null,
                @SerializedName("state") override val state: Boolean = false,
                @SerializedName("description") override val description: String? = null,
                @SerializedName("iconSrc") override val iconSrc: String? = null,
                @SerializedName("iconPosition") override val iconPosition: String? = null,
                @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap(),
                @SerializedName("styleSelected") override val styleSelected: Map<String, StyleValue> = emptyMap()
            ): ButtonOptions {
                override fun toString() = "Options(content=$content, variant=$variant, state=$state, " +
                        "description=$description, iconSrc=$iconSrc, iconPosition=$iconPosition, style=$style, " +
                        "styleSelected=$styleSelected)"
            }

            companion object { const val SIZE_HINT = 8 }
        }
    }

    data class RowComponent(
        @SerializedName("id") override val id: String = "",
        @SerializedName("type") override val type: String = "row",
        @SerializedName("options") override val options: RowOptions = RowOptions()
    ) : UiComponent() {
        override fun toString() = "Row(id=$id, type=$type, options=$options)"

        /**
         * Holds only a style map, like Column and Container; those classes differ only by type
         * string and class.
         */
        data class RowOptions(
            @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap()
        ): StyleProvider {
            override fun toString() = "Options(style=$style)"
        }

        companion object {
            const val SIZE_HINT = 8
        }
    }

    data class FullscreenLayerComponent(
        @SerializedName("id") override val id: String = "",
        @SerializedName("type") override val type: String = "fullscreen-layer",
        @SerializedName("options") override val options: FullscreenLayerOptions = FullscreenLayerOptions()
    ): UiComponent() {

        override fun toString() = "FullscreenLayer(id=$id, type=$type, options=$options)"

        /**
         * showClose defaults to false but dismissOnBack defaults to true, so {} reads as
         * showClose=false, dismissOnBack=true. Turning dismissOnBack off needs an explicit false
         * in the JSON.
         */
        data class FullscreenLayerOptions(
            @SerializedName("layerName") val layerName: String? = null,
            @SerializedName("layerRole") val layerRole: String? = null,
            @SerializedName("showClose") val showClose: Boolean = false,
            @SerializedName("dismissOnBack") val dismissOnBack: Boolean = true,
            @SerializedName("closeIconSrc") val closeIconSrc: String? = null,
            @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap()
        ): StyleProvider {
            override fun toString() = "Options(layerName=$layerName, layerRole=$layerRole, showClose=$showClose, " +
                    "dismissOnBack=$dismissOnBack, closeIconSrc=$closeIconSrc, style=$style)"
        }

        companion object {
            const val SIZE_HINT = 8
        }
    }

    data class PopinLayerComponent(
        @SerializedName("id") override val id: String = "",
        @SerializedName("type") override val type: String = "popin-layer",
        @SerializedName("options") override val options: PopinLayerOptions = PopinLayerOptions()
    ): UiComponent() {

        override fun toString() = "PopinLayer(id=$id, type=$type, options=$options)"

        /**
         * Repeats the fullscreen layer options and adds showBackdrop, an overlay size and a
         * separate styleBackdrop map that StyleProvider callers do not see. overlayWidth and
         * overlayHeight are Int, so a fractional number such as 12.5 makes Gson fail the read;
         * when absent they stay null.
         */
        data class PopinLayerOptions(
            @SerializedName("layerName") val layerName: String? = null,
            @SerializedName("layerRole") val layerRole: String? = null,
            @SerializedName("showClose") val showClose: Boolean = false,
            @SerializedName("dismissOnBack") val dismissOnBack: Boolean = true,
            @SerializedName("showBackdrop") val showBackdrop: Boolean = false,
            @SerializedName("overlayWidth") val overlayWidth: Int? = null,
            @SerializedName("overlayHeight") val overlayHeight: Int? = null,
            @SerializedName("closeIconSrc") val closeIconSrc: String? = null,
            @SerializedName("styleBackdrop") val styleBackdrop: Map<String, StyleValue> = emptyMap(),
            @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap()
        ): StyleProvider{
            override fun toString() = "Options(layerName=$layerName, layerRole=$layerRole, showClose=$showClose, " +
                    "dismissOnBack=$dismissOnBack, showBackdrop=$showBackdrop, overlayWidth=$overlayWidth, " +
                    "overlayHeight=$overlayHeight, closeIconSrc=$closeIconSrc, styleBackdrop=$styleBackdrop, " +
                    "style=$style)"
        }

        companion object {
            const val SIZE_HINT = 8
        }
    }

    data class PurposeListComponent(
        @SerializedName("id") override val id: String = "",
        @SerializedName("type") override val type: String = "purpose-list",
        @SerializedName("options") override val options: PurposeListOptions = PurposeListOptions()
    ): UiComponent() {
        override fun toString() = "PurposeList(id=$id, type=$type, options=$options)"

        /**
         * Both variant strings are null when absent, and the component holds no other data besides
         * style.
         */
        data class PurposeListOptions(
            @SerializedName("vendorsVariant") val vendorsVariant: String? = null,
            @SerializedName("expandableVariant") val expandableVariant: String? = null,
            @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap()
        ): StyleProvider {
            override fun toString() = "Options(vendorsVariant=$vendorsVariant, expandableVariant=$expandableVariant, style=$style)"
        }

        companion object {
            const val SIZE_HINT = 8
        }
    }

    data class VendorListComponent(
        @SerializedName("id") override val id: String = "",
        @SerializedName("type") override val type: String = "vendor-list",
        @SerializedName("options") override val options: VendorListOptions = VendorListOptions()
    ): UiComponent() {

        override fun toString() = "VendorList(id=$id, type=$type, options=$options)"
        /**
         * header is null when absent. Both toggles default to false, so showSearchBar and
         * showConsentToggle stay off unless the JSON sets them true.
         */
        data class VendorListOptions(
            @SerializedName("header") val header: Map<String, String>? = null,
            @SerializedName("showSearchBar") val showSearchBar: Boolean = false,
            @SerializedName("showConsentToggle") val showConsentToggle: Boolean = false,
            @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap()
        ): StyleProvider {
            override fun toString() = "Options(header=$header, showSearchBar=$showSearchBar, showConsentToggle=$showConsentToggle, style=$style)"
        }

        companion object {
            const val SIZE_HINT = 8
        }

    }

    data class TabsComponent(
        @SerializedName("id") override val id: String = "",
        @SerializedName("type") override val type: String = "tabs",
        @SerializedName("options") override val options: TabsOptions = TabsOptions()
    ): UiComponent() {

        override fun toString() = "Tabs(id=$id, type=$type, options=$options)"

        /**
         * orientation defaults to "horizontal" when the key is missing; any other string is kept
         * as sent, with no check here.
         */
        data class TabsOptions(
            @SerializedName("orientation") val orientation: String = "horizontal",
            @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap()
        ): StyleProvider {
            override fun toString() = "Options(orientation=$orientation, style=$style)"
        }

        companion object {
            const val SIZE_HINT = 8
        }
    }

    data class TabPanelComponent(
        @SerializedName("id") override val id: String = "",
        @SerializedName("type") override val type: String = "tab-panel",
        @SerializedName("options") override val options: TabPanelOptions = TabPanelOptions()
    ):UiComponent() {

        override fun toString() = "TabPanel(id=$id, type=$type, options=$options)"
        /**
         * label is a string-to-string map that is null when absent. Unlike TabsOptions, nothing
         * here except style has a non-null default.
         */
        data class TabPanelOptions(
            @SerializedName("label") val label: Map<String, String>? = null,
            @SerializedName("style") override val style: Map<String, StyleValue> = emptyMap()
        ): StyleProvider {
            override fun toString() = "Options(label=$label, style=$style)"
        }

        companion object {
            const val SIZE_HINT = 8
        }
    }
}
