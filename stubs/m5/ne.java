// Stand-in: an ML Kit internal holder under its R8 name (built empty by the merged class's event forms).
package m5;

public class ne {
}
