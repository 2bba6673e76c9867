/*
 * Holds an optional immutable name; the no-argument constructor leaves it null.
 */
package app.spay;

public abstract class NamedValue {
  public final String name;

    public NamedValue() {
        this(null);
    }

    public NamedValue(String name) {
        this.name = name;
  }
}
