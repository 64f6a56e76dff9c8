// Stand-in: Play services' internal BaseProxy under its R8 name (holds the remote binder and its descriptor).
package k5;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    private final IBinder remote;
    public final String b;

    public a_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
