package app.spay;

/** Settings kept for the SDK user profile and session. */
public abstract class BaseProfileSettings {
}
