/*
 * Maps Origin ordinals to 1 for REVENUECAT, 2 for MY_APP and 0 otherwise; a constant absent at run
 * time just leaves its slot 0.
 */
package app.billing;

/** Maps {@link Origin} ordinals to switch labels. */
public final class StoreSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Origin.values().length];
        try {
            mapping[Origin.REVENUECAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Origin.MY_APP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
