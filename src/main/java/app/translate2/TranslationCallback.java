package app.translate2;

import androidx.compose.runtime.MutableState;
import java.util.LinkedHashMap;
import java.util.Map;

/** Progress callbacks (a Float 0..1) by kind; 2 = a language pair's model download, into the screen's pair → progress map. */
public final class TranslationCallback implements u7.k_2 {
    public final String key;
    public final int kind;
    public final MutableState state;

    public TranslationCallback(String key, int kind, MutableState state) {
        this.key = key;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object F(Object progress) {
        switch (kind) {
            default:
                Map<String, Float> map = new LinkedHashMap<>((Map<String, Float>) state.getValue());
                map.put(key, ((Number) progress).floatValue());
                state.setValue(map);
                return kotlin.Unit.INSTANCE;
        }
    }
}
