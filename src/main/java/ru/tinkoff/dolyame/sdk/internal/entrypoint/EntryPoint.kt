/*
 * Builds the intent that opens DolyameActivity, with the purchase and the entry's name as extras.
 */
package ru.tinkoff.dolyame.sdk.internal.entrypoint

import android.content.Context
import android.content.Intent
import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase
import ru.tinkoff.dolyame.sdk.internal.di.api.DiEntryPoint

/** The intent that opens the SDK's form for [purchase]. */
internal object EntryPoint {
    /**
     * DolyameActivity requires the purchase under this key.
     */
    const val KEY_PURCHASE = "KEY_PURCHASE"
    /**
     * The entry travels as its name string.
     */
    const val KEY_ENTRY = "KEY_ENTRY"

    fun createStartingIntent(context: Context, purchase: DolyamePurchase, entry: DiEntryPoint): Intent =
        Intent(context, DolyameActivity::class.java)
            .putExtra(KEY_PURCHASE, purchase)
            .putExtra(KEY_ENTRY, entry.name)
}
