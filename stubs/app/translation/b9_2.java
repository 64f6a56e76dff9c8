// Stand-in: an ML Kit logger (options) class under its R8 name; only g, the library name whose version is logged.
package app.translation;

public class b9_2 {
    public String g;
}
