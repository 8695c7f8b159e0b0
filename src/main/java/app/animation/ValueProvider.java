package app.animation;

/**
 * Supplies an {@link AnimatedValue}.
 */
public interface ValueProvider<T> {

    /**
     * @return the value
     */
    AnimatedValue provide();
}
