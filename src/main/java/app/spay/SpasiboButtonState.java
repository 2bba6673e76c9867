/*
 * Holds an immutable bonus count and two flags for the Spasibo button. Equality and hashing use
 * all three fields, so states with the same values compare equal.
 */
package app.spay;

/**
 * Состояние кнопки «Спасибо».
 */
public final class SpasiboButtonState {
  public final int bonuses;
  public final boolean isSwitcherOn;
  public final boolean isZeroOrder;

  /**
   * The arguments come as switcher, zero-order, then bonuses, which differs from the field order
   * and the toString order, so check positions when calling.
   */
  public SpasiboButtonState(boolean isSwitcherOn, boolean isZeroOrder, int bonuses) {
    this.bonuses = bonuses;
    this.isSwitcherOn = isSwitcherOn;
    this.isZeroOrder = isZeroOrder;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SpasiboButtonState)) {
      return false;
    }
    SpasiboButtonState other = (SpasiboButtonState) obj;
    if (this.bonuses != other.bonuses) {
      return false;
    }
    if (this.isSwitcherOn != other.isSwitcherOn) {
      return false;
    }
    if (this.isZeroOrder != other.isZeroOrder) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields as (bonuses*31 + switcher)*31 + zeroOrder. For example, bonuses 10 with
    // the switcher on and zero-order off gives (310 + 1)*31 + 0 = 9641.
    int result = Integer.hashCode(this.bonuses);
    result = result * 31 + (this.isSwitcherOn ? 1 : 0);
    result = result * 31 + (this.isZeroOrder ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SpasiboButtonState(bonuses="
            + this.bonuses
            + ", isSwitcherOn="
            + this.isSwitcherOn
            + ", isZeroOrder="
            + this.isZeroOrder
            + ')';
  }
}
