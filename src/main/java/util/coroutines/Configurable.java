/*
 * An interface with no members, parameterised only by a configuration type.
 */
package util.coroutines;

public interface Configurable<ConfigType> {
}
