// Stand-in: the value an R8-merged r_2 (j8.m_2 kind 20) hands back, under its R8 name; its caller types it as a
// FileAttribute, so it is one.
package p5;

public interface q_2 extends java.nio.file.attribute.FileAttribute<Object> {
}
