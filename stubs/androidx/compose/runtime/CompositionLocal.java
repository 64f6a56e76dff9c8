// Stand-in: androidx.compose.runtime.CompositionLocal: a value looked up through the composition; a provider sets it
// for a subtree, else the default applies.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

public class CompositionLocal {
    private final Function1<Composition, Object> defaultValue;

    public CompositionLocal(Function1<Composition, Object> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue(Composition composition) {
        return defaultValue == null ? null : defaultValue.invoke(composition);
    }
}
