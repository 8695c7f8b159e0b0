package app.animation;

import common.ValueSource;

/**
 * A ValueProvider that wraps the held source in a new AnimatedValue on each call.
 */
public final class ValueProviderImpl<T> implements ValueProvider<T> {
    /**
     * Set once in the constructor. Every AnimatedValue this provider creates reads from this same
     * source.
     */
    public final ValueSource value;

    public ValueProviderImpl(ValueSource value) {
        this.value = value;
    }

    @Override
    public AnimatedValue provide() {
        return new AnimatedValue<>(this.value);
    }
}
