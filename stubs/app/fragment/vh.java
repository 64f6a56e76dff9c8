// Stand-in: ML Kit's usage-history store under its R8 name (k = the history token, b = its executor).
package app.fragment;

import java.util.concurrent.Executor;

public class vh {
    public static long k;
    public Executor b;
}
