/*
 * Checked exception with no message and no cause.
 */
package app.error;

public final class EmptyException extends Exception {

    public EmptyException() {
    }
}
