// Stand-in: Play services' GmsClient under its R8 name (f = min apk version, l = service interface, m = API
// features, p = service descriptor, q = start-service action, r = uses telemetry); it never binds here.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class a_2 {
    public final Context a;
    public final Looper b;
    public final int c;

    public a_2(Context context, Looper looper, int clientId, a5.d_2 settings, y4.g_2 connected, y4.h failed) {
        this.a = context;
        this.b = looper;
        this.c = clientId;
    }

    public int f() {
        return 0;
    }

    public abstract IInterface l(IBinder binder);

    public x4.c_2[] m() {
        return new x4.c_2[0];
    }

    public abstract String p();

    public abstract String q();

    public boolean r() {
        return false;
    }
}
