/*
 * Provides one shared FallbackEnumSerializer for HorizontalAlignment, named by the enum's full
 * class name, with LEADING as its default value and SerializerCallback.INSTANCE as its callback.
 */
package app.paywall.properties;

import app.serialization.FallbackEnumSerializer;
import app.serialization.SerializerCallback;

import com.revenuecat.purchases.paywalls.components.properties.HorizontalAlignment;

import kotlin.jvm.functions.Function1;

public final class HorizontalAlignmentSerializer extends FallbackEnumSerializer<HorizontalAlignment> {
    public static final HorizontalAlignmentSerializer instance = new HorizontalAlignmentSerializer(
            "com.revenuecat.purchases.paywalls.components.properties.HorizontalAlignment",
            HorizontalAlignment.LEADING, SerializerCallback.INSTANCE);

    /**
     * Only forwards its three arguments to the FallbackEnumSerializer constructor.
     */
    public HorizontalAlignmentSerializer(String name, Enum defaultValue, Function1 function) {
        super(name, defaultValue, function);
    }
}
