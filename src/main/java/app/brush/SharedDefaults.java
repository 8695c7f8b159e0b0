/*
 * Holds one static RememberUtils, created once with argument 2 when the class loads.
 */
package app.brush;

import app.lazy.RememberUtils;

public final class SharedDefaults {
    public static final RememberUtils defaultValue = new RememberUtils(2);
}
