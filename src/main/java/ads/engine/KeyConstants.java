/*
 * Holds a static ga.O_2 built once, at class initialization, from three hm2 values.
 */
package ads.engine;

import dramerex.hm2;

public abstract class KeyConstants {
    public static final ga.O_2 keys;

    static {
        Object[] items = {hm2.r, hm2.n, hm2.p};
        H.g_2.b(3, items);
        keys = ga.O_2.p(3, items);
    }
}
