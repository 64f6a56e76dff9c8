package core;

import app.translate2.SetupStep;

/** SetupStep under the permission screen's name. */
public final class PermissionStep {
    public static final SetupStep OVERLAY = SetupStep.OVERLAY;
}
