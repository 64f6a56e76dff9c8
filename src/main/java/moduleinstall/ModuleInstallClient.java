/*
 * Holds the shared API descriptor named "ModuleInstall.API" and passes all constructor arguments
 * unchanged to the y4.f_2 base class.
 */
package moduleinstall;

import android.content.Context;

// API for interacting with ModuleInstallService.
public final class ModuleInstallClient extends y4.f_2 {

    public static final y2.b_2 API;

    static {
        API = new y2.b_2("ModuleInstall.API", new c5.b_2(1), new t4.b_2(7));
    }

    public ModuleInstallClient(final Context context, final y2.b_2 api, final y4.b_2 options, final y4.e_2 settings) {
        super(context, api, options, settings);
    }
}
