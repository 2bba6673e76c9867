/*
 * Abstract base whose getItems returns null unless a subclass overrides it.
 */
package app.spay;

import java.util.List;

public abstract class ListHolder {
    public List getItems() { return null; }
}
