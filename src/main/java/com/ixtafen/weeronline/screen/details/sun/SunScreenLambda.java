/*
 * Two-argument callback whose behaviour is chosen by lambdaId. Id 0 draws a SunGraph24hFragment's
 * content inside Theme. Any other id merges an incoming Set into the collection held in an r_2
 * holder's atomic reference. The receiver is cast without checks, so its type must match the id,
 * or a ClassCastException follows.
 */
package com.ixtafen.weeronline.screen.details.sun;

import A.P0_2;

import B.t_2;

import app.ui.callbacks.ContentLambda;

import androidx.compose.runtime.Composer;

import com.ixtafen.weeronline.styles.ThemeKt;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.r_2;

public final class SunScreenLambda implements Function2 {
    /**
     * Picks the branch in invoke: only 0 has its own case, and every other value takes the default
     * merge branch.
     */
    public final int lambdaId;
    public final Object receiver;

    public SunScreenLambda(int lambdaId, Object receiver) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.lambdaId;
        Object captured = this.receiver;
        switch (id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Same flag test as the row composables: when u returns false, Theme is skipped
                // and only N runs.
                if (composer.u(intValue & 1, (intValue & 3) != 2)) {
                    // The content is a ContentLambda built with 4 and the fragment, passed through
                    // t0.g_2.c with a fixed key before Theme receives it.
                    ThemeKt.Theme(false, null, t0.g_2.c(-1502744070, new ContentLambda(4, (SunGraph24hFragment) captured), composer), composer, 384, 3);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            default:
                Set set = (Set) obj;
                y0.f_2 snapshot = (y0.f_2) obj2;
                r_2 holder = (r_2) captured;
                // Merge the applied set into the pending changes, retrying while another thread swapped them
                while (true) {
                    AtomicReference<Object> reference = holder.b;
                    Object current = reference.get();
                    Collection collection;
                    // The stored value takes one of three shapes. Null means the incoming set is
                    // stored as it is. A Set is combined with the new set through t_2.F. A List
                    // goes through Eh.t_2.I0 with t_2.E(set). Any other type throws what P0_2.i
                    // returns.
                    if (current == null) {
                        collection = set;
                    } else if (current instanceof Set) {
                        collection = t_2.F(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            throw P0_2.i("Unexpected notification");
                        }
                        collection = Eh.t_2.I0((Collection) current, t_2.E(set));
                    }
                    do {
                        // On success, holder.a gets a new E6.b_2(18, holder) only when holder.c()
                        // returns true. If the CAS fails, the inner loop retries only while the
                        // reference still shows the same value; otherwise the outer loop rebuilds
                        // from the new value. For example, if another thread stores {a} over null
                        // first, the next pass takes the Set branch and combines {a} with the
                        // incoming set, so neither update is lost.
                        if (reference.compareAndSet(current, collection)) {
                            if (holder.c()) {
                                E6.b_2 notification = new E6.b_2(18, holder);
                                holder.a.invoke(notification);
                            }
                            return Unit.INSTANCE;
                        }
                    } while (reference.get() == current);
                }
        }
    }
}
