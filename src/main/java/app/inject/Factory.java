/*
 * Subtype of InjectProvider that adds no methods of its own.
 */
package app.inject;

public interface Factory<T> extends InjectProvider<T> {

}
