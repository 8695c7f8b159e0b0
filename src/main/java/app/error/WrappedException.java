/*
 * Checked exception that carries a message together with the Throwable that caused it.
 */
package app.error;

public final class WrappedException extends Exception {

    public WrappedException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
