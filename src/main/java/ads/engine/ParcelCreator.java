/*
 * Rebuilds a tm2 from a Parcel. It reads tagged fields up to the bound returned by C8.b_2.s, then
 * passes the collected values to the tm2 constructor.
 */
package ads.engine;

import dramerex.tm2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        int firstReadPos = C8.b_2.s(inParcel);
        int valueAttr1 = 0;
        int valueAttr2 = 0;
        String stringAttr3 = null;
        String stringAttr4 = null;
        // A field missing from the parcel keeps its 0 or null.
        int valueAttr5 = 0;

        while (inParcel.dataPosition() < firstReadPos) {
            int fieldId = inParcel.readInt();
            // The (char) cast keeps the low 16 bits of the header int as the field number. For
            // example, low bits 3 fill stringAttr3; unknown numbers are skipped through r.
            switch ((char) fieldId) {
                case 1:
                    valueAttr1 = C8.b_2.o(inParcel, fieldId);
                    break;
                case 2:
                    valueAttr2 = C8.b_2.o(inParcel, fieldId);
                    break;
                case 3:
                    stringAttr3 = C8.b_2.g(inParcel, fieldId);
                    break;
                case 4:
                    stringAttr4 = C8.b_2.g(inParcel, fieldId);
                    break;
                case 5:
                    valueAttr5 = C8.b_2.o(inParcel, fieldId);
                    break;
                default:
                    C8.b_2.r(inParcel, fieldId);
                    break;
            }
        }

        C8.b_2.k(inParcel, firstReadPos);
        // The argument order differs from the field numbers: field 3 comes first, then fields 1, 2
        // and 5, and field 4 comes last.
        return new tm2(stringAttr3, valueAttr1, valueAttr2, valueAttr5, stringAttr4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new tm2[size];
    }
}
