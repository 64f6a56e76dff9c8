/*
 * Carries a list of modules, an urgent flag and a package and class name across process
 * boundaries. writeToParcel writes them under field ids 1 to 4, and ModuleInstallRequestCreator
 * reads them back by the same ids to rebuild the object, so the ids on both sides must match.
 */
package moduleinstall;

import a5.x_2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.y_2;

// Parcelable request listing the modules to install.
public final class ModuleInstallRequest extends b5.a_2 {

    public static final Parcelable.Creator<ModuleInstallRequest> CREATOR = new ModuleInstallRequestCreator();

    // Modules to be installed by the request.
    public final List modules;

    public final boolean urgent;

    public final String packageName;

    public final String className;

    /**
     * Parameter order differs from parcel field order: modules is field 1, urgent 2, packageName 3
     * and className 4.
     */
    public ModuleInstallRequest(final String packageName, final String className, final ArrayList modules, final boolean urgent) {
        x_2.e(modules);
        this.modules = modules;
        this.urgent = urgent;
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof ModuleInstallRequest)) {
            return false;
        }
        final ModuleInstallRequest moduleInstallRequest = (ModuleInstallRequest)o;
        // Compares the same four fields that hashCode hashes, so equal requests get equal hash
        // codes.
        return this.urgent == moduleInstallRequest.urgent && x_2.i(this.modules, moduleInstallRequest.modules) && x_2.i(this.packageName, moduleInstallRequest.packageName) && x_2.i(this.className, moduleInstallRequest.className);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.urgent, this.modules, this.packageName, this.className });
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The value from y_2.e is handed to y_2.f at the end, so every field write must sit
        // between these two calls.
        final int start = y_2.e(parcel, 20293);
        y_2.d(parcel, 1, this.modules);
        // urgent goes out as int 1 or 0, and the creator reads it back as field 2.
        y_2.g(parcel, 2, 4);
        parcel.writeInt((int)(this.urgent ? 1 : 0));
        y_2.b(parcel, 3, this.packageName);
        y_2.b(parcel, 4, this.className);
        y_2.f(parcel, start);
    }
}
