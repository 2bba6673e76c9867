package app.spay;

/** The state of the bonus (Spasibo) block. */
public abstract class BaseSpasiboState {
}
