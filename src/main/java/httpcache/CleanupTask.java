/*
 * Task that either runs a fixed routine on a DiskLruCache or returns the long produced by a
 * supplied Function0, chosen by kind (0 for the cache constructor, 1 for the function
 * constructor). Both constructors pass the name and true to the Pi.a_2 superclass, and a()
 * dispatches on kind each time it runs.
 */
package httpcache;

import Bi.l_2;

import fj.A_2;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class CleanupTask extends Pi.a_2 {
    public final int kind;
    public final Object target;

    public CleanupTask(DiskLruCache cache, String str) {
        super(str, true);
        this.kind = 0;
        this.target = cache;
    }

    @Override
    public final long a() {
        switch (this.kind) {
            case 0:
                DiskLruCache call = (DiskLruCache) this.target;
                // The cache's own lock is held for the whole routine, and nothing is done unless m
                // is true and n is false.
                synchronized (call) {
                    if (call.m) {
                        if (!call.n) {
                            try {
                                // Lets the checked exception be caught; the call does not declare it.
                                if (false) {
                                    throw (IOException) null;
                                }
                                // A failure from R() sets o instead of propagating, so the second
                                // step below still runs.
                                call.R();
                            } catch (IOException unused) {
                                call.o = true;
                            }
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // When t() returns true, H() runs and the counter j is reset to 0.
                                if (call.t()) {
                                    call.H();
                                    call.j = 0;
                                }
                            } catch (IOException unused2) {
                                // On failure p is set, any writer in h is handed to Ni.g_2.b, and
                                // h is replaced by a new one built around a fresh fj.e_2.
                                call.p = true;
                                A_2 writer = call.h;
                                if (writer != null) {
                                    Ni.g_2.b(writer);
                                }
                                call.h = l_2.e(new fj.e_2());
                            }
                        }
                    }
                }
                // The cache branch returns -1 whether or not any work was done.
                return -1L;
            default:
                // Kind 1 returns the function's result as a long; a result that is not a Number
                // fails the cast with ClassCastException.
                return ((Number) ((Function0) this.target).invoke()).longValue();
        }
    }

    public CleanupTask(String str, Function0 function0) {
        super(str, true);
        this.kind = 1;
        this.target = function0;
    }
}
