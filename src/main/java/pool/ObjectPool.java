/*
 * Contract for acquiring and releasing pooled items, where closing disposes the pool.
 */
package pool;

public interface ObjectPool<T> extends AutoCloseable {
    T acquire();
    void release(T item);

    void dispose();

    @Override
    default void close() {
        dispose();
    }
}
