/*
 * Each callback resumes only while cont.a() holds and only if it wins the compareAndSet on the
 * shared flag. Whichever callback fires first resumes, and the rest do nothing.
 */
package app.billing;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/** Resumes a waiting continuation once, when the HSDP dialog is shown, dismissed or fails. */
public final class HsdpOpenCallback implements com.google.android.play.core.hsdp.service.a_2.a_3 {

    /**
     * Both fields start null and must be set to an ii.j_2 and an AtomicBoolean before any callback
     * runs, or cont.a() throws NullPointerException.
     */
    public Object continuation;
    public Object resumed;

    @Override
    public void onDismissed(Bundle bundle) {
        var cont = (ii.j_2) this.continuation;
        if (cont.a()) {
            if (((AtomicBoolean) this.resumed).compareAndSet(false, true)) {
                cont.resumeWith(Unit.a);
            }
        }
    }

    @Override
    public void onError(Bundle bundle) {
        var cont = (ii.j_2) this.continuation;
        if (cont.a()) {
            if (((AtomicBoolean) this.resumed).compareAndSet(false, true)) {
                // The failure message includes the bundle's string form.
                cont.resumeWith(Dh.p_2.a(
                        new Exception("HSDP open failed: " + bundle)));
            }
        }
    }

    @Override
    public void onShown(Bundle bundle) {
        var cont = (ii.j_2) this.continuation;
        if (cont.a()) {
            if (((AtomicBoolean) this.resumed).compareAndSet(false, true)) {
                cont.resumeWith(Unit.a);
            }
        }
    }
}
