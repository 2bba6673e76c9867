/*
 * Pairs a mutable Method reference with a boolean accessible flag, which start as null and false.
 */
package app.spay;

import java.lang.reflect.Method;

public final class ReflectedMethod {

  public boolean accessible;

  public Method method;
}
