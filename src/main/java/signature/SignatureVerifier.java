/*
 * Contract for checking a signature over a payload's bytes, answering with a boolean.
 */
package signature;

public interface SignatureVerifier {
    boolean verify(byte[] payload, byte[] signature);
}
