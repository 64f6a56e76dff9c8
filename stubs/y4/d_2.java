// Stand-in: Play services' ApiException under its R8 name.
package y4;

import com.google.android.gms.common.api.Status;

public class d_2 extends Exception {
    public final Status a;

    public d_2(Status status) {
        super(status.f + ": ");
        this.a = status;
    }
}
