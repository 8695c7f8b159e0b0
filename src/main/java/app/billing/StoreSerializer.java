/*
 * One shared serializer for Store, giving DefaultingEnumSerializer the serial name, UNKNOWN_STORE
 * as its enum argument and StoreValueMapper.INSTANCE as the mapping function.
 */
package app.billing;

import com.revenuecat.purchases.Store;

import kotlin.jvm.functions.Function1;
import serialization.DefaultingEnumSerializer;

/** Serializer for the {@link Store} enum. */
public final class StoreSerializer extends DefaultingEnumSerializer<Store> {
    public static final StoreSerializer STORE_SERIALIZER = new StoreSerializer(
            "com.revenuecat.purchases.Store", Store.UNKNOWN_STORE, StoreValueMapper.INSTANCE);

    public StoreSerializer(String str, Enum value, final Function1 function) {
        super(str, value, function);
    }
}
