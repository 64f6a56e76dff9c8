// Stand-in: Play services' common.Feature under its R8 name (f = name, a = getVersion).
package x4;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 implements Parcelable {
    public final String f;
    private final long version;

    public c_2(String name, long version) {
        this.f = name;
        this.version = version;
    }

    public final long a() {
        return version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(f);
        parcel.writeLong(version);
    }

    public static final Parcelable.Creator<c_2> CREATOR = new Parcelable.Creator<c_2>() {
        @Override
        public c_2 createFromParcel(Parcel parcel) {
            return new c_2(parcel.readString(), parcel.readLong());
        }

        @Override
        public c_2[] newArray(int size) {
            return new c_2[size];
        }
    };
}
