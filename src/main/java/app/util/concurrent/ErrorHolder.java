/*
 * AtomicReference to a Throwable, the field type ExceptionsHelper's static methods accept.
 */
package app.util.concurrent;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorHolder extends AtomicReference<Throwable> {
	private static final long serialVersionUID = 3949248817947090603L;
}
