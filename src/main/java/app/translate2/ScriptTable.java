/*
 * Maps twenty integer codes to five ScriptType values, and adds up per-script weights across a
 * list of maps keyed by ScriptType.
 */
package app.translate2;

import f7.Pair;

import java.util.ArrayList;
import java.util.Map;

public abstract class ScriptTable {

    public static final java.util.Map<Integer, ScriptType> scriptRanges;

    public static final float sumByScript(ArrayList weights, ScriptType scriptType) {
        double sum = 0.0;
        for (Map map : (ArrayList<Map>) weights) {
            Float value = (Float) map.get(scriptType);

            // A map without the script adds 0, so maps {LATIN=0.5} and {} give 0.5 for LATIN and 0
            // for KOREAN; the sum is kept in double and narrowed to float at the end.
            sum += value != null ? value.floatValue() : 0.0f;
        }
        return (float) sum;
    }

    static {
        scriptRanges = g7.c0_2.d(new Pair[]{new Pair(53, ScriptType.LATIN), new Pair(54, ScriptType.LATIN), new Pair(43, ScriptType.JAPANESE), new Pair(44, ScriptType.JAPANESE), new Pair(45, ScriptType.JAPANESE), new Pair(46, ScriptType.JAPANESE), new Pair(29, ScriptType.KOREAN), new Pair(30, ScriptType.KOREAN), new Pair(31, ScriptType.KOREAN), new Pair(32, ScriptType.KOREAN), new Pair(33, ScriptType.CHINESE), new Pair(34, ScriptType.CHINESE), new Pair(35, ScriptType.CHINESE), new Pair(36, ScriptType.CHINESE), new Pair(37, ScriptType.CHINESE), new Pair(38, ScriptType.CHINESE), new Pair(39, ScriptType.CHINESE), new Pair(40, ScriptType.CHINESE), new Pair(13, ScriptType.CYRILLIC), new Pair(14, ScriptType.CYRILLIC)});
    }

    public static final float sumByScript(java.util.List weights, ScriptType scriptType) {
        // Copies any List into an ArrayList and passes it to the overload above.
        return sumByScript(new ArrayList(weights), scriptType);
    }
}
