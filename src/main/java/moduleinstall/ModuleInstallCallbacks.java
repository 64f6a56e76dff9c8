package moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

// Interface used to deliver callback results from the ModuleInstallService.
public interface ModuleInstallCallbacks extends IInterface {

    // Delivers a result from the ModuleInstallService.
    public void onResult(final Status status, final d5.c_2 response);
}
