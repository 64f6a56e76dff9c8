// Stand-in: datatransport's SynchronizationGuard.CriticalSection under its R8 name (H = execute).
package s4;

public interface b_2 {
    Object H();
}
