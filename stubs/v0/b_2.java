// Stand-in: a Compose foundation scope type under its R8 name (only passed through here).
package v0;

public interface b_2 {
}
