/*
 * Lock-free error accumulation on an AtomicReference: errors are added until terminate swaps in a
 * shared sentinel, after which additions are refused.
 */
package app.util.concurrent;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionsHelper {
	
	public static final TerminalException terminated = new TerminalException("No further exceptions");
	public static <T> boolean addThrowable(AtomicReference<Throwable> field, Throwable exception) {
		Throwable current;
		Throwable next;
		// The loop retries if another thread changes the field between get and compareAndSet. Each
		// later error wraps the current one in a new CompositeException.
		do {
			current = field.get();
			if (current == terminated) {
				return false;
			}
			if (current == null) {
				next = exception;
			}
			else {
				next = new exceptions.CompositeException(current, exception);
			}
		} while (!field.compareAndSet(current, next));
		return true;
	}
	/**
	 * Returns the error held before termination, or null if there was none. If already terminated,
	 * it returns the sentinel itself.
	 */
	public static <T> Throwable terminate(AtomicReference<Throwable> field) {
		Throwable current = field.get();
		if (current != terminated) {
			current = field.getAndSet(terminated);
		}
		return current;
	}
	public static RuntimeException wrapOrThrow(Throwable error) {
		if (error instanceof Error) {
			throw (Error) error;
		}
		if (error instanceof RuntimeException) {
			return (RuntimeException) error;
		}
		return new RuntimeException(error);
	}
	
	public static final class TerminalException extends Throwable {
		private static final long serialVersionUID = -4649703670690200604L;
		
		public TerminalException(String message) {
			super(message);
		}
		/**
		 * Skips stack capture, so the shared static sentinel carries no stack trace.
		 */
		@Override
		public final Throwable fillInStackTrace() {
			return this;
		}
	}
}
