// Stand-in: kotlin.jvm.internal.Ref.IntRef under an invented name (the real class is final; callers only declare it).
package internal;

public final class ProgressCounter implements java.io.Serializable {
    public int element;
}
