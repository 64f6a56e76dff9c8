// Stand-in: the checked exception that ReadinessCheck.isReady declares (library of origin unknown).
package app.fragment;

public class CheckException extends Exception {
}
