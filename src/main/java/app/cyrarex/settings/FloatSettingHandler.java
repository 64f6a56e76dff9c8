/*
 * Turns a slider's Float into a new map value for state: the number is paired with key.name in an
 * f7.h, and the result of g7.c0_2.g on the current map and that pair is written back with
 * setValue.
 */
package app.cyrarex.settings;

import java.util.Map;

import app.translate2.TimeSummary;

// Stores a slider's value in the map held by state, under the key's name.
public final class FloatSettingHandler implements u7.k_2 {
    public final int kind;

    public final TimeSummary key;
    public final m0.z0_2 state;

    public FloatSettingHandler(final TimeSummary key, final m0.z0_2 state, final int kind) {
        this.kind = kind;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object F(final Object p) {
        final int kind = this.kind;
        final Float n = (Float) p;
        // Kind 1 and every other kind take the same path, so the kind given at construction does
        // not change the result.
        switch (kind) {
            default: {
                this.state.setValue(g7.c0_2.g(
                        (Map) this.state.getValue(),
                        new f7.h(this.key.name, n)
                ));
                break;
            }
            case 1: {
                this.state.setValue(g7.c0_2.g(
                        (Map) this.state.getValue(),
                        new f7.h(this.key.name, n)
                ));
                break;
            }
        }
        return f7.t_2.a;
    }
}
