package settings;

import app.cyrarex.settings.FloatSettingHandler;
import app.translate2.TimeSummary;

// A pack download's progress for the downloads screen: FloatSettingHandler's entry under the pack's name.
public final class ProgressCallback implements u7.k_2 {
    private final FloatSettingHandler target;

    public ProgressCallback(TimeSummary pack, m0.z0_2 state, int kind) {
        this.target = new FloatSettingHandler(pack, state, kind);
    }

    @Override
    public Object F(Object progress) {
        return target.F(progress);
    }
}
