/*
 * Receives module install callbacks over Binder and settles completionSource. e decodes incoming
 * transactions, and only code 2 is handled: it reads a Status and a response and calls onResult.
 * Codes 1, 3 and 4 read their arguments and then throw UnsupportedOperationException, and any
 * other code returns false.
 */
package moduleinstall;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import y4.k_2;

public final class ModuleInstallCallbacksStub extends k5.b_2 implements ModuleInstallCallbacks {
    public final v5.g_2 completionSource;

    public ModuleInstallCallbacksStub(final v5.g_2 completionSource) {
        // The descriptor string names the remote callback interface this stub answers for.
        super(0, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
        this.completionSource = completionSource;
    }

    @Override
    public final void onResult(final Status status, final d5.c_2 response) {
        // A Status whose f is zero or below counts as success and hands the response to
        // completionSource.a; any value above fails the source with an exception.
        if (status.f <= 0) {
            this.completionSource.a.m(response);
            return;
        }
        Object exception;
        // A non-null status.h picks y4.k_2 as the exception type; otherwise y4.d_2 wraps the
        // status.
        if (status.h != null) {
            exception = new k_2(status);
        }
        else {
            exception = new y4.d_2(status);
        }
        this.completionSource.c((Exception)exception);
    }

    @Override
    public final boolean e(final int code, final Parcel parcel, final Parcel reply) {
        if (code == 1) {
            final Status status = (Status)k5.c_2.a(parcel, Status.CREATOR);
            k5.c_2.a(parcel, d5.a_2.CREATOR);
            k5.c_2.b(parcel);
            throw new UnsupportedOperationException();
        }
        if (code != 2) {
            if (code != 3) {
                if (code != 4) {
                    return false;
                }
                final Status status = (Status)k5.c_2.a(parcel, Status.CREATOR);
                k5.c_2.b(parcel);
                throw new UnsupportedOperationException();
            }
            else {
                final Status status = (Status)k5.c_2.a(parcel, Status.CREATOR);
                k5.c_2.a(parcel, d5.b_2.CREATOR);
                k5.c_2.b(parcel);
                throw new UnsupportedOperationException();
            }
        }
        else {
            // Both values are read and the parcel is passed to k5.c_2.b before onResult runs;
            // returning true marks the transaction handled.
            final Status status = (Status)k5.c_2.a(parcel, Status.CREATOR);
            final d5.c_2 response = (d5.c_2)k5.c_2.a(parcel, d5.c_2.CREATOR);
            k5.c_2.b(parcel);
            this.onResult(status, response);
            return true;
        }
    }
}
