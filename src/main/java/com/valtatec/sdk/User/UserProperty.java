/*
 * Holds one typed user-property value: a string, long, double or string set, selected by the type
 * field, together with the source it came from. Each typed constructor sets the type, source and
 * matching value field, and the isSame methods compare a candidate value only when the types
 * match. The value fields carry short JSON names for Gson, and toString prints whichever field the
 * type selects.
 */
package com.valtatec.sdk.User;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class UserProperty {
    public UserProperty.Source source;

    /**
     * Selects which value field is meaningful; the others keep their default values of null or
     * zero.
     */
    @Expose
    @SerializedName("t")
    public UserProperty.Type type;

    @Expose
    @SerializedName("s")
    public String stringvalue;

    @Expose
    @SerializedName("l")
    public long longvalue;

    @Expose
    @SerializedName("d")
    public double doublevalue;

    @Expose
    @SerializedName("ss")
    public Set<String> stringsetvalue;



    /**
     * Creates an empty NONE property with UNKNOWN source; toString on it returns "?".
     */
    public UserProperty() {
        this.type = UserProperty.Type.NONE;
        this.source = UserProperty.Source.UNKNOWN;
    }

    public UserProperty(String stringvalue, UserProperty.Source source) {
        // On a new object the type is still null, so this check is false and the string is always
        // stored.
        if(!this.isSameString(stringvalue)) {
            this.type = UserProperty.Type.STRING;
            this.source=source==null?UserProperty.Source.UNKNOWN:source;
            this.stringvalue = stringvalue;
        }

    }

    public UserProperty(long longvalue, UserProperty.Source source) {
        // Same pattern as the string constructor: the type starts as null, so the long is always
        // stored.
        if(!this.isSameLong(longvalue)) {
            this.type = UserProperty.Type.LONG;
            this.source=source==null?UserProperty.Source.UNKNOWN:source;
            this.longvalue = longvalue;
        }

    }

    public UserProperty(double doublevalue, UserProperty.Source source) {
        // As with the other constructors, the null starting type means the double is always
        // stored.
        if(!this.isSameDouble(doublevalue)) {
            this.type = UserProperty.Type.DOUBLE;
            this.source=source==null?UserProperty.Source.UNKNOWN:source;
            this.doublevalue = doublevalue;
        }

    }

    public UserProperty(Set<String> stringsetvalue, UserProperty.Source source) {
        // Here too the type is still null, so equal is false and the given set is stored by
        // reference, meaning later changes to that set show through.
        boolean equal = this.type == UserProperty.Type.STRINGSET && stringsetvalue.containsAll(this.stringsetvalue) && this.stringsetvalue.containsAll(stringsetvalue);
        if(!equal) {
            this.type = UserProperty.Type.STRINGSET;
            this.source=source==null?UserProperty.Source.UNKNOWN:source;
            this.stringsetvalue = stringsetvalue;
        }

    }

    /**
     * Requires the STRING type, so on a LONG property isSameString("5") returns false even if the
     * long value is 5.
     */
    public final boolean isSameString(String stringvalue) {
        return this.type == UserProperty.Type.STRING && this.stringvalue.equals(stringvalue);
    }

    public final boolean isSameLong(long longvalue) {
        return this.type == UserProperty.Type.LONG && this.longvalue == longvalue;
    }

    public final boolean isSameDouble(double doublevalue) {
        // Uses an absolute tolerance of 1e-8: 0.1 + 0.2 against a stored 0.3 differs by about
        // 5.6e-17 and counts as the same value, while 1.0 against 1.00000002 does not.
        return this.type == UserProperty.Type.DOUBLE && Math.abs(doublevalue - this.doublevalue) <= 1.0E-8D;
    }

    @Override
    public String toString() {
        // Matches on ordinals, so these cases depend on the declaration order of Type (STRING 1,
        // LONG 2, DOUBLE 3, STRINGSET 4); reordering the enum would change the output.
        switch(this.type.ordinal()) {
            case 1:
                return this.stringvalue;
            case 2:
                return Long.toString(this.longvalue);
            case 3:
                return Double.toString(this.doublevalue);
            case 4:
                return this.stringsetvalue.toString();
            default:
                return "?";
        }
    }

    /**
     * Only DEVICE causes UserInfoHash.notifyChanged to send; all three values appear in its
     * broadcast as text.
     */
    public static enum Source {
        UNKNOWN,
        DEVICE,
        SERVER;

        private Source() {
        }
    }

    /**
     * The declaration order sets the ordinals that toString switches on, with NONE at 0 falling to
     * the default case.
     */
    public static enum Type {
        NONE,
        STRING,
        LONG,
        DOUBLE,
        STRINGSET;

        private Type() {
        }
    }
}
