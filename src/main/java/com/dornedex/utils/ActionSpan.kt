/*
 * Makes a span of text clickable so that a tap runs the given action, and sets its underline and
 * optional color.
 */
package com.dornedex.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ActionSpan(
        private val action: () -> Unit,
        private val color: Int?,
        private val underlined: Boolean
) : ClickableSpan() {

    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined

        // A null color keeps the link color that super.updateDrawState already applied.
        color?.let {
            ds.color = it
        }
    }
}
