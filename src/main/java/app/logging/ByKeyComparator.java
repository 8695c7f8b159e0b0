/*
 * Orders map entries by their String keys, with nulls handled by SharedHelpers.compareNullable.
 */
package app.logging;

import app.util.SharedHelpers;

import java.util.Comparator;
import java.util.Map;

public final class ByKeyComparator<T> implements Comparator {
   @Override
   public final int compare(Object obj, Object obj2) {
      // A ClassCastException follows if either argument is not a Map.Entry or its key is not a
      // String.
      return SharedHelpers.compareNullable((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
   }
}
