package app.core;

/**
 * Declares an abstract class with no members; it cannot be instantiated itself.
 */
public abstract class EmptyHolderE {}
