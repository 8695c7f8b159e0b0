package app.filters;

/**
 * A filter type with no members, used only as a distinct marker.
 */
public final class NothingFilter<T> implements Filter<T> {
}
