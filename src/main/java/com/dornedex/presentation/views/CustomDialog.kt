/*
 * Builds a confirm-style dialog from a fixed layout and fills it from the builder's fields.
 * Construction inflates the layout and looks up the title, message and button views. The caller
 * then sets the text, listener and colour fields, and calls bind() to push them into those views.
 * Each button forwards its click to the matching listener with the dialog and the standard button
 * constant.
 */
package com.dornedex.presentation.views

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.card.MaterialCardView
import com.dornedex.R

open class CustomDialog {

    lateinit var dialog: MaterialDialog

    lateinit var titleView: TextView
    lateinit var messageView: TextView
    lateinit var negativeView: TextView
    lateinit var positiveView: TextView

    /**
     * A subclass, so the builder itself carries the dialog and view references it fills in.
     */
    class Builder(context: Context) : CustomDialog() {

        var title: String? = null
        var message: String? = null
        var positiveText: String? = null
        var negativeText: String? = null
        /**
         * Must be assigned before bind() whenever positiveText is set, or bind() throws when it
         * reads the listener.
         */
        lateinit var listenerPositive: DialogInterface.OnClickListener
        lateinit var listenerNegative: DialogInterface.OnClickListener
        @ColorInt
        var textColor: Int? = null

        /**
         * The views are captured here, so bind() can be called at any time after construction.
         */
        init {
            dialog = MaterialDialog(context).apply {
                setContentView(R.layout.view_custom_dialog)
                window?.setBackgroundDrawableResource(android.R.color.transparent)

                findViewById<MaterialCardView>(R.id.cardViewCustomDialog)
                titleView = findViewById(R.id.textViewCustomDialogTitle)
                messageView = findViewById(R.id.textViewCustomDialogMessage)
                negativeView = findViewById(R.id.textViewCustomDialogNegative)
                positiveView = findViewById(R.id.textViewCustomDialogPositive)
            }
        }

        /**
         * Reads only the current field values, so it must run after they are set; calling it again
         * re-applies them.
         */
        fun bind() {
            val title = title
            val message = message
            // The title is shown only when both title and message are present; a lone title is
            // ignored.
            if (title != null && message != null) {
                titleView.isVisible = true
                titleView.text = title
                messageView.isVisible = true
                messageView.text = message
            } else if (message != null) {
                messageView.isVisible = true
                messageView.text = message
            } else {
                messageView.isVisible = false
            }

            // Without positiveText, the positive view keeps its layout text and gets no listener.
            positiveText?.let { positiveText ->
                val listener = listenerPositive
                positiveView.text = positiveText
                positiveView.setOnClickListener {
                    listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                }
            }

            // A null negativeText leaves the negative view untouched; the same lateinit rule
            // applies to listenerNegative.
            negativeText?.let { negativeText ->
                val listener = listenerNegative
                // Only the negative view is made visible explicitly; the positive view's
                // visibility is not changed here.
                negativeView.isVisible = true
                negativeView.text = negativeText
                negativeView.setOnClickListener {
                    listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                }
            }

            // The colour is applied to the negative view only.
            textColor?.let { negativeView.setTextColor(it) }
        }
    }
}
