/*
 * Routes a click to one of eleven handlers chosen by the integer kind. Each branch casts owner and
 * value to the types that kind expects, then calls a method on the owner or a related object with
 * the value or a field of it. The types are not checked when the listener is built, so a
 * mismatched owner or value for a kind throws ClassCastException only when the click happens. The
 * clicked view is passed on only for kinds 8 and 9. Any kind outside 0 to 9 is treated as a
 * bottom-sheet menu item.
 */
package com.dornedex.presentation.catalog.filters.adapter

import android.view.View
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.geo.GeoCitySuggest
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.data.model.product.ProductItem
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.stock.ProductStores
import com.dornedex.databinding.EditFormToolbarBinding
import com.dornedex.databinding.FragmentPaymentBinding
import com.dornedex.presentation.catalog.giftcard.adapter.ProductViewHolder
import com.dornedex.presentation.catalog.giftcard.order.adapter.PaymentTypeViewHolder
import com.dornedex.presentation.order.deliverytype.cities.adapter.CityViewHolder
import com.dornedex.presentation.order.payment.PaymentFragment
import com.dornedex.presentation.productcard.availability.adapters.ProductStoreViewHolder
import com.dornedex.presentation.profile.orders.list.order.adapter.order.OrderViewHolder
import com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword.ActionOldPasswordFragmentToNewPasswordFragment
import com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword.OldPasswordFragment
import com.dornedex.presentation.base.NavigationCommand
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.phone.countries.adapter.PhoneCountriesAdapter
import ru.evtatia.sdk.auth.select.adapter.AccountItem
import ru.evtatia.sdk.auth.select.adapter.SelectAccountAdapter
import ru.evtatia.sdk.gui.widgetV2.dialog.YmBottomSheetDialog

// Shared click listener; kind selects how owner and value are handled.
class DispatchingClickListener(private val kind: Int, private val owner: Any, private val value: Any) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // Each bare cast smart-casts owner and value, so the following call can use their members
        // without further checks.
        when (kind) {
            0 -> {
                owner as PriceFilterViewHolder
                value as Filter.FilterPrice
                // Only the filter's type is passed, so the holder resets whichever price filter
                // that type identifies.
                owner.resetPriceFilter(value.type)
            }
            1 -> {
                owner as ProductViewHolder
                value as ProductShort
                owner.onProductClick(value)
            }
            2 -> {
                owner as PaymentTypeViewHolder
                value as PaymentType
                owner.onPaymentTypeClick(value)
            }
            3 -> {
                owner as CityViewHolder
                value as GeoCitySuggest
                owner.onCityClick(value)
            }
            4 -> {
                // Unlike most kinds, owner here is a view binding and value is the fragment, whose
                // view model and seek bar drive the update.
                owner as FragmentPaymentBinding
                value as PaymentFragment
                // Clears the field, then applies the seek bar's current progress as a Long.
                owner.editTextPointsInput.text?.clear()
                value.viewModel.updateGiftCardList(value.binding.seekBar.progress.toLong())
            }
            5 -> {
                owner as ProductStoreViewHolder
                value as ProductStores
                // The handler receives just the store's number, not the whole ProductStores.
                owner.callClickHandler(value.number)
            }
            6 -> {
                owner as OrderViewHolder
                value as ProductItem
                owner.onItemClick(value)
            }
            7 -> {
                owner as OldPasswordFragment
                value as EditFormToolbarBinding
                val viewModel = owner.viewModel
                // The next screen's action carries the bottom navigation stack from this
                // fragment's nav args together with the password typed into the toolbar's input
                // field.
                val bottomNavigationStack = owner.navArgs.bottomNavigationStack
                val oldPassword = value.inputField.text.toString()
                val action = ActionOldPasswordFragmentToNewPasswordFragment(bottomNavigationStack, oldPassword)
                // Navigation goes through the view model as a ToCommand instead of being performed
                // directly by the fragment.
                viewModel.navigate(NavigationCommand.ToCommand(action))
            }
            // Kinds 8 and 9 pass the adapter, the item and the clicked view to that adapter's
            // companion function c.
            8 -> PhoneCountriesAdapter.c(owner as PhoneCountriesAdapter, value as CountryCallingCode, view)
            9 -> SelectAccountAdapter.c(owner as SelectAccountAdapter, value as AccountItem, view)
            else -> {
                owner as YmBottomSheetDialog
                value as YmBottomSheetDialog.ContentItem.MenuLargeItem
                // The listener is notified before dismiss(), so itemClick runs while the sheet is
                // still open.
                owner.listener.itemClick(value.a)
                owner.dismiss()
            }
        }
    }
}
