// Stand-in: kotlin.enums.EnumEntriesList under an invented name (m7.b_2 implements it).
package app.enums;

public interface EnumEntriesList extends EnumEntries {
}
