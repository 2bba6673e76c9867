/*
 * Immutable value holding one boolean; equals, hashCode and toString depend only on
 * isCurrentPayment, so two instances with the same flag compare equal.
 */
package app.spay;

public final class EnabledState {
    public final boolean isCurrentPayment;
    public EnabledState(boolean isCurrentPayment) {
        this.isCurrentPayment = isCurrentPayment;
    }

    @Override
    public String toString() {
        return "BnplGraphSection(isCurrentPayment=" + isCurrentPayment + ')';
    }
    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, consistent with equals.
        return isCurrentPayment ? 1 : 0;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EnabledState)) return false;
        EnabledState that = (EnabledState) obj;
        return isCurrentPayment == that.isCurrentPayment;
    }
}
