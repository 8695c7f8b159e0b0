/*
 * Concrete subclass that adds no members to CollectionUtils.
 */
package app.collections;

public class DefaultAbstractList extends CollectionUtils {
}
