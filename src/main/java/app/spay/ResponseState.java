/*
 * Exposes a shared ResponseState instance, a BaseSettings subclass, through a static field.
 */
package app.spay;

public final class ResponseState extends BaseSettings {

  public static final ResponseState instance = new ResponseState();
}
