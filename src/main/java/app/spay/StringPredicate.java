package app.spay;

/**
 * Single-method interface testing a String; usable as a Java lambda target.
 */
public interface StringPredicate { boolean test(String s); }
