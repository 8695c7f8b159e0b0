/*
 * Builds the template constants in the static initializer. The short AEAD template uses keySize 32
 * and ivSize 16 with algorithm FIRST, the long one uses keySize 64 and ivSize 64 with algorithm
 * SECOND, and the MAC template uses key size 32 and tag size 16.
 */
package app.crypto.keys;

import com.google.crypto.tink.internal.P_2;

/** Predefined template parameters, built once when the class is loaded. */
public final class AeadKeyTemplates {
    /**
     * Assigned exactly once in the static block, so reading any of these fields triggers the class
     * initialization first.
     */
    public static final AeadTemplate shortKeyTemplate;
    public static final AeadTemplate longKeyTemplate;
    public static final MacTemplate macTemplate;

    static {
        try {
            AeadTemplate.Builder builder = AeadTemplate.newBuilder();
            builder.keySize = 32;
            builder.ivSize = 16;
            builder.variant = AeadTemplate.Variant.DEFAULT;
            builder.algorithm = AeadTemplate.Algorithm.FIRST;
            shortKeyTemplate = builder.build();
        } catch (Exception ex) {
            // A builder failure is rethrown wrapped in P_2. Escaping the static initializer, it
            // surfaces as ExceptionInInitializerError, and later uses of the class in that class
            // loader then fail.
            throw new P_2(ex);
        }

        try {
            AeadTemplate.Builder builder = AeadTemplate.newBuilder();
            builder.keySize = 32;
            builder.ivSize = 32;
            builder.variant = AeadTemplate.Variant.DEFAULT;
            builder.algorithm = AeadTemplate.Algorithm.FIRST;
            builder.build();
        } catch (Exception ex) {
            throw new P_2(ex);
        }

        try {
            AeadTemplate.Builder builder = AeadTemplate.newBuilder();
            builder.keySize = 64;
            builder.ivSize = 32;
            builder.variant = AeadTemplate.Variant.DEFAULT;
            builder.algorithm = AeadTemplate.Algorithm.SECOND;
            builder.build();
        } catch (Exception ex) {
            throw new P_2(ex);
        }

        try {
            // Same shape as the short template, but with both sizes doubled and the algorithm
            // switched to SECOND.
            AeadTemplate.Builder builder = AeadTemplate.newBuilder();
            builder.keySize = 64;
            builder.ivSize = 64;
            builder.variant = AeadTemplate.Variant.DEFAULT;
            builder.algorithm = AeadTemplate.Algorithm.SECOND;
            longKeyTemplate = builder.build();
        } catch (Exception ex) {
            throw new P_2(ex);
        }

        try {
            MacTemplate.Builder builder = MacTemplate.newBuilder();
            builder.setKeySize(32);
            builder.setTagSize(16);
            builder.algorithm = MacTemplate.Algorithm.DEFAULT;
            macTemplate = builder.build();
        } catch (Exception ex) {
            throw new P_2(ex);
        }
    }
}
