/*
 * Wraps a binder for the service, passing binder, descriptor and type unchanged to k5.a_2.
 */
package moduleinstall;

import android.os.IBinder;

public final class ModuleInstallServiceProxy extends k5.a_2 {
    public ModuleInstallServiceProxy(final IBinder binder, final String descriptor, final int type) {
        super(binder, descriptor, type);
    }
}
