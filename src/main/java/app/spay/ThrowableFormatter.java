/*
 * describe joins a throwable's toString with each cause down its chain, separated by "; caused by:
 * ", e.g. "X; caused by: Y".
 */
package app.spay;

public final class ThrowableFormatter {
    public static String describe(Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        sb.append(throwable);
        Throwable current = throwable;
        while (current.getCause() != null) {
            current = current.getCause();
            sb.append("; caused by: ").append(current);
        }
        return sb.toString();
    }
}
