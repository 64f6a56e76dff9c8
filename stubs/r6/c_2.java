// Stand-in: an ML Kit translate class under its R8 name; only its type (a field of EnsureModelDownloadedContinuation).
package r6;

public final class c_2 {
}
