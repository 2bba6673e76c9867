/*
 * A runtime exception that carries the DependencyPath where a cycle was found; its message prints
 * that path under a fixed header.
 */
package fingerprint.signals;

public final class CircularDependencyException extends RuntimeException {
    public final DependencyPath dependency;

    public CircularDependencyException(DependencyPath stackElem) {
        this.dependency = stackElem;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "\n\n\tCircular dependency detected:\n" + this.dependency;
    }
}
