/*
 * Each method takes a t8 source, looks up one of its fields with ExtensionLookup.find under a
 * fixed key taken from the x8 target type, and casts the result to that type.
 */
package app.translation;

public abstract class TypeMappings {
    public static final x8.a_2 toAnnotationRef(t8.q0_2 source) {
        v7.j_2.e("<this>", source);
        v8.d_2 type = x8.a_2.c;
        v7.j_2.e("type", type);
        // A result of another type throws ClassCastException here, while a null result passes both
        // casts.
        return (x8.a_2) ((v8.a_2) ExtensionLookup.find(source.s, type));
    }

    public static final x8.f_2 toFunctionRef(t8.b1_2 source) {
        v7.j_2.e("<this>", source);
        v8.d_2 type = x8.f_2.g;
        v7.j_2.e("type", type);
        return (x8.f_2) ((v8.g_2) ExtensionLookup.find(source.p, type));
    }

    public static final x8.g_2 toTypeRef(t8.d1_2 source) {
        v7.j_2.e("<this>", source);
        v8.d_2 type = x8.g_2.c;
        v7.j_2.e("type", type);
        return (x8.g_2) ((v8.h) ExtensionLookup.find(source.g, type));
    }
}
