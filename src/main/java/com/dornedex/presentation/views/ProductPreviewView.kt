package com.dornedex.presentation.views

import com.dornedex.data.model.color.ProductColor
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dornedex.R
import com.dornedex.databinding.ProductPreviewBinding
import com.dornedex.extensions.loadRemoteImage
import com.dornedex.extensions.setPriceWithDiscount

/**
 * A product tile of the lists: photo with a like button, name and price (ProductPreviewBinding).
 */
class ProductPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /** Tile sizes; the photo keeps the width of its size. */
    enum class Size(val widthDp: Int) { SMALL(120), MEDIUM(160), LARGE(240) }

    val binding: ProductPreviewBinding =
        ProductPreviewBinding.bind(LayoutInflater.from(context).inflate(R.layout.product_preview, this, false)
            .also { addView(it) })

    private val imageView = ImageView(context).also { binding.container.addView(it) }

    // The lists' default size (ProductPreviewAdapter); rows that set none, like an order's products, keep it.
    init { setImageSize(Size.SMALL) }
    private val likeButton = ImageView(context).apply {
        setImageResource(R.drawable.selector_wishlist_like)
        contentDescription = context.getString(R.string.catalog_add_to_wishlist)
        val size = (40 * resources.displayMetrics.density).toInt()
        binding.container.addView(this, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END))
    }

    fun setImageSize(size: Size) {
        val width = (size.widthDp * resources.displayMetrics.density).toInt()
        imageView.layoutParams = FrameLayout.LayoutParams(width, width * 4 / 3)
    }

    fun setVisibilityLikeButton(visible: Boolean) {
        likeButton.isVisible = visible
    }

    /** Certificates show no price. */
    fun setPriceVisibility(isCertificate: Boolean) {
        binding.textViewPrice.isVisible = !isCertificate
    }

    fun bindProduct(
        header: String,
        discountPrice: Int,
        price: Int,
        description: Any?,
        imageUrl: String,
        isLiked: Boolean,
        checkButtonVisibility: Boolean,
        onLikeClick: () -> Unit
    ) {
        binding.textViewSize.text = header
        binding.textViewPrice.setPriceWithDiscount(discountPrice, price)
        imageView.loadRemoteImage(imageUrl)
        likeButton.isSelected = isLiked
        if (!checkButtonVisibility) likeButton.isVisible = false
        likeButton.setOnClickListener { onLikeClick() }
    }

    /** A product of an order: name, price and photo; the like button stays as set. */
    fun setup(title: String, limit: Int, balance: Int, colors: List<ProductColor?>, imageUrl: String, slug: String) =
        bindProduct(title, balance, limit, slug, imageUrl, false, true) {}
}
