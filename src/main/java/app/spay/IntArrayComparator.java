/*
 * Matcher singleton that offers an element-wise equality check for two int arrays.
 */
package app.spay;

public final class IntArrayComparator implements Matcher {
    public static final IntArrayComparator INSTANCE;
    static {
        INSTANCE = new IntArrayComparator();
    }

    /**
     * Lengths are compared first; then every index is checked without exiting early. Null arrays
     * throw. Example: {1,2} against {1,3} gives false.
     */
    public static boolean contentEquals(int[] array, int[] that) {
        if (array.length != that.length) {
            return false;
        } else {
            boolean allEquals = true;
            for (int i = array.length - 1; i >= 0; i--) {
                allEquals &= array[i] == that[i];
            }
            return allEquals;
        }
    }
}
