/*
 * Gathers unrelated callbacks in one class: a queue item handler, a logger for foreground rate
 * limiting, Tink converters for ChaCha20-Poly1305 keys, Ed25519 private keys and KMS envelope AEAD
 * parameters, listener checks, and an on/off switch for the event and tracking flags. Only invoke
 * and k read kind. The converters and static helpers act the same on every instance. Callers
 * choose a behaviour either by passing a kind or through one of the two EventContext constructors,
 * which set kind to 2 or 3 and ignore their arguments.
 */
package app.keys;

import app.aead.ChaChaKey;
import app.aead.KmsEnvelopeParameterParser;
import app.appevents.EventGate;
import app.bytes.ImmutableBytes;
import app.bytes.SecretKeyBytes;
import app.chacha.ChaChaVariants;
import crash.shield.CrashShield;
import app.ed25519.PrivateSigningKey;
import app.ed25519.PublicSigningKey;
import app.logging.StringResources;
import app.mediaanalytics.PlaybackListener;
import app.mediacommon.ListenerRegistry;
import app.mediasource.MediaLoadInfo;
import app.params.KeyParameters;
import app.proto.ChaChaKeyMessage;
import app.proto.Ed25519PrivateKeyMessage;
import app.proto.Ed25519PublicKeyMessage;
import app.proto.KeyDataMessage;
import app.proto.KeyTemplateMessage;
import app.proto.KmsEnvelopeFormatMessage;
import app.queue.WorkQueue;
import app.rx.ValueConsumer;
import app.serialization.AbstractEncoder;
import app.signature.Ed25519Variants;
import app.tracking.TrackingSwitch;

import androidx.fragment.app.FragmentManager;

import com.facebook.internal.j_2;
import com.google.android.gms.internal.cast.A2_2;
import com.google.android.gms.internal.pal.M_2;
import com.google.crypto.tink.internal.A_2;
import com.google.crypto.tink.internal.J_2;
import com.google.crypto.tink.internal.K_2;
import com.google.crypto.tink.internal.l_2;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.w_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

import java.security.GeneralSecurityException;

/** Shared implementation of several callbacks; {@code kind} selects the behaviour where it differs. */
public final class TinkKeySerializer
        implements WorkQueue.ItemCallback, ListenerRegistry.ListenerAction, j_2.a_2,
                A_2.a_2, l_2.a_2, ValueConsumer, com.google.crypto.tink.internal.j_2.a_2 {
    /**
     * Set once by a constructor. invoke splits on 2 and k splits on 6, and every other value takes
     * their default branches.
     */
    public final int kind;

    @Override
    public final void onItem(WorkQueue.Item item, WorkQueue queue, boolean flag) {
        // Finishes the item at once; the queue and the flag are ignored.
        item.finish();
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a Boolean or the cast throws ClassCastException; a null value is
        // logged as "null".
        StringResources.debug(("App foreground rate limited ? : " + ((Boolean) obj)));
    }

    @Override
    public final J_2 c(AbstractEncoder abstractEncoder) throws GeneralSecurityException {
        // The input must be a ChaChaKey or the cast throws ClassCastException. The raw key bytes
        // are copied into a ChaChaKeyMessage, and the result carries the ChaCha20-Poly1305 type
        // URL, SYMMETRIC material, an output prefix derived from the key's variant, and the key's
        // id requirement.
        ChaChaKey key = (ChaChaKey) abstractEncoder;
        w_2.a_2 builder = ChaChaKeyMessage.newBuilder();
        ImmutableBytes keyBytes = (ImmutableBytes) key.keyBytes.bytes;
        byte[] rawKey = keyBytes.toByteArray();
        h_2.f_2 keyValue = h_2.e(rawKey, 0, rawKey.length);
        builder.k();
        ChaChaKeyMessage.setKeyValue((ChaChaKeyMessage) builder.b, keyValue);
        KeyDataMessage.MaterialKind materialKind = KeyDataMessage.MaterialKind.SYMMETRIC;
        return J_2.a("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ((ChaChaKeyMessage) builder.h()).d(),
                materialKind, ChaChaVariants.toOutputPrefix(key.parameters.variant), key.idRequirement);
    }

    @Override
    public final AbstractEncoder e(J_2 input) throws GeneralSecurityException {
        J_2 serialization = input;
        // A wrong type URL raises IllegalArgumentException, not GeneralSecurityException, so
        // callers catching only the checked exception will not see it.
        if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to Ed25519ProtoSerialization.parsePrivateKey: " + serialization.a);
        }
        try {
            // Both the private key message and the public key nested inside it must be version 0;
            // any other version is rejected before any key object is built.
            Ed25519PrivateKeyMessage privateKeyProto = Ed25519PrivateKeyMessage.parse(serialization.c, com.google.crypto.tink.shaded.protobuf.o_2.a());
            if (privateKeyProto.version() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            Ed25519PublicKeyMessage publicKeyProto = privateKeyProto.publicKey();
            if (publicKeyProto.version() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The public key is built from the variant converted from serialization.e, a copy of
            // the public key bytes, and serialization.f. The private key then pairs it with a copy
            // of the secret seed bytes.
            PublicSigningKey publicKey = PublicSigningKey.create(Ed25519Variants.CONVERTER.fromOutputPrefix(serialization.e),
                    ImmutableBytes.copyOf(publicKeyProto.keyValue().t()), serialization.f);
            ImmutableBytes secretSeedBytes = ImmutableBytes.copyOf(privateKeyProto.keyValue().t());
            return PrivateSigningKey.create(publicKey, new SecretKeyBytes(secretSeedBytes));
        } catch (z_2 e) {
            throw new GeneralSecurityException("Parsing Ed25519PrivateKey failed");
        }
    }

    @Override
    public final KeyParameters h(K_2 serialization) throws GeneralSecurityException {
        KmsEnvelopeFormatMessage format = null;
        KeyTemplateMessage template = serialization.b;
        // Only the KMS envelope AEAD type URL is accepted; any other URL raises
        // IllegalArgumentException.
        if (!template.typeUrl().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: " + template.typeUrl());
        }
        try {
            format = KmsEnvelopeFormatMessage.parse(template.value(), com.google.crypto.tink.shaded.protobuf.o_2.a());
        } catch (z_2 e) {
            // Unlike the Ed25519 path, this one keeps the parse exception as the cause.
            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
        }
        // The parsed format and the template's output prefix go to KmsEnvelopeParameterParser,
        // which builds the parameters.
        return KmsEnvelopeParameterParser.fromFormat(format, template.outputPrefix());
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches do the same thing: cast to PlaybackListener and call getClass. A null
        // argument throws NullPointerException and a wrong type throws ClassCastException; apart
        // from that nothing happens.
        switch (this.kind) {
            case 2:
                PlaybackListener capabilities = (PlaybackListener) obj;
                capabilities.getClass();
                return;
            default:
                PlaybackListener it = (PlaybackListener) obj;
                it.getClass();
                return;
        }
    }

    @Override
    public final void k(boolean enabled) {
        // Kind 6 reacts only to true: it refreshes EventGate and marks it active when items are
        // pending, so false leaves it as it was. Every other kind copies the flag into
        // TrackingSwitch.enabled. Both skip the work when CrashShield reports the class as
        // shielded.
        switch (this.kind) {
            case 6:
                if (enabled) {
                    EventGate gate = EventGate.INSTANCE;
                    if (!CrashShield.isShielded(EventGate.class)) {
                        try {
                            EventGate.INSTANCE.refresh();
                            if (!EventGate.pendingItems.isEmpty()) {
                                EventGate.active = true;
                            }
                        } catch (Throwable th) {
                            // Any Throwable is reported to CrashShield and not rethrown, so the
                            // caller cannot tell the switch failed.
                            CrashShield.report(EventGate.class, th);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    TrackingSwitch tracking = TrackingSwitch.INSTANCE;
                    if (!CrashShield.isShielded(TrackingSwitch.class)) {
                        try {
                            TrackingSwitch.enabled.set(true);
                        } catch (Throwable th) {
                            CrashShield.report(TrackingSwitch.class, th);
                        }
                    }
                } else {
                    TrackingSwitch tracking = TrackingSwitch.INSTANCE;
                    if (!CrashShield.isShielded(TrackingSwitch.class)) {
                        try {
                            TrackingSwitch.enabled.set(false);
                        } catch (Throwable th) {
                            CrashShield.report(TrackingSwitch.class, th);
                        }
                    }
                }
                return;
        }
    }

    public static int sizeSum(int value, int first, int second) {
        return M_2.A(value) + first + second;
    }

    public static int scaledSum(int value, int factor, int offset) {
        return A2_2.f(value) * factor + offset;
    }

    public static androidx.fragment.app.a_2 newTransaction(FragmentManager fragmentManager, FragmentManager fragmentManager2) {
        // The first manager is only null-checked; the transaction is built on the second one.
        fragmentManager.getClass();
        return new androidx.fragment.app.a_2(fragmentManager2);
    }

    public static String concat(int first, int second, String prefix, String separator) {
        // Example: concat(3, 4, "v", ".") returns "v3.4".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        return sb.toString();
    }

    public TinkKeySerializer(int kind) {
        this.kind = kind;
    }

    /**
     * Neither argument is kept; these two constructors exist only to fix kind at 2.
     */
    public TinkKeySerializer(PlaybackListener.EventContext eventContext, int value) {
        this.kind = 2;
    }

    /**
     * As above, the arguments are dropped and kind is fixed at 3.
     */
    public TinkKeySerializer(PlaybackListener.EventContext eventContext, MediaLoadInfo loadInfo) {
        this.kind = 3;
    }
}
