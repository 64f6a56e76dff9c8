// Stand-in: Guava's ImmutableSet under an invented name (cachedList = its asList view, copyIntoArray from index 0).
package app.core;

public abstract class BaseImmutableSet extends java.util.AbstractSet {
    public transient BaseImmutableList cachedList;

    public abstract int copyIntoArray(Object[] dst);
}
