// Stand-in: kotlin-reflect's LockBasedStorageManager.NotValue under its R8 name (only COMPUTING is named).
package ea;

public enum k_2 {
    COMPUTING
}
