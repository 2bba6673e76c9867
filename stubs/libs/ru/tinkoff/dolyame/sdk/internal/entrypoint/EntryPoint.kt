// Stand-in for the Dolyame SDK's entry screen and the Dolyame payment service behind it (neither
// is in the first commit). It takes the purchase and answers at once "declined" (KEY_STATE 4,
// which DolyameSdk.parse reads as Dismiss) unless a test sets [EntryPoint.answerState].
package ru.tinkoff.dolyame.sdk.internal.entrypoint

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase
import ru.tinkoff.dolyame.sdk.internal.di.api.DiEntryPoint

internal class EntryPoint : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, Intent().putExtra("KEY_STATE", answerState))
        finish()
    }

    companion object {
        /** 1 success, 3 error, 4 declined. */
        @JvmStatic
        var answerState = 4

        fun createStartingIntent(context: Context, purchase: DolyamePurchase, entry: DiEntryPoint): Intent =
            Intent(context, EntryPoint::class.java)
                .putExtra("KEY_PURCHASE", purchase)
                .putExtra("KEY_ENTRY", entry.name)
    }
}
