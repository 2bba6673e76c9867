/*
 * Builds a fixed row of three round green dots in code when the view is created, and centres them
 * in the layout.
 */
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.graphics.drawable.GradientDrawable

/** The loading screen's progress: three dots in a row. */
class SpayDotsLoaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        gravity = Gravity.CENTER
        // The dot's side is 8 dp converted to pixels and truncated by toInt, so a density of 2.0
        // gives 16 px.
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(3) {
            // Each dot is an oval filled with one opaque colour. Margins of half a dot on both
            // sides leave a gap of one full dot width between neighbours.
            addView(View(context).apply { background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(0xFF21A038.toInt()) } },
                LayoutParams(size, size).apply { marginStart = size / 2; marginEnd = size / 2 })
        }
    }
}
