/*
 * Declares a one-method check that returns a boolean or throws CheckException.
 */
package app.fragment;

public interface ReadinessCheck {
    boolean isReady() throws CheckException;
}
