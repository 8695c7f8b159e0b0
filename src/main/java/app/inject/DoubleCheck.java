/*
 * Memoizes the first value a Factory produces using double-checked locking: get reads the volatile
 * value without a lock and enters the synchronized block only while value still holds the
 * UNINITIALIZED sentinel. A null result is cached too, since null differs from the sentinel. If
 * the factory throws, value stays UNINITIALIZED and the next get tries again.
 */
package app.inject;

public final class DoubleCheck<T> implements InjectProvider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Factory<T> provider;
    public volatile Object value;

    public static InjectProvider of(Factory delegate) {
        // Cast to Object: Factory and this final class are otherwise unrelated types.
        if ((Object) delegate instanceof DoubleCheck) {
            return delegate;
        } else {
            DoubleCheck doubleCheck = new DoubleCheck<>();
            doubleCheck.value = UNINITIALIZED;
            doubleCheck.provider = delegate;
            return doubleCheck;
        }
    }

    @Override
    public T get() {
        Object result = this.value;
        if (result == UNINITIALIZED) {
            synchronized(this) {
                // Re-read under the lock because another thread may have stored the value
                // meanwhile.
                result = this.value;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    Object currentValue = this.value;
                    if (currentValue != UNINITIALIZED && currentValue != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentValue + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    this.value = result;
                    this.provider = null;
                }
            }
        }

        return (T) result;
    }
}
