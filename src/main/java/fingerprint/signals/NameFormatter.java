package fingerprint.signals;

/** Formats device names for the signals. */
public final class NameFormatter {
    private NameFormatter() {
    }

    /** Upper-cases the first letter: "pixel 7" becomes "Pixel 7". */
    public static String format(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
