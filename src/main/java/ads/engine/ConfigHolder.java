/*
 * au0 subclass that passes ba1.h() to its superclass constructor.
 */
package ads.engine;

import dramerex.au0;
import dramerex.ba1;

public final class ConfigHolder extends au0 {
    public ConfigHolder() {
        super(ba1.h());
    }
}
