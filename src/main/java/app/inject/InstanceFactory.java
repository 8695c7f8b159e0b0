/*
 * Returns one fixed instance from every get; of rejects null with a NullPointerException, while
 * the constructor accepts null.
 */
package app.inject;

public final class InstanceFactory<T> implements Factory<T> {

    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static InstanceFactory of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceFactory<>(instance);
    }

    @Override
    public T get() {
        return this.instance;
    }
}
