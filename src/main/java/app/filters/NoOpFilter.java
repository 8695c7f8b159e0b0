package app.filters;

/**
 * A filter type with no members, used only as a distinct marker.
 */
public final class NoOpFilter<T> implements Filter<T> {
}
