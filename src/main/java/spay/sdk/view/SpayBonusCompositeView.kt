package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.dornedex.R

/** The bonuses a card earns on this payment; hidden when it earns none, a bare "+N" in the compact rows. */
class SpayBonusCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setBonuses(bonuses: Int, compact: Boolean) {
        isVisible = bonuses > 0
        text = if (compact) "+$bonuses" else context.getString(R.string.spay_bonuses_earned, bonuses)
    }
}
