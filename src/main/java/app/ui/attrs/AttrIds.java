/*
 * Two constant int arrays of attribute identifiers, with two and four entries respectively.
 */
package app.ui.attrs;

public final class AttrIds {
    public static final int[] themeAttrs = {
            2130968896,
            2130969275
    };
    public static final int[] layoutAttrs = {
            2130968655,
            2130969140,
            2130969304,
            2130970255
    };
}
