package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** One row kind of the SDK's lists: inflates its binding, tells which items it takes and binds them. */
abstract class CardListAdapterBase(val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) {

    abstract fun matches(item: Any): Boolean

    abstract fun getItemId(item: Any): Int?

    abstract fun bind(viewBinding: ViewBinding, item: Any)
}
