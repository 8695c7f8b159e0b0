/*
 * Unchecked exception with only the default constructor, so it has no message and no cause.
 */
package ads.engine;

public final class AdRuntimeException extends RuntimeException {
}
