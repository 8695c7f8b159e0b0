/*
 * Provides one shared FallbackEnumSerializer for FontStyle, named by the enum's full class name,
 * with NORMAL as its default value and FontStyleSerializerCallback.INSTANCE as its callback.
 */
package app.paywall.properties;

import app.serialization.FallbackEnumSerializer;

import com.revenuecat.purchases.paywalls.components.properties.FontStyle;

import kotlin.jvm.functions.Function1;

public final class FontStyleSerializer extends FallbackEnumSerializer<FontStyle> {
    public static final FontStyleSerializer instance = new FontStyleSerializer(
            "com.revenuecat.purchases.paywalls.components.properties.FontStyle", FontStyle.NORMAL,
            FontStyleSerializerCallback.INSTANCE);

    public FontStyleSerializer(String name, Enum defaultValue, Function1 function) {
        super(name, defaultValue, function);
    }
}
