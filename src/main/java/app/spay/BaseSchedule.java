package app.spay;

/** A schedule of the SDK timers. */
public abstract class BaseSchedule {
}
