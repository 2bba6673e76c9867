/*
 * Shows text capped at collapsedMaxLines and toggles between collapsed and expanded on each click,
 * calling onExpand only when it expands. applyState sets maxLines and the text, then shows a
 * collapsed-text group or an expanded icon only when the text needs more than the collapsed lines.
 * That check reads the text view's Layout, so if layout is not current, the check waits on a
 * one-shot layout listener. The public state field is what clicks toggle, and applyState only
 * reads its own argument.
 */
package com.dornedex.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dornedex.R
import com.dornedex.databinding.ViewExpandedTextViewBinding

class ExpandedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    var state: ExpandedTextViewState = ExpandedTextViewState.COLLAPSED
    private var collapsedMaxLines = 3
        set(value) {
            field = value
        }
    /**
     * The setter gets a different JVM name because the generated setText(CharSequence) would clash
     * with the public setText(CharSequence?).
     */
    @set:JvmName("setTextField")
    private var text: CharSequence = ""
        set(value) {
            field = value
        }

    var onExpand: () -> Unit = {}

    private val binding: ViewExpandedTextViewBinding =
        ViewExpandedTextViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandedTextView,
            0,
            0
        ).apply {
            collapsedMaxLines = getInt(0, collapsedMaxLines)
            // A missing attribute keeps the empty-string default.
            text = getString(1) ?: text
        }.recycle()

        // Flips the stored state, redraws, and fires onExpand only on the collapsed-to-expanded
        // transition.
        setOnClickListener {
            state = when (state) {
                ExpandedTextViewState.COLLAPSED -> ExpandedTextViewState.EXPANDED
                ExpandedTextViewState.EXPANDED -> ExpandedTextViewState.COLLAPSED
            }
            applyState(state)
            if (state == ExpandedTextViewState.EXPANDED) onExpand()
        }
        applyState(state)
    }

    /**
     * The parameter hides the state field, and passing another value does not store it, so the
     * next click still toggles from the field.
     */
    fun applyState(state: ExpandedTextViewState) {
        binding.textViewExpanded.maxLines = when (state) {
            ExpandedTextViewState.COLLAPSED -> collapsedMaxLines
            ExpandedTextViewState.EXPANDED -> Integer.MAX_VALUE
        }
        binding.textViewExpanded.text = text

        // The text view's Layout is only read when this view is laid out and no new layout is
        // pending; otherwise the check is deferred.
        if (isLaidOut && !isLayoutRequested) {
            binding.groupCollapsedText.isVisible =
                state == ExpandedTextViewState.COLLAPSED && !fitsCollapsedLines()
            binding.imageViewExpanded.isVisible =
                state == ExpandedTextViewState.EXPANDED && !fitsCollapsedLines()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself, so it runs once. It uses the state passed to
                    // that applyState call, even if the field has changed since.
                    removeOnLayoutChangeListener(this)
                    binding.groupCollapsedText.isVisible =
                        state == ExpandedTextViewState.COLLAPSED && !fitsCollapsedLines()
                    binding.imageViewExpanded.isVisible =
                        state == ExpandedTextViewState.EXPANDED && !fitsCollapsedLines()
                }
            })
        }
    }

    fun setOnExpandListener(onExpand: () -> Unit) {
        this.onExpand = onExpand
    }

    fun setText(text: CharSequence?) {
        // Stored as a plain String, so any spans in the given text are dropped.
        this.text = text.toString()
        applyState(state)
    }

    private fun fitsCollapsedLines(): Boolean {
        return text.length <= binding.textViewExpanded.layout.getLineEnd(collapsedMaxLines - 1)
    }
}
