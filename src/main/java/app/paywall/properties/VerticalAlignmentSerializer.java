/*
 * Provides one shared FallbackEnumSerializer for VerticalAlignment, named by the enum's full class
 * name, with TOP as its default value and SerializerCallback.INSTANCE as its callback.
 */
package app.paywall.properties;

import app.serialization.FallbackEnumSerializer;
import app.serialization.SerializerCallback;

import com.revenuecat.purchases.paywalls.components.properties.VerticalAlignment;

import kotlin.jvm.functions.Function1;

public final class VerticalAlignmentSerializer extends FallbackEnumSerializer<VerticalAlignment> {
    public static final VerticalAlignmentSerializer instance = new VerticalAlignmentSerializer(
            "com.revenuecat.purchases.paywalls.components.properties.VerticalAlignment", VerticalAlignment.TOP,
            SerializerCallback.INSTANCE);

    /**
     * Only forwards its three arguments to the FallbackEnumSerializer constructor.
     */
    public VerticalAlignmentSerializer(String name, Enum defaultValue, Function1 function) {
        super(name, defaultValue, function);
    }
}
