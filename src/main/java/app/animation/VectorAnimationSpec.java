/*
 * An AnimationSpec that can convert itself, through a type converter, into a vectorized spec.
 */
package app.animation;

public interface VectorAnimationSpec<T> extends AnimationSpec<T> {

    <V extends StateValue> VectorizedAnimationSpec<V> vectorize(OverlayIconView<T, V> converter);
}
