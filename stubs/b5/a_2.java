// Stand-in: Play services' AbstractSafeParcelable under its R8 name.
package b5;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
