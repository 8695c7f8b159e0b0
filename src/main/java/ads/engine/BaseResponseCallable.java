/*
 * Callable whose result depends on the type given at construction. Type 0 builds an rm2 from a
 * decoded constant and nl0.b(); any other type returns null.
 */
package ads.engine;

import dramerex.nl0;
import dramerex.rm2;

import java.util.concurrent.Callable;

public final class BaseResponseCallable implements Callable {
    private final int type;

    public BaseResponseCallable(int type) {
        this.type = type;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return rm2.a(StringDecoder.decode("EhkKCAgFELKU47MEGMe4vbj/MyCAoN2e/c45", false), nl0.b());
            default:
                return null;
        }
    }
}
