// Stand-in: Play services' common.moduleinstall.ModuleInstallIntentResponse under its R8 name (only its parcel creator).
package d5;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 {
    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel parcel) {
            return new b_2();
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
}
