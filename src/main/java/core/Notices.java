package core;

import app.translate2.SetupStep;
import app.translate2.SetupTracker;

import kotlin.jvm.functions.Function2;

/** The setup-step tracker and the string resolver (set by TextUtils2.install) under the worker's names. */
public final class Notices {
    public static Function2<Integer, Object[], String> strings;

    public static void dismiss(SetupStep step) {
        SetupTracker.complete(step);
    }
}
