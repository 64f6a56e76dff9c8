// Stand-in: an ML Kit logger (options) class under its R8 name; only g, the library name whose version is logged.
package app.fragment;

public class mh {
    public String g;
}
