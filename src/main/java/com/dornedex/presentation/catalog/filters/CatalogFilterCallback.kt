/*
 * Packs a set of unrelated one-argument callbacks into one class whose behaviour is fixed by an
 * integer variant chosen at construction. Each call casts both the captured object and the
 * argument to the types its branch expects, so pairing a variant with the wrong objects fails with
 * a ClassCastException when invoked, not when built. Most branches act on a fragment, binding or
 * view model and return Unit. Variants 1 and 5 instead return a changed copy of an immutable state
 * object for the caller to use. The secondary constructor, like any variant above 10, ends up
 * unlocking a Mutex.
 */
package com.dornedex.presentation.catalog.filters

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.R
import com.dornedex.data.model.Sex
import com.dornedex.data.model.UserSize
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterType
import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.model.qr.QrCode
import com.dornedex.databinding.PlayerBinding
import com.dornedex.extensions.loadImage
import com.dornedex.extensions.setTextIfChanged
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.filters.warehouse.WarehouseFilterFragment
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyFormFragment
import com.dornedex.presentation.profile.ProfileToRateOrderGraphDirection
import com.dornedex.presentation.profile.ProfileViewModel
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import com.dornedex.presentation.profile.personaldata.aboutme.selectsize.SelectSizeViewModel
import com.dornedex.presentation.profile.personaldata.aboutme.selectsize.SelectUserSizeBottomFragment
import com.dornedex.presentation.qr.QrCodeBottomSheetFragment
import kotlinx.coroutines.sync.Mutex

/**
 * One-argument callback whose behaviour is selected by [variant]; [captured] holds the
 * object the chosen callback works on.
 */
class CatalogFilterCallback(
   val captured: Any?,
   val variant: Int
) : (Any?) -> Any? {

    /**
     * Sets the variant to 11, which no numbered branch matches, so invoking this instance always
     * takes the else branch and unlocks the given mutex.
     */
    constructor(mutex: Mutex, owner: Any?) : this(mutex as Any?, 11)

    /**
     * Callers of the side-effect variants get Unit back and should ignore it, while callers of
     * variants 1 and 5 must use the returned copy, because nothing is written back here.
     */
    override fun invoke(p: Any?): Any? {
        return when (variant) {
            0 -> {
                val fragment = captured as FilterFragment
                val filterType = p as FilterType
                // Focus moves to the root view before the price is cleared, so no child view keeps
                // focus.
                fragment.binding.root.requestFocus()
                // The lambda runs with the current filter value for filterType as its receiver, so
                // that value must be a FilterPrice or the cast inside throws.
                fragment.filterViewModel.updateSelectedFilterValue(filterType, {
                    (this as Filter.FilterPrice).copy(selectedPriceFrom = "", selectedPriceUntil = "")
                })
                Unit
            }

            1 -> {
                val priceFrom = captured as String
                val itemFilter = p as Filter.FilterPrice
                // toLongOrNull neither trims nor accepts overflow. "0150" becomes "150", while "
                // 150", "abc" or a number beyond Long.MAX_VALUE give null and leave the filter
                // unchanged. Only the lower bound is touched.
                val parsed = priceFrom.toLongOrNull()
                if (parsed != null) {
                    itemFilter.copy(
                        selectedPriceFrom = parsed.toString(),
                    )
                } else {
                    itemFilter
                }
            }

            2 -> {
                val fragment = captured as WarehouseFilterFragment
                val viewModel = fragment.warehouseViewModel
                // Navigation goes through the view model's navigate with a NavigationCommand
                // rather than the fragment's own navigation calls.
                viewModel.navigate(
                    NavigationCommand.ToCommand(
                        ActionOnlyNavDirections(R.id.action_warehouseFilterFragment_to_cityFilterFragment),
                    ),
                )
                Unit
            }

            3 -> {
                val fragment = captured as GiftCardFragment
                val errorMessage = p as String
                // A null argument fails the cast to String, so this branch can set an error text
                // but never clear one.
                fragment.binding.textInputLayoutCustomSum.setError(errorMessage)
                Unit
            }

            4 -> {
                val fragment = captured as GiftCardBuyFormFragment
                @Suppress("UNCHECKED_CAST")
                val paymentMethods = p as List<Nothing>
                fragment.paymentMethodsAdapter.submitList(paymentMethods)
                Unit
            }

            5 -> {
                val paymentType = captured as PaymentType
                val state = p as GiftCardOrderUiState
                // Only paymentId is replaced. Every other field of the order state is copied as it
                // is, and the caller has to publish the returned state.
                state.copy(paymentId = paymentType.id)
            }

            6 -> {
                val binding = captured as PlayerBinding
                binding.progress.visibility = View.GONE
                Unit
            }

            7 -> {
                val viewModel = captured as ProfileViewModel
                val result = p as Resource<*>
                // Only a Success carrying a non-null Order navigates, passing that order's id to
                // the rate-order direction. Loading, Failure, Idle and a null payload all do
                // nothing.
                when (result) {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success<*> -> {
                        val order = result.data as Order?
                        if (order != null) {
                            viewModel.navigate(
                                NavigationCommand.ToCommand(
                                    ProfileToRateOrderGraphDirection(order.id),
                                ),
                            )
                        }
                    }
                    is Resource.Idle -> Unit
                }
                Unit
            }

            8 -> {
                val fragment = captured as AboutMeFragment
                val result = p as Resource<*>
                // The flipper is updated for every result before the branch below, so loading and
                // failure states are still shown even though the field-filling code ignores them.
                fragment.binding.stateViewFlipper.setStateFromResult(result)
                when (result) {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success<*> -> {
                        val profile = result.data as Profile
                        val binding = fragment.binding

                        // Name, surname and email go through setTextIfChanged, while phone,
                        // birthday, sex and both sizes are assigned unconditionally on every
                        // Success.
                        binding.editTextName.setTextIfChanged(profile.firstNameOrEmpty())
                        binding.editTextSurname.setTextIfChanged(profile.lastName.orEmpty())
                        // A null or blank phone sets the text to null. Any other value is passed
                        // through the fragment's formatter.
                        binding.textViewPhoneNumber.text = profile.phone?.takeIf { it.isNotBlank() }
                            ?.let { fragment.phoneFormatter.format(it) }
                        binding.editTextEmail.setTextIfChanged(profile.email.orEmpty())
                        binding.editTextBirthday.setText(profile.birthday?.let { fragment.dateFormat.format(it.date) })
                        binding.editTextSex.setText(when (profile.sex) {
                            Sex.FEMALE -> fragment.getString(R.string.sex_female)
                            Sex.MALE -> fragment.getString(R.string.sex_male)
                            else ->
                                fragment.getString(
                                    R.string.personal_data_not_set,
                                )
                        })
                        // A null or blank size, for example "  ", shows the not-set string
                        // instead. Shoe size below follows the same rule.
                        binding.editTextDressSize.setText(profile.dressSize?.takeIf { it.isNotBlank() }
                            ?: fragment.getString(
                                R.string.personal_data_not_set,
                            ))
                        binding.editTextBootsSize.setText(profile.shoesSize?.takeIf { it.isNotBlank() }
                            ?: fragment.getString(
                                R.string.personal_data_not_set,
                            ))
                    }
                    is Resource.Idle -> Unit
                }
                Unit
            }

            9 -> {
                val fragment = captured as SelectUserSizeBottomFragment
                val userSize = p as UserSize
                val viewModel = fragment.viewModel
                val sizesFlow = viewModel.mutableSizes
                // Toggles the selection of the size with the same name, retrying until the update lands.
                while (true) {
                    val sizes = sizesFlow.value
                    // Every entry whose name matches flips its isSelected flag. For example, [S
                    // false, M true] with M tapped becomes [S false, M false], and an unknown name
                    // leaves an equal list.
                    val updatedSizes = sizes.map {
                        if (it.name == userSize.name) {
                            UserSize(it.name, !it.isSelected)
                        } else {
                            it
                        }
                    }
                    // If another writer replaced the list between the read and this call,
                    // compareAndSet fails and the loop recomputes from the fresh value, so no
                    // concurrent toggle is lost.
                    if (sizesFlow.compareAndSet(sizes, updatedSizes)) {
                        break
                    }
                }
                Unit
            }

            10 -> {
                val fragment = captured as QrCodeBottomSheetFragment
                val result = p as Resource<*>
                when (result) {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success<*> -> {
                        val qrCode = result.data as QrCode
                        // The QR image is loaded from the link in the successful payload.
                        fragment.binding.imageViewQr.loadImage(qrCode.qrLink)
                    }
                    is Resource.Idle -> Unit
                }
                // The two checks run in sequence on the same result. A failure clears the image and
                // shows the error message.
                when (result) {
                    is Resource.Loading -> Unit
                    is Resource.Failure -> {
                        val error = result.error
                        fragment.binding.imageViewQr.loadImage(null)
                        fragment.showMessage(-1, error.message)
                    }
                    is Resource.Success<*>, is Resource.Idle -> Unit
                }
                Unit
            }

            else -> {
                val mutex = captured as Mutex
                // kotlinx Mutex.unlock throws IllegalStateException when the mutex is not locked,
                // so this variant must only run after a matching lock.
                mutex.unlock(null)
                Unit
            }
        }
    }
}
