// Stand-in: ActivityResultContracts.PickVisualMedia.ImageOnly under its R8 name (a = the object).
package f;

public final class c_2 {
    public static final c_2 a = new c_2();
}
