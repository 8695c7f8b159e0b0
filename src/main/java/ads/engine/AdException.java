/*
 * Checked exception with a no-argument constructor and one that takes an int code.
 */
package ads.engine;

public final class AdException extends Exception {
    public AdException() {
    }

    public AdException(int code) {
    }
}
