// Stand-in: ML Kit's translate logging target under an invented name (context, sink).
package app.translate;

public class LogTarget {
    public Object context;
    public Object sink;
}
