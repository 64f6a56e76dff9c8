// Stand-in: androidx.compose.foundation.lazy.layout's item provider under its R8 name (a type only).
package w;

public interface h {
}
