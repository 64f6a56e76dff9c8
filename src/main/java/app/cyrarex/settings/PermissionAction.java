/*
 * Click action for a permission step, in one of two modes fixed by the constructor. Mode 0 clears
 * pendingState and opens the system accessibility settings screen. Mode 1 stores
 * Settings.canDrawOverlays for the held Context into pendingState, then marks
 * PermissionStep.OVERLAY done when that value is true.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import core.PermissionStep;
import core.SetupSteps;

import app.core.mb;

public final class PermissionAction implements u7.a_2 {
    public final int switching_field;
    public final Context overlayGranted;
    public final m0.z0_2 pendingState;

    public PermissionAction(Context context, m0.z0_2 observableState) {
        this.switching_field = 1;
        this.overlayGranted = context;
        this.pendingState = observableState;
    }

    @Override
    public final Object g() {
        switch (this.switching_field) {
            case 0: {
                Context context = this.overlayGranted;
                Boolean bool = Boolean.FALSE;
                this.pendingState.setValue(bool);
                try {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which allows starting from a
                    // Context that is not an Activity. A failure to start is caught and handed to
                    // mb.a, so it does not reach the caller.
                    context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(268435456));
                } catch (Throwable th) {
                    mb.a(th);
                }
                return f7.t_2.a;
            }
            default: {
                Boolean valueOf = Boolean.valueOf(Settings.canDrawOverlays(this.overlayGranted));
                this.pendingState.setValue(valueOf);
                if (((Boolean) this.pendingState.getValue()).booleanValue()) {
                    SetupSteps.markDone(PermissionStep.OVERLAY);
                }
                return f7.t_2.a;
            }
        }
    }

    /**
     * The source argument is not stored; only the state and the context are kept.
     */
    public PermissionAction(v.v_2 source, m0.z0_2 observableState, Context context) {
        this.switching_field = 0;
        this.pendingState = observableState;
        this.overlayGranted = context;
    }
}
