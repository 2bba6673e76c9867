/*
 * BaseSchedule subclass adding nothing but one shared static INSTANCE field.
 */
package app.spay;

public final class DefaultSchedule extends BaseSchedule {
    public static final DefaultSchedule INSTANCE = new DefaultSchedule();
}
