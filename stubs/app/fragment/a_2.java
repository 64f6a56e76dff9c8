// Stand-in: an ML Kit internal under its R8 name; f = the value a model download with nothing to do resolves with.
package app.fragment;

public final class a_2 {
    public static final Object f = null;
}
