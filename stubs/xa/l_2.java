// Stand-in: kotlinx.coroutines.flow.internal.ChannelFlow / AbstractFlow under its R8 name: a flow collected through i.
package xa;

public interface l_2 extends wa.f_2 {
}
