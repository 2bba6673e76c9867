/*
 * Clickable span that hands the tapped widget to the given action and keeps link text underlined
 * after the default styling.
 */
package com.dornedex.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ActionSpan(private val action: (v: View) -> Unit): ClickableSpan()  {

    private val underlined = true

    override fun onClick(widget: View) = action(widget)

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined
    }
}
