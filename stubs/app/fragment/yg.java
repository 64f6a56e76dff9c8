// Stand-in: ML Kit's Firebase installations REST client under its R8 name (a = options, c = the installation,
// d = the event logger, e = the base URL, a(...) = POST the body, returning the response or null).
package app.fragment;

public abstract class yg {
    public mh a;
    public eh c;
    public Logger d;
    public String e;

    public abstract String a(androidx.lifecycle.e0_2 request, String url, String body, ch parent, ch call);

    public interface Logger {
        void t(cc event, ch record);
    }
}
