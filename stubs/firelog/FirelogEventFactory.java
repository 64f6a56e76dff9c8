// Stand-in: ML Kit's Firelog logger factory; holds the loggers made per options.
package firelog;

public final class FirelogEventFactory {
    public static app.core.InstanceCache instances;
}
