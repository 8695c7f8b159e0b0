/*
 * au0 subclass that passes hl1.f() to its superclass constructor.
 */
package ads.engine;

import dramerex.au0;
import dramerex.hl1;

public final class ScopeHolder extends au0 {
    public ScopeHolder() {
        super(hl1.f());
    }
}
