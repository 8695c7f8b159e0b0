/*
 * Calls service.a.a(1) and returns its rm2 result. If that result is null, it returns rm2.q() in
 * its place.
 */
package ads.engine;

import dramerex.oc3;
import dramerex.rm2;

import java.util.concurrent.Callable;

public final class ConfigLoadCallable implements Callable {
    private final oc3 service;

    public ConfigLoadCallable(oc3 service) {
        this.service = service;
    }

    @Override
    public final Object call() {
        rm2 result = this.service.a.a(1);
        return result != null ? result : rm2.q();
    }
}
