// Stand-in: a shared SecureRandom under an invented name.
package app.fragment;

public final class Randoms {
    public static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();
}
