package com.dornedex.presentation.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.dornedex.data.model.product.ProductShort
import com.dornedex.R
import com.dornedex.databinding.ViewListWithTitleBinding
import com.dornedex.extensions.addSpacingDecoration
import com.dornedex.presentation.base.adapters.ProductPreviewAdapter

class ListWithTitleView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_FLAGS) {

    companion object {
        /**
         * Passed as the defStyleAttr argument; 0 means no theme attribute supplies default
         * styling.
         */
        const val DEFAULT_FLAGS = 0

        /**
         * Binds the [ListWithTitleView] with the supplied parameters.
         * @param view The [ListWithTitleView] to bind.
         * @param onItemClick Invoked when an element of the list is clicked.
         * @param onAllClick Invoked when clicking on the 'view all' on the header section.
         * @param onLikeClick Invoked when an element of the list raises a like click event.
         * @param showOnScreen Handed to the adapter together with the click callbacks.
         * @param size Visual size of the items, see [ProductPreviewView.Size].
         * @param subtitle Text shown below the title; hidden when blank.
         * @param itemAnimationEnabled When disabled, the list's item animator is removed.
         */
        @JvmStatic
        fun bind(
            view: ListWithTitleView,
            title: String,
            products: List<ProductShort>,
            onItemClick: (ProductShort) -> Unit,
            onAllClick: (View) -> Unit,
            onLikeClick: (ProductShort) -> Unit,
            showOnScreen: (ProductShort) -> Unit,
            size: ProductPreviewView.Size = ProductPreviewView.Size.SMALL,
            subtitle: String = "",
            itemAnimationEnabled: Boolean = true,
        ) {
            val binding = view.binding
            // Callbacks and size are set before submitList, so items bound from the new list get
            // the current handlers and size.
            view.adapter.apply {
                this.onLikeClick = onLikeClick
                this.onItemClick = onItemClick
                this.onCartClick = showOnScreen
                this.previewSize = size
                submitList(products)
            }

            binding.textViewTitle.text = title
            binding.textViewSubtitle.apply {
                text = subtitle
                // A blank subtitle uses GONE rather than INVISIBLE, so it takes no space in the
                // header.
                visibility = if (subtitle.isBlank()) View.GONE else View.VISIBLE
            }
            binding.viewAll.setOnClickListener { onAllClick(it) }
            // Only ever removes the animator; passing true later does not bring back one removed
            // by an earlier call.
            if (!itemAnimationEnabled) {
                binding.recyclerViewProductItems.itemAnimator = null
            }
        }
    }

    private val binding = ViewListWithTitleBinding.inflate(LayoutInflater.from(context), this)
    /**
     * One adapter per view, kept across detach and reattach, so the submitted list survives the
     * view leaving the window.
     */
    private val adapter: ProductPreviewAdapter by lazy { ProductPreviewAdapter() }

    var itemAnimationEnabled = true

    init {
        context.withStyledAttributes(attrs, R.styleable.ListWithTitleView) {
            // The numbers are indices into the R.styleable.ListWithTitleView array, so they follow
            // that array's order; a missing attribute defaults to true.
            val showAllAction = getBoolean(2, true)
            itemAnimationEnabled =
                getBoolean(1, true)
            if (!itemAnimationEnabled) binding.recyclerViewProductItems.itemAnimator = null

            getInt(0, 0)

            binding.recyclerViewProductItems.addSpacingDecoration(R.dimen.margin_8)

            binding.viewAll.visibility = if (showAllAction) VISIBLE else GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.recyclerViewProductItems.adapter = adapter
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the adapter lets the RecyclerView drop its item views while off-window; the
        // adapter itself keeps its data for the next attach.
        binding.recyclerViewProductItems.adapter = null
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a Bundle written by onSaveInstanceState is handled; any other state is ignored.
        when (state) {
            is Bundle -> {
                val recyclerState: Parcelable? =
                    BundleCompat.getParcelable(state, "scroll_saved_state", Parcelable::class.java)
                val superState: Parcelable? =
                    BundleCompat.getParcelable(state, "super_saved_state", Parcelable::class.java)
                // The adapter is attached before the scroll state is restored, because this can
                // run before onAttachedToWindow has set it.
                binding.recyclerViewProductItems.adapter = adapter
                binding.recyclerViewProductItems.layoutManager?.onRestoreInstanceState(recyclerState)
                super.onRestoreInstanceState(superState)
            }

            else -> return
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val scrollState = binding.recyclerViewProductItems.layoutManager?.onSaveInstanceState()
        val superState = super.onSaveInstanceState()
        // These keys must match the ones read in onRestoreInstanceState; a null layout manager
        // yields a null scroll state, which restore passes on as null.
        return bundleOf(
            "super_saved_state" to superState,
            "scroll_saved_state" to scrollState
        )
    }
}
