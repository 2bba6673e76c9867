/*
 * Exposes a shared CardListState instance, a BaseResult subclass, through a static field.
 */
package app.spay;

public final class CardListState extends BaseResult {

  public static final CardListState instance = new CardListState();
}
