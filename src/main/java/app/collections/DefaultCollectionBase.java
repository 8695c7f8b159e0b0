/*
 * Concrete subclass that adds no members to LevelStyleLookup.
 */
package app.collections;

public class DefaultCollectionBase extends LevelStyleLookup {
}
