/*
 * Holds one immutable boolean as a BaseFeatureState. Two instances are equal exactly when their
 * flags match, and hashCode maps true to 1 and false to 0, consistent with equals.
 */
package app.spay;

public final class IsEnabledByBank extends BaseFeatureState {
  public final boolean value;

  public IsEnabledByBank(boolean value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof IsEnabledByBank)) {
      return false;
    } else {
      IsEnabledByBank other = (IsEnabledByBank) obj;
      return this.value == other.value;
    }
  }

  @Override
  public int hashCode() {
    return this.value ? 1 : 0;
  }

  @Override
  public String toString() {
    return "IsEnabledByBank(value=" + this.value + ')';
  }
}
