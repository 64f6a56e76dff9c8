// Stand-in: Play services' common.moduleinstall.ModuleAvailabilityResponse under its R8 name (only its parcel creator).
package d5;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 {
    public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel parcel) {
            return new a_2();
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };
}
