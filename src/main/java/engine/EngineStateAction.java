package engine;

// Kind 4: "Retry" of a language pair whose model size could not be read: forgets the pair's state and reads again.
public final class EngineStateAction implements u7.a_2 {
    public final int kind;
    public final String key;
    public final m0.z0_2 states;
    public final m0.d1_2 version;

    public EngineStateAction(String key, Object states, m0.d1_2 version, int kind) {
        this.kind = kind;
        this.key = key;
        this.states = (m0.z0_2) states;
        this.version = version;
    }

    @Override
    public final Object g() {
        java.util.Map map = new java.util.HashMap((java.util.Map) states.getValue());
        map.remove(key);
        states.setValue(map);
        version.i(version.h() + 1);
        return f7.t_2.a;
    }
}
