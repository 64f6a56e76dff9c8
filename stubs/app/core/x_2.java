// Stand-in: Play services' SafeParcelReader under its R8 name (l = validateObjectHeader, d = createTypedList,
// f = readBoolean, b = createString, k = skipUnknownField, e = ensureAtEnd).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public final class x_2 {
    private static int size(Parcel parcel, int header) {
        return (header & -65536) != -65536 ? (char) (header >> 16) : parcel.readInt();
    }

    public static int l(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static ArrayList d(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(pos + size);
        return list;
    }

    public static boolean f(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readInt() != 0;
    }

    public static String b(Parcel parcel, int header) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static void k(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + size(parcel, header));
    }

    public static void e(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
