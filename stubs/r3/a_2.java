// Stand-in: emoji2's EmojiEditableFactory under its R8 name (a = lock, b = instance, c = DynamicLayout's
// ChangeWatcher class); the plain Editable.Factory behaviour.
package r3;

public class a_2 extends android.text.Editable.Factory {
    public static final Object a = new Object();
    public static volatile a_2 b;
    public static Class<?> c;
}
