/*
 * Collects UserData and writes the name, icon and phone into the payment details views, resolving
 * the name text with the given context.
 */
package app.spay

import android.content.Context
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class PaymentDetailsBinder(
    private val binding: PaymentDetailsBinding,
    private val context: Context
) : FlowCollector<UserData> {
    override suspend fun emit(userData: UserData) {
        userData.apply {
            binding.nameText.text = name.resolveText(context)
            binding.icon.setDrawableRes(icon)
            // Forces a redraw after the drawable resource changes.
            binding.icon.invalidate()
            // A null phone leaves the phone view untouched; a blank one hides it.
            phone?.let { phone ->
                binding.phoneText.text = phone
                binding.phoneText.visibility =
                    if (phone.isNotBlank()) View.VISIBLE else View.GONE
            }
        }
    }
}
