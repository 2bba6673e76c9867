/*
 * Builds the SDK's local data sources on first use: one reads bundled raw config through the
 * shared JSON parser, and one keeps credentials in encrypted shared preferences. Both are lazy, so
 * the keystore and the preferences file are not touched until the credentials source is first
 * read, and the preferences instance is then created once and reused.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.local.di

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.security.KeyStore
import ru.tinkoff.dolyame.sdk.internal.datasource.local.datasource.RawConfigDataSource
import ru.tinkoff.dolyame.sdk.internal.datasource.local.datasource.SharedPreferencesCredentialsDataSource
import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.SdkDependencies

internal class LocalDataSourceModule(
    private val dependencies: SdkDependencies
) {
    // If the encrypted prefs can't be opened, drop the master key and the prefs file, then create them again
    private val sharedPreferences by lazy {
        try {
            createSharedPreferences()
        } catch (e: Exception) {
            // runCatching keeps a missing entry or a keystore error from stopping the reset, and
            // the key is removed before the file so both are rebuilt together.
            runCatching {
                KeyStore.getInstance("AndroidKeyStore")
                    .also { it.load(null) }
                    .deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            }

            runCatching {
                dependencies.context.deleteSharedPreferences(SHARED_PREFS_FILE)
            }

            // A throw from the last attempt leaves the lazy property uninitialized, so the next
            // access runs the whole block again.
            try {
                createSharedPreferences()
            } catch (e: Exception) {
                createSharedPreferences()
            }
        }
    }

    private fun createSharedPreferences(): EncryptedSharedPreferences {
        return EncryptedSharedPreferences.a(
            dependencies.context,
            SHARED_PREFS_FILE,
            MasterKey.Builder(dependencies.context).let { k ->
                k.b()
                k.build()
            }.a,
        )
    }

    val resourcesDataSource by lazy {
        RawConfigDataSource(dependencies.context.resources, dependencies.json)
    }

    val preferencesDataSource by lazy {
        SharedPreferencesCredentialsDataSource(sharedPreferences)
    }

    private companion object {
        const val SHARED_PREFS_FILE = "bnpl_sdk_udsp"
    }
}
