// Stand-in: kotlin-reflect's BuiltInsPackageFragmentImpl (a DeserializedPackageFragment) under its R8 name.
package ca;

public abstract class d_2 implements k8.g0 {
    public abstract void initialize(ba.i_2 components);
}
