/*
 * Provides one shared FallbackEnumSerializer for FitMode, named by the enum's full class name,
 * with FIT as its default value and SerializerCallback.INSTANCE as its callback.
 */
package app.paywall.properties;

import app.serialization.FallbackEnumSerializer;
import app.serialization.SerializerCallback;

import com.revenuecat.purchases.paywalls.components.properties.FitMode;

import kotlin.jvm.functions.Function1;

public final class FitModeSerializer extends FallbackEnumSerializer<FitMode> {
    public static final FitModeSerializer instance = new FitModeSerializer(
            "com.revenuecat.purchases.paywalls.components.properties.FitMode", FitMode.FIT,
            SerializerCallback.INSTANCE);

    public FitModeSerializer(String name, Enum defaultValue, Function1 function) {
        super(name, defaultValue, function);
    }
}
