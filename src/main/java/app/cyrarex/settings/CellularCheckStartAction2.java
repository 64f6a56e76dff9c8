package app.cyrarex.settings;

import app.cyrarex.App;
import glossary.AppHolder;

// The welcome's "Start free trial": LaunchOnceAction under the name WelcomeScreen gives it (ActivationTask: the
// licence asked for again; granted, cloud translation is chosen; refused, the reason is the note).
public final class CellularCheckStartAction2 implements u7.a_2 {
    public final LaunchOnceAction action;

    public CellularCheckStartAction2(Object scope, Object checking, Object note, App app, boolean offerTrial,
            Object license, AppHolder settings, Object phoneOnly, String trialUsed, Object haveKey) {
        this.action = new LaunchOnceAction((ya.c_2) scope, (m0.z0_2) checking, (m0.z0_2) note, app, offerTrial,
                (m0.z0_2) license, settings, (m0.z0_2) phoneOnly, trialUsed, (m0.z0_2) haveKey);
    }

    @Override
    public final Object g() {
        return action.g();
    }
}
