package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/** The card's logo on the SDK's card rows, loaded from the bank's URL. */
class CardLogoCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    fun setLogo(url: String?) {
        if (url == null) setImageDrawable(null) else Glide.with(this).load(url).into(this)
    }

    fun showLogo(url: String?) = setLogo(url)
}
