package app.descriptor;

import java.util.Collections;
import java.util.Map;

/**
 * Two descriptors are equal when both name and property map are equal; toString prints only the
 * property values, not their keys.
 */
public final class FieldDescriptor {
  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Creates a new field descriptor for a field with the given name.
   *
   * @param name name of the field
   * @return new descriptor for a field with the given name
   */
  public static FieldDescriptor withName(String name) {
    // The shared empty map is immutable, so properties cannot be added to such a descriptor in
    // place.
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FieldDescriptor)) return false;

    FieldDescriptor that = (FieldDescriptor) o;
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public final int hashCode() {
    int result = name.hashCode();
    // Combines the same two fields that equals compares, so equal descriptors share a hash code.
    result = 31 * result + properties.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "FieldDescriptor{"
            + "name="
            + name
            + ", properties="
            + this.properties.values()
            + "}";
  }
}
