package app.spay;

/** An analytics event of the bonus screens. */
public abstract class BaseEvent {
}
