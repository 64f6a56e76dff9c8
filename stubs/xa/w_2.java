// Stand-in: kotlinx.coroutines.flow.internal.SafeCollector (final) under its R8 name: g = collectContext.
package xa;

public final class w_2 {
    public j7.h g;
}
