/*
 * Provides one shared FallbackEnumSerializer for TwoDimensionalAlignment, named by the enum's full
 * class name, with TOP as its default value and SerializerCallback.INSTANCE as its callback.
 */
package app.paywall.properties;

import app.serialization.FallbackEnumSerializer;
import app.serialization.SerializerCallback;

import com.revenuecat.purchases.paywalls.components.properties.TwoDimensionalAlignment;

import kotlin.jvm.functions.Function1;

public final class TwoDimensionalAlignmentSerializer extends FallbackEnumSerializer<TwoDimensionalAlignment> {
    public static final TwoDimensionalAlignmentSerializer instance = new TwoDimensionalAlignmentSerializer(
            "com.revenuecat.purchases.paywalls.components.properties.TwoDimensionalAlignment",
            TwoDimensionalAlignment.TOP, SerializerCallback.INSTANCE);

    /**
     * Only forwards its three arguments to the FallbackEnumSerializer constructor.
     */
    public TwoDimensionalAlignmentSerializer(String name, Enum defaultValue, Function1 function) {
        super(name, defaultValue, function);
    }
}
