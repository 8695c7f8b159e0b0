/*
 * Holds one untyped value and implements several interfaces at once. Each method casts value to
 * the type it needs, so only the methods that match the constructor used can read it; the others
 * throw ClassCastException. accept expects the names array, b a yc.b_2, g a c3.i_2, h a List, i a
 * Pa.z_2 and onInstallReferrerResponse a u6.a_2. Many long and int methods ignore value and return
 * fixed answers.
 */
package app.billing;

import android.app.Application;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.ReferrerDetails;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CompositeCallback implements h9.i_2, R3.k_2, b3.f_2, z8.n_2, Cc.a_2
{
    public final Object value;

    public CompositeCallback(Object v) {
        this.value = v;
    }

    /**
     * otherV is discarded.
     */
    public CompositeCallback(Object v, Object otherV) {
        this.value = v;
    }

    /**
     * Only the names are kept; accept later writes them into its parcel.
     */
    public CompositeCallback(u8.u_2 client, String[] names) {
        this.value = names;
    }

    /**
     * Stores the application context, not the Application itself.
     */
    public CompositeCallback(Application application) {
        this.value = application.getApplicationContext();
    }

    public CompositeCallback() {
        this.value = new AtomicReference<>(null);
    }

    @Override
    public final long a(long j) {
        return 0L;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        final B8.c_2 client = (u8.v_2)obj;
        final h9.k_2 completionSource = (h9.k_2)obj2;
        final u8.t_2 callback = new u8.t_2(completionSource);
        com.google.android.gms.internal.cast.a_2 service = (u8.i_2)client.getService();
        Parcel parcel = service.z0();
        com.google.android.gms.internal.cast.w_2.c(parcel, callback);
        parcel.writeStringArray((String[]) this.value);
        service.l2(parcel, 7);
    }

    @Override
    public final void b(float f) {
        yc.b_2 controller = (yc.b_2) this.value;
        controller.b.b(f);
    }

    @Override
    public final int c(long n) {
        return (n < 0L) ? 0 : -1;
    }

    @Override
    public final long d(long n, long n2) {
        return n2;
    }

    @Override
    public final long e(long n, long n2) {
        return 0L;
    }

    @Override
    public final long f(long n, long n2) {
        return -9223372036854775807L;
    }

    @Override
    public final c3.i_2 g(long n) {
        return (c3.i_2)this.value;
    }

    @Override
    public final List h(long n) {
        // Negative n yields an empty list; otherwise the stored list itself is returned.
        List cues = (n >= 0L) ? ((List)this.value) : Collections.EMPTY_LIST;
        return (List)cues;
    }

    @Override
    public final h9.j_2 i(Object o) {
        Xa.b_2 appSettings = (Xa.b_2)o;
        // A null settings object is logged and answered with h9.m.e(null), and no report tasks are
        // started.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", (Throwable)null);
            return h9.m.e(null);
        }
        Pa.B_2 controller = ((Pa.z_2)this.value).e;
        // Combines the task from Pa.B_2.a and the one from the controller's m_2 field through
        // h9.m.f.
        return h9.m.f(Arrays.asList(new h9.j_2[]{Pa.B_2.a(controller), controller.m_2.h(null, controller.e.a)}));
    }

    @Override
    public final long j(long n, long n2) {
        return 0L;
    }

    @Override
    public final long k(long n) {
        return 1L;
    }

    @Override
    public final long l(int n) {
        E0.g_2.i(n == 0);
        return 0L;
    }

    @Override
    public final int m() {
        return 1;
    }

    @Override
    public final boolean n() {
        return true;
    }

    @Override
    public final long o() {
        return 0L;
    }

    @Override
    public final long p(long n, long n2) {
        return 1L;
    }

    /**
     * Handles the install referrer setup result: keeps a Facebook referrer if there is one,
     * marks the referrer as updated and closes the connection.
     */
    public void onInstallReferrerResponse(int responseCode) {
        if (D7.a_2.b(this)) {
            return;
        }
        final u6.a_2 client = (u6.a_2)this.value;
        try {
            // Code 0 reads the referrer, code 2 only sets the updated flag, and any other code
            // stores nothing; all three end at client.a().
            if (responseCode != 0) {
                if (responseCode == 2) {
                    com.facebook.e_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
                }
            }
            else {
                ReferrerDetails details;
                try {
                    details = client.b();
                }
                catch (RemoteException ex) {
                    try {
                        client.a();
                    }
                    catch (Exception closeEx) {
                        // Failing to close the connection is ignored.
                    }
                    return;
                }
                final String string = details.a.getString("install_referrer");
                // The referrer is stored only when bi.t_2.O accepts it against "fb" or "facebook";
                // the updated flag is set either way.
                if (string != null && (bi.t_2.O(string, "fb", false) ||
                        bi.t_2.O(string, "facebook", false))) {
                    String cached = com.facebook.appevents.l_2.c;
                    com.facebook.e_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", string).apply();
                }
                com.facebook.e_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            }
            try {
                client.a();
            }
            catch (Exception ex) {
                // Failing to close the connection is ignored.
            }
        }
        catch (Throwable e) {
            D7.a_2.a(this, e);
        }
    }
}
