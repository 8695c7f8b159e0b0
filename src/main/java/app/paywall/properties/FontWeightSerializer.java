/*
 * Provides one shared FallbackEnumSerializer for FontWeight, named by the enum's full class name,
 * with REGULAR as its default value and FontWeightSerializerCallback.INSTANCE as its callback.
 */
package app.paywall.properties;

import app.serialization.FallbackEnumSerializer;

import com.revenuecat.purchases.paywalls.components.properties.FontWeight;

import kotlin.jvm.functions.Function1;

public final class FontWeightSerializer extends FallbackEnumSerializer<FontWeight> {
    public static final FontWeightSerializer instance = new FontWeightSerializer(
            "com.revenuecat.purchases.paywalls.components.properties.FontWeight", FontWeight.REGULAR,
            FontWeightSerializerCallback.INSTANCE);

    public FontWeightSerializer(String name, Enum defaultValue, Function1 function) {
        super(name, defaultValue, function);
    }
}
