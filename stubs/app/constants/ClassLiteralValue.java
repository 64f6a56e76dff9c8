// Stand-in: kotlin-reflect's ClassLiteralValue under an invented name.
package app.constants;

public class ClassLiteralValue {
}
