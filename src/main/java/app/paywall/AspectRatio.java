/*
 * Immutable value pairing a float ratio with a flag for matching height constraints first.
 * Equality, hashing and the text form all use both fields, so two instances with the same pair are
 * interchangeable as map keys.
 */
package app.paywall;

import app.text.StringFormatter;

public final class AspectRatio {
    public final float ratio;
    public final boolean matchHeightConstraintsFirst;

    /**
     * The flag comes first and the ratio second, which is the reverse of the field order that
     * toString prints.
     */
    public AspectRatio(boolean matchHeightConstraintsFirst, float ratio) {
        this.ratio = ratio;
        this.matchHeightConstraintsFirst = matchHeightConstraintsFirst;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AspectRatio) {
                AspectRatio other = (AspectRatio) o;
                float otherRatio = other.ratio;
                // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from
                // -0.0f. This keeps equals consistent with Float.hashCode.
                if (Float.compare(this.ratio, otherRatio) == 0
                        && matchHeightConstraintsFirst == other.matchHeightConstraintsFirst) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the ratio's hash plus the flag's hash, so the two fields contribute
        // separately.
        int i = Float.hashCode(ratio) * 31;
        return Boolean.hashCode(matchHeightConstraintsFirst) + i;
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndClose(new StringBuilder("AspectRatio(ratio=").append(ratio)
                .append(", matchHeightConstraintsFirst="), matchHeightConstraintsFirst, ')');
    }
}
