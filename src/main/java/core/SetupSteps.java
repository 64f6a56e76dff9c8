package core;

import app.translate2.SetupStep;
import app.translate2.SetupTracker;

/** The setup-step tracker under the permission screen's name. */
public final class SetupSteps {
    public static void markDone(SetupStep step) {
        SetupTracker.complete(step);
    }
}
