/*
 * A callback that gets the source object and the throwable, and reports whether it handled them.
 */
package app.compose;

public interface ErrorHandler {
   boolean handleError(Object source, Throwable error);
}
