// Stand-in: ML Kit's model type naming under its R8 name (b = the model type's name).
package s6;

public final class e_2 {
    public static String b(Object modelType) {
        return String.valueOf(modelType);
    }
}
