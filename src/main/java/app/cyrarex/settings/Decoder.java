package app.cyrarex.settings;

// A settings group's items under the name some builders use: the same object as ContentGroup.
public interface Decoder {
    default void item(Object item) {
        ((ContentGroup) this).addItem(item);
    }
}
