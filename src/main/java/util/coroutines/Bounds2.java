/*
 * An immutable int holder; MAX is a shared instance wrapping Integer.MAX_VALUE.
 */
package util.coroutines;

public final class Bounds2 {
    public static final Bounds2 MAX = new Bounds2(Integer.MAX_VALUE);

    public final int value;

    public Bounds2(int value) {this.value = value;}
}
