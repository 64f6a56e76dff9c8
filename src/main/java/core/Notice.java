package core;

import app.translate2.SetupStep;

/** SetupStep under the licence notices' name. */
public final class Notice {
    public static final SetupStep TRIAL = SetupStep.TRIAL;
    public static final SetupStep KEY = SetupStep.KEY;
}
