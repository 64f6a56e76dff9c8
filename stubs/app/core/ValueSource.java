// Stand-in: an ML Kit logger (options) class under an invented name; only value, the library name whose version is
// logged.
package app.core;

public class ValueSource {
    public String value;
}
