// Stand-in: kotlin.enums.EnumEntries under an invented name.
package app.enums;

public interface EnumEntries extends kotlin.enums.EnumEntries {
}
