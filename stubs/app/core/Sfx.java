// Stand-in: Guava's RegularImmutableMap under an invented name (a Map).
package app.core;

public abstract class Sfx extends java.util.AbstractMap {
}
