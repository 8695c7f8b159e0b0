/*
 * Checked exception with only the default constructor and no extra state.
 */
package ads.engine;

public final class SdkException extends Exception {

}
