// Stand-in: Play services' internal BaseStub (Binder) under its R8 name; e = dispatchTransaction.
package k5;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class b_2 extends Binder implements IInterface {
    public b_2(int kind, String descriptor) {
        attachInterface(this, descriptor);
    }

    public abstract boolean e(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 16777215) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return e(code, data, reply);
    }
}
