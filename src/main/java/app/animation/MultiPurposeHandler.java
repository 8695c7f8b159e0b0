/*
 * A single class that serves many unrelated callback roles. Only apply and k read kind: apply
 * treats kind 11 as a database query and any other kind as message filtering, and k treats kind 12
 * as feature-state loading and any other kind as crash-report feature registration. The remaining
 * instance methods ignore kind: an identity float transform, Boolean negation, resetting pool
 * entries, and Tink key serialization and parsing. Static helpers combine numbers and strings for
 * callers.
 */
package app.animation;

import aead.ChaChaKey;
import aead.ChaChaParameters;
import aead.EnvelopeAeadKey;
import aead.EnvelopeConversions;

import android.database.sqlite.SQLiteDatabase;

import callbacks.CallbackRegistry;

import com.google.android.gms.internal.cast.A2_2;

import common.BoolHashHelper;
import common.StringFormatter;

import conversions.VariantConversions;

import crash.shield.CrashShield;

import crypto.KeyBase;

import cursors.CursorMapper;

import features.FeatureState;

import futures.PendingResult;
import futures.ResultMapper;
import futures.Results;

import jobs.JobRequest;

import logging.DebugLog;

import messages.MessagePayload;

import pool.ResourcePool;

import protos.ChaChaKeyProto;
import protos.EnvelopeKeyProto;
import protos.EnvelopeParamsProto;
import protos.KeyDataProto;

import reactive.FilterStep;
import reactive.MapStep;

import reporting.ConcatHelper;

import results.EmptyResult;

import secrets.ByteArrays;
import secrets.SecretKeyBytes;

import storage.EventStore;

import streams.OptionalResult;

import java.security.GeneralSecurityException;
import java.util.List;

public final class MultiPurposeHandler implements PlayButton, ResourcePool.Callback, ResultMapper, CallbackRegistry.Callback,
        EventStore.Operation, com.facebook.internal.j_2.a_2, com.google.crypto.tink.internal.l_2.a_2,
        com.google.crypto.tink.internal.j_2.a_2, FilterStep, MapStep {

    /**
     * Read only by apply (11 versus any other value) and k (12 versus any other value).
     */
    public final int kind;

    public MultiPurposeHandler(int kind) {
        this.kind = kind;
    }

    public MultiPurposeHandler(JobRequest.Config config) {
        // The config is not read; kind 4 sends both apply and k down their default branches.
        this.kind = 4;
    }

    /**
     * Maps 0–13 to 1–14, i.e. index + 1. Any other input, including negatives and 14 or more,
     * returns 0.
     */
    public static int nextOrdinal(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            default:
                return 0;
        }
    }

    /**
     * Integer arithmetic wraps silently if the product overflows.
     */
    public static int scaleAndAdd(int value, int factor, int offset) {
        return com.google.android.gms.internal.pal.M_2.F(value) * factor + offset;
    }

    public static int sizeSum(int value, int first, int second, int third) {
        return A2_2.a(value) + first + second + third;
    }

    public static int hashProduct(int offset, List list, int factor) {
        // A null list throws NullPointerException from hashCode; the product wraps on int
        // overflow.
        return (list.hashCode() + offset) * factor;
    }

    public static String concat(char suffix, String first, String second) {
        // The char goes last: concat('!', "a", "b") returns "ab!".
        return new StringBuilder(first).append(second).append(suffix).toString();
    }

    public static StringBuilder builderOf(String first, String second, String third, String fourth, int number) {
        // The number is placed before fourth, not at the end: ("a", "b", "c", "d", 7) gives
        // "abc7d".
        return new StringBuilder(first).append(second).append(third).append(number).append(fourth);
    }

    public static void append(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static int lengthSum(int value, int first, int second) {
        return com.google.android.gms.internal.play_billing.K0_2.r(value) + first + second;
    }

    public static String describeRequirement(int requirement) {
        // Codes 1–3 map to names; any other code, including 0, returns the four-letter text
        // "null", not a null reference.
        switch (requirement) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "NOT_REQUIRED";
            case 3:
                return "REQUIRED";
            default:
                return "null";
        }
    }

    @Override
    public void onEntry(ResourcePool.Entry entry, ResourcePool owner, boolean flag) {
        // The pool and the flag are ignored; only the entry is reset.
        entry.reset();
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 11:
                // The join on context_id lists each transport context referenced by at least one
                // event, once, because of distinct; rows are turned into the list by
                // CursorMapper(9).
                return (List) EventStore.useCursor(((SQLiteDatabase) obj)
                        .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new CursorMapper(9));
            default:
                {
                    // Any kind other than 11 expects a MessagePayload, so another type throws
                    // ClassCastException here.
                    MessagePayload message = (MessagePayload) obj;
                    int ordinalValue = message.getContent().getMessageType().ordinal();
                    OptionalResult result;
                    // Only the first four message types can be displayed.
                    if (ordinalValue != 0 && ordinalValue != 1 && ordinalValue != 2 && ordinalValue != 3) {
                        DebugLog.log("Filtering non-displayable message");
                        // Filtered messages become EmptyResult.INSTANCE rather than null.
                        result = EmptyResult.INSTANCE;
                    } else {
                        result = OptionalResult.of(message);
                    }
                    return result;
                }
        }
    }

    @Override
    public float transform(float x) {
        // Identity easing: a fraction of 0.25 stays 0.25. This is the body behind
        // EasingConstants.LinearEasing.
        return x;
    }

    @Override
    public com.google.crypto.tink.internal.J_2 c(KeyBase key) throws GeneralSecurityException {
        // Copies the envelope key's parameters into a fresh proto, then labels the built bytes
        // with the KMS envelope type URL, the REMOTE material type, the output prefix derived from
        // the variant, and the key's id requirement.
        EnvelopeAeadKey envelopeKey = (EnvelopeAeadKey) key;
        com.google.crypto.tink.shaded.protobuf.w_2.a_2 builder = EnvelopeKeyProto.newBuilder();
        EnvelopeParamsProto params = EnvelopeConversions.toProtoParams(envelopeKey.parameters);
        builder.k();
        EnvelopeKeyProto.setParams((EnvelopeKeyProto) builder.b, params);
        return com.google.crypto.tink.internal.J_2.a("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey",
                ((EnvelopeKeyProto) builder.h()).d(), KeyDataProto.MaterialType.REMOTE,
                EnvelopeConversions.toOutputPrefix(envelopeKey.parameters.variant), envelopeKey.idRequirement);
    }

    @Override
    public KeyBase e(com.google.crypto.tink.internal.J_2 serialization) throws GeneralSecurityException {
        // A wrong type URL fails with IllegalArgumentException, while a bad version or bad bytes
        // fail with GeneralSecurityException.
        if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
        }
        try {
            ChaChaKeyProto proto = ChaChaKeyProto.parseFrom(serialization.c, com.google.crypto.tink.shaded.protobuf.o_2.a());
            if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            ChaChaParameters.Variant variant = VariantConversions.toVariant(serialization.e);
            byte[] keyBytes = proto.getKeyValue().t();
            // The variant comes from serialization.e; serialization.f is passed through unchanged
            // to ChaChaKey.create.
            return ChaChaKey.create(variant, new SecretKeyBytes(ByteArrays.copyOf(keyBytes)), serialization.f);
        } catch (com.google.crypto.tink.shaded.protobuf.z_2 exception) {
            // Proto parse failures are rethrown as GeneralSecurityException, so that is the only
            // checked failure type.
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
        }
    }

    @Override
    public PendingResult map(Object obj) {
        // The input is ignored; every call returns Results.completed(null).
        return Results.completed(null);
    }

    @Override
    public void invoke(Object obj) {
        ((JobRequest) obj).getClass();
    }

    @Override
    public void k(boolean enabled) {
        switch (this.kind) {
            case 12:
                // Nothing happens when enabled is false, or when CrashShield reports FeatureState
                // as shielded.
                if (enabled) {
                    FeatureState state = FeatureState.INSTANCE;
                    if (!CrashShield.isShielded(FeatureState.class)) {
                        try {
                            FeatureState.INSTANCE.load();
                            // enabled becomes true if either list has entries and false only when
                            // both are empty.
                            if (FeatureState.primaryEntries.isEmpty() && FeatureState.secondaryEntries.isEmpty()) {
                                FeatureState.enabled = false;
                            } else {
                                FeatureState.enabled = true;
                            }
                        } catch (Throwable th) {
                            // Any Throwable from load or the checks goes to CrashShield.report
                            // instead of propagating.
                            CrashShield.report(FeatureState.class, th);
                        }
                    }
                }
                return;
            default:
                // Registration needs both enabled and o_2.c(). Three handlers are registered, one
                // each for CrashReport, ErrorReport and AnrReport.
                if (enabled && com.facebook.o_2.c()) {
                    com.facebook.internal.j_2.b_2 crashFeature = com.facebook.internal.j_2.b_2.CrashReport;
                    com.facebook.internal.j_2.a(new ConcatHelper(0), crashFeature);
                    com.facebook.internal.j_2.b_2 errorFeature = com.facebook.internal.j_2.b_2.ErrorReport;
                    com.facebook.internal.j_2.a(new StringFormatter(1), errorFeature);
                    com.facebook.internal.j_2.b_2 anrFeature = com.facebook.internal.j_2.b_2.AnrReport;
                    com.facebook.internal.j_2.a(new BoolHashHelper(1), anrFeature);
                }
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        // Unboxing means null throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        return !(Boolean) obj;
    }

}
