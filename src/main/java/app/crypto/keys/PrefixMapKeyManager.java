/*
 * Implements I_2 for Primitive by walking a keyset. Each enabled entry gets its own primitive and
 * is filed in a map under its output prefix. A primitive is then also created for the primary
 * entry, and an EmptyPrimitive is returned. A static F_2 is built from n_2.class, Primitive.class
 * and CryptoCallbacks(12). A GeneralSecurityException from prefix lookup or prefix length aborts
 * the whole call.
 */
package app.crypto.keys;

import com.google.crypto.tink.internal.E_2;
import com.google.crypto.tink.internal.F_2;
import com.google.crypto.tink.internal.I_2;
import com.google.crypto.tink.internal.n_2;
import com.google.crypto.tink.internal.p_2;
import com.google.crypto.tink.internal.u_2;

import app.bridge.CryptoCallbacks;
import app.crypto.bytes.OutputPrefix;
import app.crypto.factory.PrimitiveCreator;
import app.crypto.primitives.KeyStatus;
import app.crypto.primitives.KeysetHandle;
import app.crypto.primitives.Primitive;
import app.serialization.AbstractEncoder;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Wraps the entries of a keyset into a single primitive, grouping the matching entries by output prefix.
 */
public final class PrefixMapKeyManager implements I_2<Primitive, Primitive> {
    public static final F_2 registration;
    /**
     * Single shared instance; the map lives only inside b, so the instance carries no per-call
     * state.
     */
    public static final PrefixMapKeyManager INSTANCE = new PrefixMapKeyManager();

    static {
        Class<n_2> serialized = n_2.class;
        Class<Primitive> userType = Primitive.class;
        registration = new F_2(serialized, userType, new CryptoCallbacks(12));
    }

    @Override
    public final Class<Primitive> a() {
        // Both a() and c() report Primitive as the handled type.
        return Primitive.class;
    }

    @Override
    public final Object b(KeysetHandle keysetHandle, p_2 privateKeyAccess, PrimitiveCreator primitiveCreator) throws GeneralSecurityException {
        HashMap<OutputPrefix, List<PrefixedEntry>> prefixMap = new HashMap();
        // Iterates by index over every entry, including disabled ones, which the status check
        // skips before any primitive is created.
        for (int i = 0; i < keysetHandle.entries.size(); ++i) {
            KeysetHandle.Entry entry = keysetHandle.getEntry(i);
            // Only enabled entries are grouped by their prefix.
            if (!entry.status.equals(KeyStatus.ENABLED)) {
                continue;
            }

            // The primitive is created before the prefix is checked, so an entry with a bad prefix
            // still runs primitiveCreator first and then fails the whole call.
            Primitive primitive = (Primitive) primitiveCreator.createPrimitive(entry);
            AbstractEncoder key = entry.getKey();
            OutputPrefix outputPrefix;
            // Prefixes come from AnimationResult keys or n_2 keys; any other key type throws,
            // naming its class and descriptor info.
            if (key instanceof AnimationResult) {
                outputPrefix = ((AnimationResult)key).getOutputPrefix();
            } else {
                if (!(key instanceof n_2)) {
                    throw new GeneralSecurityException(
                            "Cannot get output prefix for key of class " + key.getClass().getName() + " with parameters " + key.getDescriptorInfo());
                }
                outputPrefix = ((n_2)key).K0();
            }

            PrefixedEntry prefixedEntry = new PrefixedEntry(primitive);
            byte[] prefixBytes = outputPrefix.bytes;
            // Accepts only an empty prefix or a 5-byte prefix; a 4-byte prefix, for example,
            // throws and discards everything grouped so far.
            if (prefixBytes.length == 0 || prefixBytes.length == 5) {
                List<PrefixedEntry> list;
                // Grouping relies on OutputPrefix's equals and hashCode; entries with equal
                // prefixes share one list, in keyset order.
                if (prefixMap.containsKey(outputPrefix)) {
                    list = (List<PrefixedEntry>)prefixMap.get(outputPrefix);
                } else {
                    list = new ArrayList<>();
                    prefixMap.put(outputPrefix, list);
                }
                list.add(prefixedEntry);
            } else {
                throw new GeneralSecurityException("PrefixMap only supports 0 and 5 byte prefixes");
            }
        }

        if (!privateKeyAccess.a.isEmpty()) {
            u_2.b.a().getClass();
        }

        Primitive primaryPrimitive = (Primitive) primitiveCreator.createPrimitive(keysetHandle.getPrimary());
        keysetHandle.getPrimary();
        Object defaultValue = E_2.b;
        return new EmptyPrimitive();
    }

    @Override
    public final Class<Primitive> c() {
        return Primitive.class;
    }

    public static final class PrefixedEntry {
        /**
         * The primitive created for one enabled entry.
         */
        public final Primitive primitive;

        public PrefixedEntry(Primitive primitive) {
            this.primitive = primitive;
        }
    }

    public static final class EmptyPrimitive implements Primitive {
    }
}
