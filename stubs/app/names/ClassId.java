// Stand-in: kotlin-reflect's ClassId under an invented name (only passed through here).
package app.names;

public class ClassId {
}
