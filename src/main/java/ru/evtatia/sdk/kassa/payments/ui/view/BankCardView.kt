package ru.evtatia.sdk.kassa.payments.ui.view

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

/**
 * The kassa bank card form, written from the app's merged dispatchers' last cases (no copy in the
 * first commit; nothing in the app builds it): a click on it does nothing here, the scan click (f)
 * starts the given intent, and an editor action is not consumed.
 */
abstract class BankCardView {
    companion object {
        @JvmStatic
        fun d(cardView: BankCardView, view: View?) = Unit

        @JvmStatic
        fun f(cardView: BankCardView, intent: Intent, view: View) = view.context.startActivity(intent)

        @JvmStatic
        fun g(field: EditText, cardView: BankCardView, view: TextView, action: Int, event: KeyEvent?) = false
    }
}
