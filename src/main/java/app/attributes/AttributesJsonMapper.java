/*
 * Serializes a two-level attribute map, keyed by app id and then by attribute name, into one
 * JSONObject under "attributes". Each AttributeEntry becomes an object with key, value, set_time
 * and is_synced fields. A JSONException is rethrown unchecked.
 */
package app.attributes;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.attributes.model.AttributeEntry;

public final class AttributesJsonMapper {
   /**
    * For app "a" holding attribute "x", the result is {"attributes": {"a": {"x": {"key": …,
    * "value": …, "set_time": …, "is_synced": …}}}}. An empty input map gives {"attributes": {}}.
    */
   public static final JSONObject toJson(Map<String, ? extends Map<String, AttributeEntry>> attributeMap) {
      try {
         JSONObject attrsJson = new JSONObject();
         Iterator<? extends Map.Entry<String, ? extends Map<String, AttributeEntry>>> appIterator = attributeMap.entrySet().iterator();

         while(appIterator.hasNext()) {
            Map.Entry<String, ? extends Map<String, AttributeEntry>> mapEntry = appIterator.next();
            String appId = mapEntry.getKey();
            Map<String, AttributeEntry> attrs = mapEntry.getValue();
            JSONObject subAttrsJson = new JSONObject();
            Iterator<Map.Entry<String, AttributeEntry>> attrIterator = attrs.entrySet().iterator();

            while(attrIterator.hasNext()) {
               Map.Entry<String, AttributeEntry> attrMapEntry = attrIterator.next();
               String attrName = attrMapEntry.getKey();
               AttributeEntry attributeEntity = attrMapEntry.getValue();
               JSONObject attrJson = new JSONObject();
               attrJson.put("key", attributeEntity.key.name);
               // A null value is written as JSONObject.NULL because org.json's put with null
               // removes the key, which would drop "value" from the output.
               if (attributeEntity.value != null) {
                  attrJson.put("value", attributeEntity.value);
               } else {
                  attrJson.put("value", JSONObject.NULL);
               }

               attrJson.put("set_time", attributeEntity.setTime.getTime());
               attrJson.put("is_synced", attributeEntity.isSynced);
               subAttrsJson.put(attrName, attrJson);
            }

            attrsJson.put(appId, subAttrsJson);
         }

         JSONObject result = new JSONObject();
         result.put("attributes", attrsJson);
         return result;
      } catch (JSONException e) {
         // sneakyThrow always throws, so this throw is never reached; it only lets the method
         // compile without a return after the catch.
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
