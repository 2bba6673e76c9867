/*
 * Each instance pairs a receiver with a selector integer, and calling it with one argument casts
 * both to the types the selected branch expects and then runs that branch. The branches cover
 * Firebase heartbeat clean-up, recovery from DataStore corruption, analytics parameters, push
 * token hand-off, copies of filter and stock state, form error display, navigation and a shopping
 * cart marketing banner. Branches share no state, and a receiver or argument of the wrong type
 * fails with ClassCastException at its cast. Most branches return Unit, while the filter and stock
 * branches return new copies, the corruption branch returns empty preferences and kind 0 returns
 * null.
 */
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
import androidx.datastore.preferences.core.emptyPreferences
import androidx.navigation.navOptions
import cloud.mindbox.mindbox_firebase.MindboxFirebase
import com.google.firebase.analytics.ParametersBuilder
import com.dornedex.ActionGlobalProductGraph
import com.dornedex.R
import com.dornedex.data.model.MarketingMessage
import com.dornedex.data.model.QAItem
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.analytics.product.ProductFullInfoAnalytic
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterSortProperty
import com.dornedex.data.model.giftcard.order.GiftCardOrderError
import com.dornedex.data.model.giftcard.order.GiftCardValidationErrorType
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.stock.ProductCity
import com.dornedex.data.model.product.stock.ProductStockUiState
import com.dornedex.data.model.profile.ProfileValidationError
import com.dornedex.databinding.FragmentShoppingCartBinding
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

    override operator fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 16 falls to the last branch, which treats the receiver as a
        // StoriesFragment.
        return when (kind) {
            0 -> {
                // The served firebase-common keeps heartbeats in SharedPreferences: its own
                // clean-up keeps only today's date in each stored set and recounts them.
                val storage = target as HeartBeatInfoStorage
                storage.postHeartBeatCleanUp()
                null
            }

            1 -> {
                // An argument that is not a CorruptionException throws ClassCastException here,
                // before anything is logged.
                val ex = p1 as CorruptionException
                SentryLogcatAdapter.e("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                // The corruption is logged and empty session data are returned instead of the
                // exception being rethrown (the served firebase-sessions keeps them in Preferences).
                emptyPreferences()
            }

            2 -> {
                val analytic = target as ProductFullListAnalytic
                val builder = p1 as ParametersBuilder
                // The mapper is made the receiver so its toItemsBundle extension is in scope for
                // the analytic's items, and the value it returns is then called with the builder
                // to fill in the parameters.
                with(ProductFullInfoAnalytic.ProductFullInfoMapper) { analytic.items.toItemsBundle() }.invoke(builder)
                Unit
            }

            3 -> {
                val initializer = target as FirebaseInstanceIdInitializer
                // A null, empty or whitespace-only token such as "  " is skipped, so the
                // notification manager only receives tokens that have visible characters.
                val token = p1 as String?
                if (token != null && !token.isBlank()) {
                    initializer.notificationManager.handleNewToken(token, MindboxFirebase)
                }
                Unit
            }

            4 -> {
                val property = target as FilterSortProperty
                val sortFilter = p1 as Filter.FilterSort
                // Exactly the entries whose type equals the chosen property's type become selected
                // and all others are cleared, so types A, B, C with property B give false, true,
                // false; entries sharing that type are all selected, and with no match none is.
                val properties = sortFilter.list.map {
                    it.copy(isSelected = it.type == property.type)
                }
                // The incoming filter is left unchanged, and the caller receives a new FilterSort
                // holding the rebuilt list.
                sortFilter.copy(list = properties)
            }

            5 -> {
                val fragment = target as GiftCardFragment
                val url = p1 as String
                // The URL is passed on unchecked inside a Chrome tab command, which the view model
                // routes.
                fragment.viewModel.navigate(NavigationCommand.ChromeTabCommand(url))
                Unit
            }

            6 -> {
                val fragment = target as GiftCardBuyFormFragment
                @Suppress("UNCHECKED_CAST")
                val errorList = p1 as List<GiftCardOrderError>
                // Turning error display off clears the message field's old error, and setting a
                // MESSAGE error in the loop turns it back on; the other layouts are not reset
                // here.
                fragment.binding.textInputLayoutMessage.isErrorEnabled = false
                // When two errors share a type, the later message wins because each assignment
                // replaces that field's error.
                for (error in errorList) {
                    val binding = fragment.binding
                    val message = error.message
                    // Each error goes to the field of its type; types whose field this form does
                    // not lay out are left to the form's own observers.
                    when (error.errorType) {
                        GiftCardValidationErrorType.RECIPIENT_NAME -> binding.textInputLayoutRecipientName.error = message
                        GiftCardValidationErrorType.SENDER_NAME -> binding.textInputLayoutSenderName.error = message
                        GiftCardValidationErrorType.MESSAGE -> binding.textInputLayoutMessage.error = message
                        GiftCardValidationErrorType.DATE -> binding.textInputLayoutDate.error = message
                        GiftCardValidationErrorType.TIME -> binding.textInputLayoutTime.error = message
                        else -> Unit
                    }
                }
                Unit
            }

            7 -> {
                val fragment = target as CatalogSearchFragment
                val result = p1 as Resource<*>
                // Only a failure has a visible effect, a snackbar with -1 and the error's message;
                // loading, success and idle do nothing.
                when (result) {
                    is Resource.Loading -> Unit
                    is Resource.Failure -> fragment.showSnackbar(-1, result.error.message)
                    is Resource.Success, is Resource.Idle -> Unit
                }
                Unit
            }

            8 -> {
                val fragment = target as LandingFragment
                val product = p1 as ProductShort
                val viewModel = fragment.viewModel
                val bottomNavigationStack = fragment.navArgs.bottomNavigationStack
                // A product without images gets an empty preview URL rather than null.
                val previewUrl = product.images.firstOrNull()?.url ?: ""
                // The empty string and 0L are always passed as the third and fourth direction
                // arguments.
                val direction = ActionGlobalProductGraph(product.id, bottomNavigationStack, "", 0L, previewUrl)
                viewModel.navigate(NavigationCommand.ToCommand(direction))
                Unit
            }

            9 -> {
                val activity = target as MainActivity
                // A null result leaves navigation untouched and the branch returns Unit.
                val uri = p1 as DeepLinksManager.ResultUri?
                if (uri == null) {
                    Unit
                } else {
                    val navController = activity.navController
                    val bundle = Bundle()
                    // The check is made on the ResultUri class and not on the value, so every call
                    // takes the same branch; if the class is neither Parcelable nor Serializable,
                    // the bundle goes out with no uri entry.
                    if (Parcelable::class.java.isAssignableFrom(DeepLinksManager.ResultUri::class.java)) {
                        bundle.putParcelable("uri", uri as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(DeepLinksManager.ResultUri::class.java)) {
                        bundle.putSerializable("uri", uri as Serializable)
                    }
                    // popUpTo with inclusive set removes any existing splash graph entry and
                    // everything above it before the new one is pushed, so repeated deep links do
                    // not stack splash screens.
                    navController.navigate(R.id.splash_graph, bundle, navOptions { popUpTo(R.id.splash_graph) { inclusive = true } })
                    Unit
                }
            }

            10 -> {
                val fragment = target as SavedAddressesBottomFragment
                val address = p1 as Address
                fragment.viewModel.setSelectedAddress(address)
                Unit
            }

            11 -> {
                val resource = target as Resource<*>
                // Only citiesResult is replaced in the copy, and the cast of the resource to a
                // list of cities is not checked at runtime.
                val state = p1 as ProductStockUiState
                @Suppress("UNCHECKED_CAST")
                state.copy(citiesResult = resource as Resource<List<ProductCity>>)
            }

            12 -> {
                val fragment = target as GiftCardProfileFragment
                val result = p1 as Resource<*>
                // A failure shows the error state with no message and loading shows the loading
                // state; success and idle leave the flipper as it was.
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
                // The detail screen receives the tapped item's id and the category currently
                // selected in the view model, along with the bottom navigation stack from the
                // fragment's arguments.
                val direction = ActionFaqCategoriesFragmentToFaqDetailFragment(
                    bottomNavigationStack,
                    item.id,
                    viewModel.selectedCategoryId
                )
                viewModel.navigate(NavigationCommand.ToCommand(direction))
                Unit
            }

            14 -> {
                // This version's rate-order sheet lays out no list for the result.
                target as RateOrderBottomDialog
                // Both casts still run, so a receiver or argument of the wrong type throws even
                // though nothing else happens.
                p1 as Resource<*>
                Unit
            }

            15 -> {
                val fragment = target as AboutMeFragment
                @Suppress("UNCHECKED_CAST")
                val errorList = p1 as List<ProfileValidationError>
                val binding = fragment.binding
                for (error in errorList) {
                    val message = error.message
                    // The error type is matched by ordinal, so its first three constants map to
                    // name, surname and email in declaration order; any later constant throws
                    // NoWhenBranchMatchedException, and reordering the enum would send messages to
                    // the wrong field.
                    when (error.errorType.ordinal) {
                        0 -> binding.editTextName.error = message
                        1 -> binding.editTextSurname.error = message
                        2 -> binding.editTextEmail.error = message
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }

            16 -> {
                val binding = target as FragmentShoppingCartBinding
                val message = p1 as MarketingMessage
                val textView = binding.textViewMarketingMessage
                val text = message.text
                val backgroundColor = message.colorBackground
                val textColor = message.colorText
                // Visibility follows the raw text before the HTML is parsed, so a text made only
                // of whitespace hides the view.
                textView.visibility = if (!text.isBlank()) View.VISIBLE else View.GONE
                // FROM_HTML_MODE_LEGACY together with LinkMovementMethod lets anchor tags in the
                // message be tapped.
                textView.text = Html.fromHtml(message.text, Html.FROM_HTML_MODE_LEGACY)
                textView.movementMethod = LinkMovementMethod.getInstance()
                val link = message.link
                // The view is enabled only when a link with visible characters is present, and a
                // null link counts as blank.
                binding.textViewMarketingMessage.isEnabled = !link.isNullOrBlank()
                // A blank colour string keeps the current colour, while a non-blank one must be a
                // form Color.parseColor accepts, such as #RRGGBB, or it throws
                // IllegalArgumentException.
                if (!textColor.isBlank()) {
                    textView.setTextColor(Color.parseColor(textColor))
                }
                if (!backgroundColor.isBlank()) {
                    textView.setBackgroundColor(Color.parseColor(backgroundColor))
                }
                Unit
            }

            else -> {
                // This version's story viewer keeps no last position or scroll event to clear.
                target as StoriesFragment
                // A null argument passes this cast, but any non-null value that is not an Int
                // throws.
                p1 as Int?
                Unit
            }
        }
    }
}
