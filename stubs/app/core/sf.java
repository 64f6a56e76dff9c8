// Stand-in: an R8-merged ML Kit logger class under its R8 name: the CloseGuard logger, and a model logger (e = the
// task of its custom library name, g = its library name).
package app.core;

public class sf {
    public v5.l_2 e;
    public String g;
}
