// Stand-in: kotlinx.coroutines.channels.ChannelKt.Channel$default under its R8 name; its one caller makes Channel(CONFLATED).
package app.translation;

public final class y7_2 {
    public static va.e_2 a(int capacity, int mask, Object marker) {
        return new va.e_2<>(1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST, null);
    }
}
