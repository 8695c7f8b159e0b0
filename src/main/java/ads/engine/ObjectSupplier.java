/*
 * Provider in which the type picks what each get() returns: 0 gives a new ProvidedInstance, 1
 * gives the result of ki.m.a(0, 7, null), and any other type gives a new t02.
 */
package ads.engine;

import dramerex.t02;

public final class ObjectSupplier implements Provider2 {
    private final int type;

    public ObjectSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new ProvidedInstance();
            case 1:
                return ki.m.a(0, 7, null);
            default:
                return new t02();
        }
    }
}
