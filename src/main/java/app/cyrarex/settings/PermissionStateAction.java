/*
 * A click or refresh action whose mode is set by the constructor used. Mode 0 refreshes four
 * states from the system and prefs: overlay permission, pending state, service running and the
 * "autoMode" flag. Modes 1 and 2 mark overlayGranted as TRUE and then hand a CyraRexTask, built
 * from the license client and the states, to ta.v_2.p on the held scope, with trailing ints 9 and
 * 8. The Object fields change role by mode: context holds the Context in mode 0 and a ya.c_2 scope
 * otherwise, prefsHolder an AppHolder or a LicenseClient, and extraState a state or, in mode 2, a
 * String.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.provider.Settings;

import app.cyrarex.tasks.CyraRexTask;
import app.translate2.LicenseClient;
import glossary.AppHolder;

public final class PermissionStateAction implements u7.a_2 {
    public final int mode;
    public final Object context;
    public final Object prefsHolder;
    public final m0.z0_2 overlayGranted;
    public final m0.z0_2 pendingState;
    public final m0.z0_2 serviceRunning;
    public final Object extraState;

    public PermissionStateAction(Context context, AppHolder prefsHolder, m0.z0_2 overlayGranted, m0.z0_2 pendingState, m0.z0_2 serviceRunning, m0.z0_2 extraState) {
        this.mode = 0;
        this.context = context;
        this.prefsHolder = prefsHolder;
        this.overlayGranted = overlayGranted;
        this.pendingState = pendingState;
        this.serviceRunning = serviceRunning;
        this.extraState = extraState;
    }

    public PermissionStateAction(LicenseClient client, m0.z0_2 state, m0.z0_2 state2, m0.z0_2 state3, m0.z0_2 state4, ya.c_2 appScope) {
        this.mode = 1;
        this.context = appScope;
        this.overlayGranted = state;
        this.pendingState = state2;
        this.prefsHolder = client;
        this.serviceRunning = state3;
        this.extraState = state4;
    }

    // The trial reminder hands its states and scope under their invented names.
    public PermissionStateAction(LicenseClient client, runtime.ObservableState state, runtime.ObservableState state2,
            runtime.ObservableState state3, runtime.ObservableState state4, coroutines.AppScope appScope) {
        this(client, (m0.z0_2) state, (m0.z0_2) state2, (m0.z0_2) state3, (m0.z0_2) state4, (ya.c_2) appScope);
    }

    public PermissionStateAction(ya.c_2 appScope, m0.z0_2 state, LicenseClient client, m0.z0_2 state2, String str, m0.z0_2 state3) {
        this.mode = 2;
        this.context = appScope;
        this.overlayGranted = state;
        this.prefsHolder = client;
        this.pendingState = state2;
        this.extraState = str;
        this.serviceRunning = state3;
    }

    @Override 
    public final Object g() {
        int i = this.mode;
        f7.t_2 unit = f7.t_2.a;
        Object extra = this.extraState;
        Object holder = this.prefsHolder;
        Object target = this.context;
        switch (i) {
            case 0:
                Context context = (Context) target;
                AppHolder appHolder = (AppHolder) holder;
                m0.z0_2 autoModeState = (m0.z0_2) extra;
                m0.z0_2 overlayState = this.overlayGranted;
                // Each state is overwritten from a fresh check on every call, with nothing cached
                // between calls.
                Boolean canDraw = Settings.canDrawOverlays(context);
                overlayState.setValue(canDraw);
                m0.z0_2 pending = this.pendingState;
                Boolean pendingValue = SettingsComponents.checkPendingState(context);
                pending.setValue(pendingValue);
                m0.z0_2 running = this.serviceRunning;
                Boolean runningValue = SettingsComponents.checkServiceRunning(context);
                running.setValue(runningValue);
                // A missing "autoMode" pref reads as false.
                autoModeState.setValue(appHolder.prefs.getBoolean("autoMode", false));
                return unit;
            case 1:
                ya.c_2 appScope = (ya.c_2) target;
                LicenseClient licenseClient = (LicenseClient) holder;
                m0.z0_2 extraValue = (m0.z0_2) extra;
                Boolean started = Boolean.TRUE;
                m0.z0_2 overlay = this.overlayGranted;
                // Both states are set before the task is created, so they already hold TRUE and
                // null when it is handed off.
                overlay.setValue(started);
                m0.z0_2 pendingHolder = this.pendingState;
                pendingHolder.setValue(null);
                // The states reach CyraRexTask in a different order than in mode 2: serviceRunning
                // second and pendingState fifth, with 9 as the trailing int.
                ta.v_2.p(appScope, null, new CyraRexTask(licenseClient, this.serviceRunning, overlay, extraValue, pendingHolder, null, 9), 3);
                return unit;
            default:
                ya.c_2 scope = (ya.c_2) target;
                LicenseClient client = (LicenseClient) holder;
                String str = (String) extra;
                Boolean active = Boolean.TRUE;
                m0.z0_2 overlayFlag = this.overlayGranted;
                overlayFlag.setValue(active);
                // Here pendingState goes second, the String fourth and serviceRunning fifth, with
                // 8 as the trailing int, and pendingState is left as it was before the hand-off.
                ta.v_2.p(scope, null, new CyraRexTask(client, this.pendingState, overlayFlag, str, this.serviceRunning, null, 8), 3);
                return unit;
        }
    }
}
