/*
 * Provides one shared KeyedTypeSerializer for MaskShape, named "MaskShape", built from a map that
 * pairs the string keys rectangle, concave, convex and circle with one value each, plus a separate
 * Function1 as the last argument.
 */
package app.paywall.properties;

import app.collections.LevelStyleLookup;
import app.serialization.KeyedTypeSerializer;

import com.revenuecat.purchases.paywalls.components.properties.MaskShape;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class MaskShapeSerializer extends KeyedTypeSerializer<MaskShape> {
    /**
     * A new mask kind needs its own key pair in this map; the last argument goes to the serializer
     * as its function, apart from the map.
     */
    public static final MaskShapeSerializer instance = new MaskShapeSerializer("MaskShape",
            LevelStyleLookup.mapOf(
                    new Pair<>("rectangle", com.revenuecat.purchases.paywalls.components.properties.d_2.n),
                    new Pair<>("concave", com.revenuecat.purchases.paywalls.components.properties.e_2.n),
                    new Pair<>("convex", com.revenuecat.purchases.paywalls.components.properties.f_2.n),
                    new Pair<>("circle", com.revenuecat.purchases.paywalls.components.properties.g_2.n)),
            com.revenuecat.purchases.paywalls.components.properties.h_2.n);

    /**
     * Only forwards the name, map and function to the KeyedTypeSerializer constructor.
     */
    public MaskShapeSerializer(String name, Map map, Function1 function) {
        super(name, map, function);
    }
}
