// Stand-in: Play services' common.moduleinstall.ModuleInstallResponse under its R8 name (only its parcel creator).
package d5;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 {
    public static final Parcelable.Creator<c_2> CREATOR = new Parcelable.Creator<c_2>() {
        @Override
        public c_2 createFromParcel(Parcel parcel) {
            return new c_2();
        }

        @Override
        public c_2[] newArray(int size) {
            return new c_2[size];
        }
    };
}
