/*
 * Marker interface: an Animation of T that adds no members of its own.
 */
package app.animation;

public interface AnimationSpec<T> extends Animation<T> {
}
