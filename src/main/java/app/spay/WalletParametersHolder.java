/*
 * Stores wallet parameters, a list of supported versions and a wallet name, and serves them
 * through ParameterAccessor. getValue picks a result by the key's ordinal. setValue replaces
 * either the name or the whole version list, depending on the class of the value.
 */
package app.spay;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class WalletParametersHolder implements ParameterAccessor {

  public final ArrayList<String> supportedVersions = new ArrayList<>();

  public String walletName = "";

  public WalletParametersHolder() {
  }

  @Override
  public Object getValue(BaseParameterKey key) {
    // Keys that are not ParameterKey skip the switch and end in UnknownParameterException.
    ParameterKey parameterKey = key instanceof ParameterKey ? (ParameterKey) key : null;
    if (parameterKey != null) {
      Object result;
      switch (parameterKey.ordinal()) {
        case 0:
          // false only when the list is non-empty and contains "2.5.1"
          result = !((supportedVersions.isEmpty() || supportedVersions.contains("2.5.1"))
                && !supportedVersions.isEmpty());
          break;
        case 1:
          result = walletName;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }

      // A null walletName, if setValue stored one, also ends in UnknownParameterException.
      if (result != null) {
        return result;
      }
    }
    throw new UnknownParameterException(String.valueOf(key));
  }

  @Override
  public void setValue(ParameterValue value) {
    // Values that are not BaseValueFeature are ignored, leaving both fields unchanged.
    BaseValueFeature parameterValue = value instanceof BaseValueFeature ? (BaseValueFeature) value : null;
    if (parameterValue != null) {
      if (parameterValue instanceof StringValue) {
        this.walletName = ((StringValue) parameterValue).getValue();
      } else {
        // Any BaseValueFeature other than StringValue or SupportedVersionsValue throws
        // NoWhenBranchMatchedException.
        if (!(parameterValue instanceof SupportedVersionsValue)) {
          throw new NoWhenBranchMatchedException();
        }

        // Clearing first makes this a replacement rather than an append; duplicates in the
        // incoming versions are kept.
        this.supportedVersions.clear();
        this.supportedVersions.addAll(((SupportedVersionsValue) value).versions);
      }
    }
  }
}
