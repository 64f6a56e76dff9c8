// Stand-in: Play services' ResolvableApiException under its R8 name.
package y4;

import com.google.android.gms.common.api.Status;

public final class k_2 extends d_2 {
    public k_2(Status status) {
        super(status);
    }
}
