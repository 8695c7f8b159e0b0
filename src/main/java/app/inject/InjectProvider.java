package app.inject;

import javax.inject.Provider;

/**
 * Dependency provider.
 * @param <T> Type of the dependency.
 */
public interface InjectProvider<T> extends Provider<T> {

}
