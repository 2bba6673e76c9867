/*
 * Dispatches one-argument callbacks for several screens. The constructor's a picks a branch, b is
 * cast to the screen, view model or deep link that branch needs, and the argument is cast to the
 * value that branch expects. Branch 0 yields a Boolean and every other branch yields Unit. Several
 * branches take a Resource and act on Success, and the size sheet also shows a Failure's message.
 * A receiver or argument of the wrong type throws ClassCastException at the cast.
 */
package androidx.navigation.internal

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavDeepLink
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.dornedex.ActionGlobalProductGraph
import com.dornedex.R
import com.dornedex.data.model.Notification
import com.dornedex.data.model.ProductRating
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.ReasonGroup
import com.dornedex.data.model.order.OrderType
import com.dornedex.data.model.product.ProductActionType
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.stories.Story
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.filters.FilterViewModel
import com.dornedex.presentation.catalog.search.CatalogSearchFragment
import com.dornedex.presentation.debug.DebugFragment
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.presentation.notifications.NotificationsFragment
import com.dornedex.presentation.productsize.SelectSizeBottomFragment
import com.dornedex.presentation.profile.feedbacks.FeedbacksFragment
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.ReturnReasonsFragment
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.adapter.ReasonGroupAdapter
import com.dornedex.presentation.profile.stores.cities.ActionCitiesFragmentToStoresFragment
import com.dornedex.presentation.profile.stores.cities.CitiesFragment
import com.dornedex.presentation.stories.StoriesListFragment
import com.dornedex.presentation.views.BottomSheetHolder

// Callbacks selected by [a]; [b] is the captured receiver of the chosen callback.
class o(@JvmField val b: Any?, @JvmField val a: Int) : (Any?) -> Any? {

    /**
     * Only the else branch catches values of a outside 0 to 8, so a value such as 9 or -1 is
     * handled as a stories result.
     */
    override fun invoke(arg: Any?): Any? {
        return when (a) {
            0 -> {
                deepLinkMatches(b as NavDeepLink, arg as String)
            }
            1 -> {
                val viewModel = b as FilterViewModel
                // Loading, Failure and Idle do nothing here; a Success must carry an Order, and
                // any other payload throws at the cast.
                when (val result = arg as Resource<*>) {
                    is Resource.Loading, is Resource.Failure -> {}
                    is Resource.Success<*> -> viewModel.showRateOrder(result.data as Order)
                    is Resource.Idle -> {}
                }
                Unit
            }
            2 -> {
                val fragment = b as CatalogSearchFragment
                val product = arg as ProductShort
                val viewModel = fragment.searchViewModel
                // The stack from the fragment's navigation arguments is passed on unchanged to the
                // product graph action.
                val bottomNavigationStack = fragment.navArgs.bottomNavigationStack
                // A product without preview images passes an empty preview URL.
                val previewUrl = product.preview.firstOrNull()?.url ?: ""
                // The action gets an empty string and 0L in its third and fourth places, so only
                // the id, the stack and the preview URL come from the tapped product.
                viewModel.navigate(
                    NavigationCommand.ToCommand(
                        ActionGlobalProductGraph(product.id, bottomNavigationStack, "", 0L, previewUrl)
                    )
                )
                Unit
            }
            3 -> {
                debugAction(b as DebugFragment, arg as Unit)
                Unit
            }
            4 -> {
                notificationClick(b as NotificationsFragment, arg as Notification)
            }
            5 -> {
                selectSizeResult(b as SelectSizeBottomFragment, arg as Resource<*>)
            }
            6 -> {
                observeRating(b as FeedbacksFragment, arg as Resource<*>)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                showReasonsDialog(b as ReturnReasonsFragment, arg as List<ReasonGroup>)
            }
            8 -> {
                val fragment = b as CitiesFragment
                val storeId = arg as Int
                val viewModel = fragment.viewModel
                val navStack = fragment.navArgs.bottomNavigationStack
                // The Int argument becomes the store id of the action, next to the stack read from
                // the fragment's arguments.
                viewModel.navigate(NavigationCommand.ToCommand(ActionCitiesFragmentToStoresFragment(navStack, storeId)))
                Unit
            }
            else -> {
                storiesResult(b as StoriesListFragment, arg as Resource<*>)
            }
        }
    }

    private fun deepLinkMatches(deepLink: NavDeepLink, schemeSpecificPart: String): Boolean {
        // True only when the string is absent from the link's argument names, so a hit yields false.
        return !linkArgumentNames(deepLink).contains(schemeSpecificPart)
    }

    // Restarts the app in a fresh task and ends the current process.
    private fun debugAction(fragment: DebugFragment, stub: Unit): Unit {
        // NEW_TASK with CLEAR_TASK clears the current task before MainActivity starts, and exit(0)
        // then ends this process, so nothing held in memory carries over to the new launch.
        val context = fragment.requireContext()
        val intent = Intent(fragment.requireContext(), MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        Runtime.getRuntime().exit(0)
    }

    private fun notificationClick(fragment: NotificationsFragment, notification: Notification): Unit {
        // The push link is parsed into the VIEW intent's data, and from_push_list is put as true.
        // SINGLE_TOP lets a MainActivity already on top receive the intent instead of a new
        // instance being created.
        val intent = Intent(fragment.requireContext(), MainActivity::class.java).apply {
            action = "android.intent.action.VIEW"
            data = Uri.parse(notification.pushLink)
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("from_push_list", true)
        }
        fragment.startActivity(intent)
    }

    private fun selectSizeResult(fragment: SelectSizeBottomFragment, result: Resource<*>): Unit {
        // This version's size sheet has no state view: the result is branched on at once.
        when (result) {
            is Resource.Loading, is Resource.Failure -> {}
            is Resource.Success<*> -> {
                // A Success must carry a Pair of OrderType and item list. For example, ORDER maps
                // to ADD_TO_CART, and the items go into the bundle under
                // select_size_cart_items_value.
                val (orderType, items) = result.data as Pair<OrderType, List<*>>
                val action: ProductActionType? = when (orderType) {
                    OrderType.PREORDER -> ProductActionType.MAKE_PREORDER
                    OrderType.CLICK_COLLECT -> ProductActionType.MAKE_OFFLINE_SHIPMENT
                    OrderType.ORDER -> ProductActionType.ADD_TO_CART
                    // A certificate produces no action, so the bundle carries a null action value.
                    OrderType.CERTIFICATE -> null
                }
                val resultBundle = bundleOf(
                    "select_size_action_value" to action,
                    "select_size_cart_items_value" to items
                )
                // The result is set before dismissNow, so a listener for select_size_request_key
                // receives it; dismissNow removes the sheet at once rather than on a later frame.
                fragment.setFragmentResult("select_size_request_key", resultBundle)
                fragment.dismissNow()
            }
            is Resource.Idle -> {}
        }
        // A second pass over the same result shows a Failure's error message, passing -1 as the
        // first argument of showMessage; Loading, Success and Idle show nothing.
        when (result) {
            is Resource.Loading -> {}
            is Resource.Failure -> fragment.showMessage(-1, result.error.message)
            is Resource.Success<*>, is Resource.Idle -> {}
        }
    }

    private fun observeRating(fragment: FeedbacksFragment, result: Resource<*>): Unit {
        when (result) {
            is Resource.Loading, is Resource.Failure -> {}
            is Resource.Success<*> -> {
                val rating = result.data as ProductRating
                // This version's feedbacks screen has no rating header: the rating goes under the
                // toolbar title.
                fragment.binding.toolbarFeedbacks.subtitle = rating.rating.toString()
            }
            is Resource.Idle -> {}
        }
    }

    private fun showReasonsDialog(fragment: ReturnReasonsFragment, reasons: List<ReasonGroup>): Unit {
        val context = fragment.requireContext()
        // Click handlers reach the dialog through the holder.
        val dialogHolder: BottomSheetHolder = BottomSheetHolder.BottomSheetHolderDefault()
        val dialog = BottomSheetDialog(
            context,
            R.style.CustomBottomSheetDialogTheme
        )
        // The holder is filled before the adapter and close listener are created, so both dismiss
        // this dialog.
        dialogHolder.bottomSheet = dialog
        dialog.setContentView(R.layout.view_recycler_dialog)
        // A transparent window background means only the card drawn by the layout is visible
        // behind the content.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // findViewById on a dialog can return null, so the views below are used through safe
        // calls, and a missing view is skipped.
        val cardView = dialog.findViewById<MaterialCardView>(R.id.cardViewCustomDialog)
        val recycler = dialog.findViewById<RecyclerView>(R.id.recyclerViewReasons)
        val closeButton = dialog.findViewById<ImageView>(R.id.imageViewClose)
        val adapter = ReasonGroupAdapter(reasons) { reason ->
            dialogHolder.bottomSheet.dismiss()
            // The chosen group's reasons load, none of them chosen yet.
            fragment.viewModel.selectedProduct = reason
            fragment.viewModel.setReasons(reason, -1)
        }
        recycler?.adapter = adapter
        closeButton?.setOnClickListener { dialogHolder.bottomSheet.dismiss() }
        cardView?.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes pixels, so the card gets 16 px at the left and right and 44 px at
            // the bottom at any screen density.
            params.setMargins(16, 0, 16, 44)
            it.layoutParams = params
        }
        dialog.show()
    }

    /**
     * The cast to Resource<List<Story>> checks only that result is a Resource; the element type of
     * the list is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun storiesResult(fragment: StoriesListFragment, result: Resource<*>): Unit =
        fragment.renderStoryList(result as Resource<List<Story>>)
}
