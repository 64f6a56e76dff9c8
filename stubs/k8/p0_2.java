// Stand-in: kotlin-reflect's SourceElement under its R8 name.
package k8;

public interface p0_2 {
}
