package com.google.firebase.heartbeatinfo

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.J
import androidx.navigation.navOptions
import cloud.mindbox.mindbox_firebase.a_2
import com.google.firebase.analytics.b_2
import com.google.firebase.sessions.E
import com.google.firebase.sessions.F
import com.dornedex.ActionGlobalProductGraph
import com.dornedex.R
import com.dornedex.data.model.MarketingMessage
import com.dornedex.data.model.QAItem
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic
import com.dornedex.data.model.base.ErrorState
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterSortProperty
import com.dornedex.data.model.giftcard.order.GiftCardCheckResult
import com.dornedex.data.model.giftcard.order.GiftCardValidationError
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.stock.ProductStockUiState
import com.dornedex.data.model.profile.ValidationError
import com.dornedex.databinding.FragmentShoppingCartBinding
import com.dornedex.extensions.openUrl
import com.dornedex.managers.DeepLinksManager
import com.dornedex.mobileservices.FirebaseInstanceIdInitializer
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyFormFragment
import com.dornedex.presentation.catalog.search.CatalogSearchFragment
import com.dornedex.presentation.landing.LandingFragment
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.presentation.order.address.saved.SavedAddressesBottomFragment
import com.dornedex.presentation.profile.certificate.GiftCardProfileFragment
import com.dornedex.presentation.profile.faq.categories.ActionFaqCategoriesFragmentToFaqDetailFragment
import com.dornedex.presentation.profile.faq.categories.FaqCategoriesFragment
import com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderBottomDialog
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import com.dornedex.presentation.stories.StoriesFragment
import io.sentry.android.core.SentryLogcatAdapter
import java.io.Serializable
import java.util.Collections

// Several merged callbacks in one class; [kind] selects which one runs on [target].
class g(val target: Any, val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch casts target and p1 to the types its kind expects, so a mismatched pair throws
     * ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val storage = target as i
                val preferences = p1 as MutablePreferences
                val countKey = i.c
                var count = 0L
                // Keep only today's date in each stored date set and drop the other sets.
                for ((key, value) in preferences.asMap()) {
                    if (value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val datesKey = key as Preferences.Key<Set<String>>
                        // The current time is read again for each set rather than once before the
                        // loop.
                        val today = storage.b(System.currentTimeMillis())
                        if (value.contains(today)) {
                            // For example, {d1, today} becomes an unmodifiable {today} and counts
                            // once. A set without today is removed instead.
                            preferences[datesKey] = Collections.unmodifiableSet(hashSetOf(today))
                            count += 1L
                            continue
                        }
                        preferences.remove(datesKey)
                    }
                }
                // The count equals the number of sets that still hold today. When it is zero, the
                // key is removed instead of being stored as 0.
                if (count == 0L) {
                    preferences.remove(countKey)
                } else {
                    preferences[countKey] = count
                }
                null
            }

            1 -> {
                val owner = target as F
                val ex = p1 as CorruptionException
                SentryLogcatAdapter.e("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                // The corruption is logged and a new E is returned instead of the exception being
                // rethrown.
                E(owner.a.a(null), null, null)
            }

            2 -> {
                val analytic = target as ProductFullListAnalytic
                val builder = p1 as b_2
                val bundles = analytic.items.map { item ->
                    val categories = item.category.names ?: emptyList()
                    // Missing category levels become "", so every bundle has all three category
                    // keys. For example, names ["Shoes"] give "Shoes", "" and "".
                    bundleOf(
                        "item_id" to item.id,
                        "item_name" to item.name,
                        "item_variant" to item.variant,
                        "price" to item.price,
                        "item_brand" to item.brand,
                        "affiliation" to item.affiliation,
                        "item_list_name" to item.listName,
                        "item_category" to (categories.getOrNull(0) ?: ""),
                        "item_category2" to (categories.getOrNull(1) ?: ""),
                        "item_category3" to (categories.getOrNull(2) ?: "")
                    )
                }
                builder.c(bundles.toTypedArray())
                Unit
            }

            3 -> {
                val initializer = target as FirebaseInstanceIdInitializer
                val token = p1 as String?
                if (token != null && !token.isBlank()) {
                    initializer.notificationManager.updateToken(token, a_2.b)
                }
                Unit
            }

            4 -> {
                val property = target as FilterSortProperty
                val sortFilter = p1 as Filter.FilterSort
                val properties = sortFilter.properties.map {
                    // Only properties whose id equals the chosen property's id are selected, and
                    // all others are cleared. If no id matches, nothing stays selected.
                    it.copy(isSelected = it.id == property.id)
                }
                sortFilter.copy(properties = properties)
            }

            5 -> {
                val fragment = target as GiftCardFragment
                val url = p1 as String
                fragment.activity?.openUrl(url)
                Unit
            }

            6 -> {
                val fragment = target as GiftCardBuyFormFragment
                @Suppress("UNCHECKED_CAST")
                val errorList = p1 as List<GiftCardValidationError>
                // Only the message field's error is cleared before the list is applied. The other
                // fields keep whatever error they already had.
                fragment.binding.messageInputLayout.isErrorEnabled = false
                for (error in errorList) {
                    val binding = fragment.binding
                    val message = error.message
                    // Each error is routed by the ordinal of its type, so reordering that enum's
                    // constants changes which field shows each error. Types 3 and 4 both go to the
                    // recipient contact field, and an ordinal above 9 throws.
                    when (error.type.ordinal) {
                        0 -> if (!message.isNullOrEmpty()) {
                            binding.amountInputLayout.error = message
                        } else {
                            // An amount error without text still marks the field as invalid.
                            binding.amountInputLayout.setErrorWithoutMessage(true)
                        }
                        1 -> binding.termsInputLayout.setErrorWithoutMessage(true)
                        2 -> binding.recipientNameInputLayout.error = message
                        3, 4 -> binding.recipientContactInputLayout.error = message
                        5 -> binding.senderNameInputLayout.error = message
                        6 -> binding.senderEmailInputLayout.error = message
                        7 -> binding.messageInputLayout.error = message
                        8 -> binding.deliveryDateInputLayout.error = message
                        9 -> binding.recipientPhoneInputLayout.error = message
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }

            7 -> {
                val fragment = target as CatalogSearchFragment
                val result = p1 as Resource<*>
                // Only errors are shown here. Loading, success and empty results change nothing.
                when (result) {
                    is Resource.Loading -> Unit
                    is Resource.Failure -> fragment.showError(-1, result.apiError.errorMessage())
                    is Resource.Success, is Resource.Idle -> Unit
                }
                Unit
            }

            8 -> {
                val fragment = target as LandingFragment
                val product = p1 as ProductShort
                val viewModel = fragment.viewModel
                val bottomNavigationStack = fragment.args.bottomNavigationStack
                // A product without images gets an empty preview URL.
                val previewUrl = product.images.firstOrNull()?.url ?: ""
                val direction = ActionGlobalProductGraph(product.id, bottomNavigationStack, "", 0L, previewUrl)
                viewModel.navigate(NavigationCommand.To(direction))
                Unit
            }

            9 -> {
                val activity = target as MainActivity
                val uri = p1 as DeepLinksManager.ResultUri?
                if (uri == null) {
                    Unit
                } else {
                    val navController = activity.navController
                    val bundle = Bundle()
                    // The check uses the declared class, not the instance. The result is stored
                    // under "uri" as Parcelable or Serializable, and if it is neither, the bundle
                    // is sent without it.
                    if (Parcelable::class.java.isAssignableFrom(DeepLinksManager.ResultUri::class.java)) {
                        bundle.putParcelable("uri", uri as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(DeepLinksManager.ResultUri::class.java)) {
                        bundle.putSerializable("uri", uri as Serializable)
                    }
                    navController.navigate(R.id.splash_graph, bundle, navOptions(J(5)))
                    Unit
                }
            }

            10 -> {
                val fragment = target as SavedAddressesBottomFragment
                val address = p1 as Address
                fragment.deliveryAddressViewModel.selectAddress(address)
                Unit
            }

            11 -> {
                val resource = target as Resource<*>
                val state = p1 as ProductStockUiState
                // Only the stock resource is replaced. The other state fields are copied
                // unchanged.
                state.copy(stockResource = resource)
            }

            12 -> {
                val fragment = target as GiftCardProfileFragment
                val result = p1 as Resource<*>
                if (result is Resource.Success) {
                    val checkResult = result.data as GiftCardCheckResult
                    // A success with an empty message leaves the state view unchanged.
                    if (checkResult.message.length > 0) {
                        val stateViewFlipper = fragment.binding.stateViewFlipper
                        val buttonText = fragment.getString(R.string.go_to_catalog)
                        stateViewFlipper.setStateError(ErrorState(1, "", checkResult.message, buttonText, 1))
                    }
                }
                if (result is Resource.Failure) {
                    fragment.binding.stateViewFlipper.setStateError(null)
                }
                if (result is Resource.Loading) {
                    fragment.binding.stateViewFlipper.setStateLoading(true)
                }
                Unit
            }

            13 -> {
                val fragment = target as FaqCategoriesFragment
                val item = p1 as QAItem
                val viewModel = fragment.viewModel
                val bottomNavigationStack = fragment.args.bottomNavigationStack
                val direction = ActionFaqCategoriesFragmentToFaqDetailFragment(
                    bottomNavigationStack,
                    item.id,
                    viewModel.categoryId
                )
                viewModel.navigate(NavigationCommand.To(direction))
                Unit
            }

            14 -> {
                val dialog = target as RateOrderBottomDialog
                val result = p1 as Resource<*>
                if (result is Resource.Loading) {
                    dialog.binding.stateViewFlipper.setStateLoading(true)
                } else if (result is Resource.Failure) {
                    // The list is submitted only when the rewrapped resource carries data.
                    // Otherwise the adapter keeps its current list.
                    val mapped = Resource.error<Any>(result.error)
                    dialog.binding.stateViewFlipper.setStateData()
                    @Suppress("UNCHECKED_CAST")
                    val list = mapped.data as List<Nothing>?
                    if (list != null) {
                        dialog.adapter.submitList(list)
                    }
                } else if (result is Resource.Success) {
                    val mapped = Resource.success(result.data)
                    dialog.binding.stateViewFlipper.setStateData()
                    @Suppress("UNCHECKED_CAST")
                    val list = mapped.data as List<Nothing>?
                    if (list != null) {
                        dialog.adapter.submitList(list)
                    }
                }
                Unit
            }

            15 -> {
                val fragment = target as AboutMeFragment
                @Suppress("UNCHECKED_CAST")
                val errorList = p1 as List<ValidationError>
                val binding = fragment.binding
                for (error in errorList) {
                    val message = error.message
                    // Only ordinals 0 to 2 are handled. Any other type throws.
                    when (error.type.ordinal) {
                        0 -> binding.firstNameInputLayout.error = message
                        1 -> binding.lastNameInputLayout.error = message
                        2 -> binding.emailInputLayout.error = message
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }

            16 -> {
                val binding = target as FragmentShoppingCartBinding
                val message = p1 as MarketingMessage
                val textView = binding.marketingMessageTextView
                val text = message.text
                val backgroundColor = message.backgroundColor
                val textColor = message.textColor
                // Blank text hides the view, but the text, movement method and enabled state are
                // still applied.
                textView.visibility = if (!text.isBlank()) View.VISIBLE else View.GONE
                textView.text = Html.fromHtml(message.text, Html.FROM_HTML_MODE_LEGACY)
                textView.movementMethod = LinkMovementMethod.getInstance()
                val link = message.link
                // The view is enabled only when a non-blank link is present.
                binding.marketingMessageTextView.isEnabled = !link.isNullOrBlank()
                // Color.parseColor throws IllegalArgumentException on unparseable strings. Blank
                // values are skipped, so the default colors remain.
                if (!textColor.isBlank()) {
                    textView.setTextColor(Color.parseColor(textColor))
                }
                if (!backgroundColor.isBlank()) {
                    textView.setBackgroundColor(Color.parseColor(backgroundColor))
                }
                Unit
            }

            else -> {
                val fragment = target as StoriesFragment
                val position = p1 as Int?
                val viewModel = fragment.viewModel
                val lastPosition = viewModel.lastPosition
                // The scroll event is cleared only when the reported position equals lastPosition.
                // A null position does nothing.
                if (position != null && position == lastPosition) {
                    viewModel.scrollEvent.value = null
                }
                Unit
            }
        }
    }
}
