/*
 * Wraps an Android Context and, while being constructed, builds the object graph rooted at a
 * RootProvider for itself. It then takes the Registry from the graph's clockProvider, adds the
 * resolved InstanceProvider under the FeatureMarker class key, and keeps that registry.
 */
package fingerprint.signals;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Collections;
import java.util.Map;

public final class AppContext extends ContextWrapper implements ComponentRegistry {
    public final Registry registry;

    public AppContext(Context context) {
        super(context);
        InstanceProvider app = (InstanceProvider) ((dagger.internal.b_2) dagger.internal.b_2.a(dagger.internal.i.a(new RootProvider(this)))).get();
        Registry factoryRegistry = (Registry) app.components.clockProvider.get();
        Map vals = Collections.singletonMap(FeatureMarker.class, app);
        // putAll adds the key to the registry's own entries, so the registry kept below already
        // holds the instance provider.
        factoryRegistry.entries.putAll(vals);
        this.registry = factoryRegistry;
    }
}
