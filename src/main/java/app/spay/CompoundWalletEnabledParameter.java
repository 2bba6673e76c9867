/*
 * Marks that the compound wallet is enabled. It carries no fields, so every instance equals every
 * other, all share hash code 1, and each prints value=true.
 */
package app.spay;

/**
 * Параметр процесса, указывающий, что комбинированный кошелек включен.
 */
public final class CompoundWalletEnabledParameter implements ParameterValue {

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CompoundWalletEnabledParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 1;
  }

  @Override
  public String toString() {
    return "CompoundWalletEnabledProcessParameter(value=true)";
  }
}
