/*
 * Enum of three constants, DEFAULT, SIGNED and FIXED, with no fields or methods.
 */
package app.core;

public enum NumberEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
