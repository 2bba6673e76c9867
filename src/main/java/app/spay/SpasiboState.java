/*
 * Exposes a shared SpasiboState instance, a BaseSpasiboState subclass, through a static field.
 */
package app.spay;

public final class SpasiboState extends BaseSpasiboState {

  public static final SpasiboState instance = new SpasiboState();
}
