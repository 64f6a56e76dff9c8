/*
 * Connects to the module install service named by the descriptor from p and the action from q, and
 * turns the service binder into a ModuleInstallServiceProxy through l.
 */
package moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

// Client for interacting with the ModuleInstallService.
public final class ModuleInstallServiceClient extends com.google.android.gms.common.internal.a_2 {
    @Override
    public final int f() {
        return 17895000;
    }

    @Override
    public final IInterface l(final IBinder binder) {
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        // queryLocalInterface returns a local object when the service lives in this process; that
        // object is reused if it is already a proxy, otherwise the binder is wrapped in a new
        // proxy with type 0.
        if (queryLocalInterface instanceof ModuleInstallServiceProxy) {
            return queryLocalInterface;
        }
        return new ModuleInstallServiceProxy(binder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }

    @Override
    public final x4.c_2[] m() {
        return k5.d_2.d;
    }

    @Override
    public final String p() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String q() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean r() {
        return true;
    }

    /**
     * All arguments go unchanged to the base class.
     */
    public ModuleInstallServiceClient(final Context context, final Looper looper, final int clientId, final a5.d_2 clientSettings, final y4.g_2 connectedListener, final y4.h failedListener) {
        super(context, looper, clientId, clientSettings, connectedListener, failedListener);
    }
}
