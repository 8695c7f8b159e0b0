package ads.engine;

import dramerex.au0;

import java.util.Set;

public final class ConfigStateStore extends au0 {
    public ConfigStateStore() {
        super(dramerex.ta_2.m());
    }

    /**
     * b() runs before the current value is read; the list is made mutable if needed, then the given
     * set is added to it through au0.a.
     */
    public final void saveState(Set set) {
        b();
        dramerex.ta_2 current = (dramerex.ta_2) this.b_5;
        RandomAccessList list = dramerex.ta_2.b(current);
        // An immutable list is replaced by a mutable copy before it is changed.
        if (!((dramerex.j_2) list).a) {
            dramerex.ta_2.g(current, ProtoLists.mutableCopy(list));
        }
        au0.a(set, dramerex.ta_2.b(current));
    }

    /**
     * Same steps as saveState, but on the d() list and with the given set.
     */
    public final void updateTags(Set set) {
        b();
        dramerex.ta_2 current = (dramerex.ta_2) this.b_5;
        RandomAccessList list = dramerex.ta_2.d(current);
        if (!((dramerex.j_2) list).a) {
            dramerex.ta_2.h(current, ProtoLists.mutableCopy(list));
        }
        au0.a(set, dramerex.ta_2.d(current));
    }
}
