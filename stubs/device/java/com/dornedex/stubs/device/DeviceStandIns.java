// Robolectric plugin (listed in META-INF/services) that installs the device stand-ins inside each
// sandbox at the start of setUpApplicationState, before the app's own Application is created.
package com.dornedex.stubs.device;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public final class DeviceStandIns implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreProvider.install();
    }
}
