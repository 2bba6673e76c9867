/*
 * On its first layout change it unregisters itself, then moves the view up by baseOffset minus
 * endOffset plus the bottom padding. For example, 200 - 50 + 10 gives -160.
 */
package com.dornedex.extensions

import android.view.View

class TranslateOnLayoutListener(private val baseOffset: Int, private val endOffset: Int, private val view: View) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        changedView: View?,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        changedView?.removeOnLayoutChangeListener(this)
        val increments = baseOffset - endOffset
        view.translationY = -(increments + view.paddingBottom).toFloat()
    }
}
