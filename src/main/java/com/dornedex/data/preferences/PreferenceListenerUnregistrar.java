/*
 * Unregisters a stored preference change listener from a RemoteConfigStorage's shared preferences
 * when invoked, returning Unit so it can serve as a Kotlin no-argument callback; each further call
 * repeats the unregister call.
 */
package com.dornedex.data.preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreferenceListenerUnregistrar implements Function0 {
    public final PreferenceChangeListener listener;
    public final RemoteConfigStorage preferences;

    public PreferenceListenerUnregistrar(RemoteConfigStorage remoteConfigStorage, PreferenceChangeListener preferenceChangeListener) {
        this.preferences = remoteConfigStorage;
        this.listener = preferenceChangeListener;
    }

    @Override
    public final Object invoke() {
        this.preferences.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this.listener);
        return Unit.INSTANCE;
    }
}
