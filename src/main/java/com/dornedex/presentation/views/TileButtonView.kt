/*
 * Builds a vertical, centred tile made of an icon above a title from an inflated layout. The
 * caller fills it and sets its click action through setContent.
 */
package com.dornedex.presentation.views

import android.view.View
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import com.dornedex.R
import com.dornedex.databinding.TileButtonViewBinding

class TileButtonView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs, DEFAULT_STYLE) {

    private val binding: TileButtonViewBinding

    init {
        // Attaches the inflated children directly to this layout, so the lookups below search this
        // view.
        LayoutInflater.from(context).inflate(R.layout.view_title_button, this)
        // Finds the views by hand and throws NullPointerException with the resource name if the
        // layout lacks either one.
        val imageView = ViewBindings.findChildViewById<View>(this, R.id.imageViewImage) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.imageViewImage)
            )
        val textView = ViewBindings.findChildViewById<View>(this, R.id.textViewTitle) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.textViewTitle)
            )
        // The binding's root is this view, so clicks set through the binding land on the whole
        // tile.
        binding = TileButtonViewBinding(this, imageView, textView)
        orientation = VERTICAL
        setGravity(Gravity.CENTER)
        background = ContextCompat.getDrawable(context, R.drawable.bg_tile_button)
    }

    /**
     * Each call replaces the icon, title and click listener. The callback always receives Unit.
     */
    fun setContent(@StringRes textRes: Int, @DrawableRes iconRes: Int, click: (Unit) -> Unit) {
        binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        binding.textView.text = resources.getString(textRes)
        binding.root.setOnClickListener { click(Unit) }
    }

    companion object {
        /**
         * 0 means no default style attribute is passed to LinearLayoutCompat.
         */
        const val DEFAULT_STYLE = 0
    }
}
