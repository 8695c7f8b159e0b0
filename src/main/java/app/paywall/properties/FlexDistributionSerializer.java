/*
 * Provides one shared FallbackEnumSerializer for FlexDistribution, named by the enum's full class
 * name, with START as its default value and SerializerCallback.INSTANCE as its callback.
 */
package app.paywall.properties;

import app.serialization.FallbackEnumSerializer;
import app.serialization.SerializerCallback;

import com.revenuecat.purchases.paywalls.components.properties.FlexDistribution;

import kotlin.jvm.functions.Function1;

public final class FlexDistributionSerializer extends FallbackEnumSerializer<FlexDistribution> {
    public static final FlexDistributionSerializer instance = new FlexDistributionSerializer(
            "com.revenuecat.purchases.paywalls.components.properties.FlexDistribution", FlexDistribution.START,
            SerializerCallback.INSTANCE);

    /**
     * Only forwards its arguments to the FallbackEnumSerializer constructor.
     */
    public FlexDistributionSerializer(String name, Enum defaultValue, Function1 function) {
        super(name, defaultValue, function);
    }
}
