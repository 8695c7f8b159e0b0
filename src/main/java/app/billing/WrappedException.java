/*
 * Unchecked exception that passes its message and cause straight to RuntimeException.
 */
package app.billing;

public class WrappedException extends RuntimeException {
	public WrappedException(String message, Throwable cause) {
		super(message, cause);
	}
}
