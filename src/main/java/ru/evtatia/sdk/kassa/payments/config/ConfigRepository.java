/*
 * Declares a suspending loadConfig, taking a coroutine Continuation, and a plain getConfig
 * returning Config.
 */
package ru.evtatia.sdk.kassa.payments.config;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.model.Config;

public interface ConfigRepository {

    Object loadConfig(Continuation continuation);

    Config getConfig();
}
