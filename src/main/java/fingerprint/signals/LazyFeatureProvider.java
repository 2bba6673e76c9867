/*
 * Lazily builds and caches a FeatureHolder around the FeatureMarker found in the component store
 * of the AppContext given as source. On the first getValue call, the store's create method
 * resolves the feature. When a cycle guard is present, the registered ValueProvider resolves it
 * instead while the key is tracked as in progress. Later calls return the cached holder.
 * Resolution throws IllegalStateException when nothing is registered for FeatureMarker.
 */
package fingerprint.signals;

public final class LazyFeatureProvider implements ValueProvider {
    public final ComponentRegistry source;
    public final androidx.appcompat.widget.l checker;
    public final androidx.appcompat.app.o verifier;
    public FeatureHolder cached;

    public LazyFeatureProvider(ComponentRegistry source, androidx.appcompat.widget.l checker, androidx.appcompat.app.o verifier) {
        this.source = source;
        this.checker = checker;
        this.verifier = verifier;
    }

    @Override
    public Object getValue() {
        if (this.cached == null) {
            AppContext context = (AppContext) this.source;
            ComponentStore store = context.registry;
            if (store.components.get(FeatureMarker.class) == null) {
                throw new IllegalStateException(androidx.appcompat.app.i.n(FeatureMarker.class, "Failed to get feature with key = "));
            }

            ComponentStore store2 = context.registry;
            FeatureCycleGuard guard = store2.guard;
            FeatureMarker feature;
            if (guard == null) {
                feature = (FeatureMarker) store2.create(FeatureMarker.class);
            } else {
                // notify on circular dependency
                if (!guard.inProgress.add(FeatureMarker.class)) {
                    guard.offending = FeatureMarker.class;
                    throw new CircularDependencyException(guard);
                }
                ValueProvider val = (ValueProvider) store2.components.get(FeatureMarker.class);
                if (val == null) {
                    throw new IllegalStateException(androidx.appcompat.app.i.n(FeatureMarker.class, "Failed to get feature with key = "));
                }
                feature = (FeatureMarker) val.getValue();
                store2.guard.inProgress.remove(FeatureMarker.class);
            }

            // The getClass calls act as null checks: a null feature, checker or verifier throws
            // NullPointerException before anything is cached.
            feature.getClass();
            this.checker.getClass();
            this.verifier.getClass();

            FeatureHolder f = new FeatureHolder(feature);

            this.cached = f;
        }
        return this.cached;
    }
}
