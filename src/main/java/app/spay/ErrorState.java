/*
 * Exposes a shared ErrorState instance, a BaseSettings subclass, through a static field.
 */
package app.spay;

public final class ErrorState extends BaseSettings {

  public static final ErrorState instance = new ErrorState();
}
