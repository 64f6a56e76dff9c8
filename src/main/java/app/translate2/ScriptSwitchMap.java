/*
 * Builds a lookup array indexed by ScriptType ordinal. LATIN's slot holds 1 and every other slot
 * holds 0.
 */
package app.translate2;

public abstract class ScriptSwitchMap {
    public static final int[] $SwitchMap$app$translate2$ScriptType;

    static {
        int[] array = new int[ScriptType.values().length];
        // The NoSuchFieldError catch leaves the array all zeros if LATIN is absent at run time.
        try {
            array[ScriptType.LATIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$translate2$ScriptType = array;
    }
}
