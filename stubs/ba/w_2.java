// Stand-in: kotlin-reflect's ProtoContainer.Package under its R8 name.
package ba;

public final class w_2 extends x_2 {
}
