/*
 * Builds a vertical, centred info body in code from a logo, title, description and two buttons.
 * The setters fill them: a logo by URL, texts from string resources, and the primary click. The
 * description stays hidden until text is set, and the secondary button can be hidden.
 */
package ru.tinkoff.dolyame.sdk.internal.uikit.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.bumptech.glide.Glide

/** An info screen's body: logo, title, description, a primary and a secondary action. */
class InfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * A plain holder of views created in code, not an inflated layout binding.
     */
    class Views(context: Context) {
        val logo = ImageView(context)
        val title = TextView(context)
        val description = TextView(context)
        val primaryAction = Button(context)
        val secondaryAction = Button(context)
    }

    val binding = Views(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The list's order is the order on screen, top to bottom.
        with(binding) { listOf(logo, title, description, primaryAction, secondaryAction).forEach(::addView) }
        // Hidden until setDescription gives it text.
        binding.description.visibility = View.GONE
    }

    /**
     * A null URL leaves the logo as it was. Glide loads asynchronously, tied to the lifecycle of
     * whatever hosts this view.
     */
    fun setLogoFromImageUrl(url: String?) {
        if (url != null) Glide.with(this).load(url).into(binding.logo)
    }

    fun setTitle(@StringRes text: Int) = binding.title.setText(text)

    fun setDescription(@StringRes text: Int) {
        binding.description.setText(text)
        binding.description.visibility = View.VISIBLE
    }

    /**
     * Replaces any earlier click listener on the primary button.
     */
    fun setPrimaryButton(@StringRes text: Int, onClick: () -> Unit) {
        binding.primaryAction.setText(text)
        binding.primaryAction.setOnClickListener { onClick() }
    }

    /**
     * Only visibility; the secondary button's text and click are set elsewhere.
     */
    fun setSecondaryButtonGone(gone: Boolean) {
        binding.secondaryAction.visibility = if (gone) View.GONE else View.VISIBLE
    }
}
