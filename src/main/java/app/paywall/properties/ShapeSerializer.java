/*
 * Provides one shared KeyedTypeSerializer for Shape, named "Shape", built from a map that pairs
 * the string keys rectangle and pill with one value each, plus a separate Function1 as the last
 * argument.
 */
package app.paywall.properties;

import app.collections.LevelStyleLookup;
import app.serialization.KeyedTypeSerializer;

import com.revenuecat.purchases.paywalls.components.properties.Shape;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ShapeSerializer extends KeyedTypeSerializer<Shape> {
    public static final ShapeSerializer instance = new ShapeSerializer("Shape",
            LevelStyleLookup.mapOf(
                    new Pair<>("rectangle", com.revenuecat.purchases.paywalls.components.properties.i_2.n),
                    new Pair<>("pill", com.revenuecat.purchases.paywalls.components.properties.j_2.n)),
            com.revenuecat.purchases.paywalls.components.properties.k_2.n);

    /**
     * Only forwards the name, map and function to the KeyedTypeSerializer constructor.
     */
    public ShapeSerializer(String name, Map map, Function1 function) {
        super(name, map, function);
    }
}
