/*
 * A single Function1 class stands in for several unrelated lambdas. The int chosen at construction
 * picks a body, and the captured object and the invoke argument are cast to whatever that body
 * needs. Bodies 0 and 1 return a computed value, a migration list or an updated filter. The rest
 * act on a fragment or its view model through state updates or navigation and return Unit.
 */
package com.google.firebase.datastorage

import android.content.Context
import android.view.View
import androidx.datastore.preferences.SharedPreferencesMigration
import com.dornedex.R
import com.dornedex.data.model.Store
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterProperty
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.filters.warehouse.WarehouseFilterFragment
import com.dornedex.presentation.dashboard.DashboardFragment
import com.dornedex.presentation.order.deliverytype.cities.CitiesDialogFragment
import com.dornedex.presentation.productcard.availability.ProductAvailabilityFragment
import com.dornedex.presentation.profile.certificate.fullinfo.GiftCardFullInfoFragment
import com.dornedex.presentation.profile.orders.list.order.changepayment.ChangePaymentFragment
import com.dornedex.presentation.profile.stores.ActionStoresFragmentStoreBottomFragment
import com.dornedex.presentation.profile.stores.map.StoresMapFragment
import com.dornedex.presentation.profile.stores.map.StoresMapFragmentArgs
import kotlinx.coroutines.flow.update

class a_2(o: Any, i: Int) : Function1<Any?, Any?> {
    // Selects which of the merged lambda bodies this instance runs.
    @JvmField
    val a: Int = i

    // Receiver captured by the selected lambda body.
    @JvmField
    val b: Any = o

    override fun invoke(o: Any?): Any? {
        val owner = b
        // Codes 0 to 7 each have their own branch, and any other code falls through to the
        // store-map navigation branch. An argument of the wrong type throws ClassCastException.
        return when (a) {
            0 -> {
                // The served firebase-common has no JavaDataStorage: the captured value is the
                // name of the SharedPreferences file whose entries are migrated into the DataStore.
                val preferencesName = owner as String
                val context = o as Context
                // A one-element list of migrations built from the given context.
                listOf(SharedPreferencesMigration(context, preferencesName))
            }
            1 -> {
                val property = owner as FilterProperty
                val filter = o as Filter.FilterList
                // Toggles the tapped property; single-select lists clear every other one.
                val properties = filter.list.map { item ->
                    if (property.value == item.value) {
                        // The new state comes from the tapped property's own flag. So tapping an
                        // unselected B in a single-select list of A, B, C gives B selected, A and
                        // C cleared, and counter 1.
                        item.copy(isSelected = !property.isSelected)
                    } else if (!filter.multiple) {
                        item.copy(isSelected = false)
                    } else {
                        item
                    }
                }
                // counter is recounted from the rebuilt list rather than adjusted, so it always
                // matches the selected items.
                filter.copy(counter = properties.count { it.isSelected }, list = properties)
            }
            2 -> {
                val fragment = owner as WarehouseFilterFragment
                val store = o as Store
                // The selection is copied before editing because update may rerun this lambda on
                // contention, and the current state must stay untouched. Tapping a selected store
                // removes its id; tapping any other store adds it.
                fragment.warehouseViewModel._state.update { current ->
                    val selectedStoreIds = current.selectedStores.toMutableList()
                    if (store.isSelected) {
                        selectedStoreIds.remove(store.storeId)
                    } else {
                        selectedStoreIds.add(store.storeId)
                    }
                    // If storeList holds no data, the state becomes a successful empty list.
                    val stores = current.storeList.getData()?.map {
                        it.copy(isSelected = selectedStoreIds.contains(it.storeId))
                    } ?: emptyList()
                    current.copy(storeList = Resource.Success(stores), selectedStores = selectedStoreIds)
                }
                Unit
            }
            3 -> {
                val fragment = owner as DashboardFragment
                // Switches the dashboard pager back to its first page.
                fragment.binding.dashboardViewPager.setCurrentItem(0)
                Unit
            }
            4 -> {
                val fragment = owner as CitiesDialogFragment
                val query = o as String
                // When loadParams is null it stays null and the query is dropped.
                fragment.viewModel.loadParams.update { it?.copy(searchQuery = query) }
                Unit
            }
            5 -> {
                val fragment = owner as ProductAvailabilityFragment
                val whatsAppPhone = o as String
                val viewModel = fragment.viewModel
                // The view model's intent creator yields a main and a fallback intent for the
                // number, and both go into one activity command.
                val (mainIntent, fallbackIntent) = viewModel.communicationIntentCreator.whatsAppIntents(whatsAppPhone)
                viewModel.navigate(NavigationCommand.ActivityCommand(mainIntent, fallbackIntent))
                Unit
            }
            6 -> {
                val fragment = owner as GiftCardFullInfoFragment
                val result = o as Resource<*>
                // Idle leaves the views as they are.
                when (result) {
                    is Resource.Loading -> fragment.binding.stateViewFlipper.setStateLoading(true)
                    is Resource.Success -> {
                        @Suppress("UNCHECKED_CAST")
                        val transactions = result.data as List<Nothing>
                        fragment.binding.stateViewFlipper.setStateData()
                        // An empty success still shows the data state but hides the transaction
                        // list.
                        fragment.binding.recyclerViewTransaction.visibility =
                            if (transactions.isNotEmpty()) View.VISIBLE else View.GONE
                        fragment.transactionAdapter.submitList(transactions)
                    }
                    is Resource.Failure -> {
                        fragment.binding.stateViewFlipper.setStateError(result.error)
                    }
                    is Resource.Idle -> Unit
                }
                Unit
            }
            7 -> {
                val fragment = owner as ChangePaymentFragment
                val type = o as PaymentType
                val viewModel = fragment.viewModel
                // Selection is by id: with types 1, 2, 3 and 2 chosen, only 2 ends up selected and
                // all others are cleared.
                val selectedId = type.id
                // Non-success states are rebuilt with the same contents, so only a loaded list
                // changes.
                viewModel.paymentTypesState.update { current ->
                    when (current) {
                        is Resource.Loading -> Resource.Loading(current.isLoading)
                        is Resource.Failure -> Resource.Failure(current.throwable, current.error)
                        is Resource.Success -> Resource.Success(
                            current.data.map { it.copy(isSelected = it.id == selectedId) }
                        )
                        is Resource.Idle -> Resource.Idle
                    }
                }
                Unit
            }
            else -> {
                val fragment = owner as StoresMapFragment
                val store = o as Store
                val viewModel = fragment.viewModel
                // requireArguments throws if the fragment has no arguments. The bottom navigation
                // stack is passed on to the store sheet together with the store id.
                val bottomNavigationStack = StoresMapFragmentArgs.fromBundle(fragment.requireArguments()).bottomNavigationStack
                viewModel.navigate(
                    NavigationCommand.ToCommand(ActionStoresFragmentStoreBottomFragment(store.storeId, bottomNavigationStack))
                )
                Unit
            }
        }
    }
}
