/*
 * Holds one shared static array of thirteen ints in ascending order; its elements can still be
 * changed.
 */
package androidx.cardview;

public final class a_2 {
    public static final int[] a = {16843071, 16843072, 2130968756, 2130968757, 2130968758, 2130968760, 2130968761, 2130968762, 2130968961, 2130968962, 2130968964, 2130968965, 2130968967};
}
