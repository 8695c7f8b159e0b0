/*
 * au0 subclass that passes dp1.d() to its superclass constructor.
 */
package ads.engine;

import dramerex.au0;
import dramerex.dp1;

public final class DefaultSettingsHolder extends au0 {
    public DefaultSettingsHolder() {
        super(dp1.d());
    }
}
