/*
 * Turns kotlinx.serialization JSON trees into plain Java values. Objects become insertion-ordered
 * LinkedHashMaps, arrays become ArrayLists and primitives become scalars. toValue recurses through
 * nested elements, and toMap is the object-only entry point that repeats toValue's object branch.
 */
package app.billing;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.collections.CollectionUtils;
import app.collections.MapCapacity;
import app.interaction.IntegerParser;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonMapper {
	public static final LinkedHashMap toMap(JsonElement element) {
		if (element instanceof JsonObject) {
			Set entries = JsonElementKt.l(element).a.entrySet();
			Iterable<Map.Entry> iterable = entries;
			int mapCapacity = MapCapacity.mapCapacity(
					CollectionUtils.collectionSizeOrDefault(iterable, 10));
			// Whatever MapCapacity computes, the map starts with a capacity of at least 16.
			if (mapCapacity < 16) mapCapacity = 16;
			LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
			for (Map.Entry entry : iterable) {
				Object key = entry.getKey();
				JsonElement value = (JsonElement) entry.getValue();
				linkedHashMap.put(key, toValue(value));
			}
			return linkedHashMap;
		}
		// Any element that is not a JSON object gives null rather than an empty map.
		return null;
	}
	
	public static final Serializable toValue(JsonElement element) {
		if (element instanceof JsonPrimitive) {
			JsonPrimitive primitive = JsonElementKt.m(element);
			// When primitive.b() holds, the raw primitive.a() is returned untouched and no
			// conversion is tried.
			if (primitive.b()) {
				return primitive.a();
			}
			// Otherwise six converters are tried in a fixed order and the first non-null result
			// wins. IntegerParser.parseOrNull on primitive.a() is the fourth attempt, and null
			// comes back if all six fail.
			Serializable value = JsonElementKt.f(primitive);
			if (value == null) {
				value = JsonElementKt.j(primitive);
				if (value == null) {
					value = JsonElementKt.o(primitive);
					if (value == null) {
						value = IntegerParser.parseOrNull(
								primitive.a());
						if (value == null) {
							value = JsonElementKt.h(primitive);
							if (value == null) {
								value = JsonElementKt.g(
										primitive);
							}
						}
					}
				}
			}
			return value;
		}
		if (element instanceof JsonArray) {
			JsonArray array = JsonElementKt.k(element);
			ArrayList arrayList = new ArrayList(
					CollectionUtils.collectionSizeOrDefault(array, 10));
			// Each item is converted recursively, so nested arrays and objects become nested lists
			// and maps in the same order.
			for (JsonElement current : array.a) {
				arrayList.add(toValue(current
				));
			}
			return arrayList;
		}
		if (element instanceof JsonObject) {
			Set entries = JsonElementKt.l(element).a.entrySet();
			Iterable<Map.Entry> iterable = entries;
			int mapCapacity = MapCapacity.mapCapacity(
					CollectionUtils.collectionSizeOrDefault(iterable, 10));
			if (mapCapacity < 16) mapCapacity = 16;
			LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
			for (Map.Entry entry : iterable) {
				Object key = entry.getKey();
				JsonElement value = (JsonElement) entry.getValue();
				linkedHashMap.put(key, toValue(value));
			}
			return linkedHashMap;
		}
		return null;
	}
}
