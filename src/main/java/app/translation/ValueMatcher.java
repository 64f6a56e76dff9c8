/*
 * Abstract pair of operations on a v1.g_2 value: a test of whether it is accepted, and a
 * transformation of it.
 */
package app.translation;

public abstract class ValueMatcher {
    public abstract boolean accepts(v1.g_2 value);

    public abstract Object transform(v1.g_2 value);
}
