// Stand-in: Play services' SafeParcelWriter under its R8 name (e = beginObjectHeader, f = finishObjectHeader,
// g = writeHeader, b = writeString, d = writeTypedList).
package app.core;

import android.os.Parcel;
import java.util.List;

public final class y_2 {
    public static int e(Parcel parcel, int id) {
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void f(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void g(Parcel parcel, int id, int size) {
        parcel.writeInt(id | (size << 16));
    }

    public static void b(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = e(parcel, id);
        parcel.writeString(value);
        f(parcel, start);
    }

    public static void d(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = e(parcel, id);
        parcel.writeTypedList(list);
        f(parcel, start);
    }
}
