/*
 * au0 subclass that passes y7_2.b() to its superclass constructor.
 */
package ads.engine;

import dramerex.au0;

public final class SettingsHolder extends au0 {
    public SettingsHolder() {
        super(dramerex.y7_2.b());
    }
}
