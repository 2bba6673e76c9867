/*
 * Runs an order-return flow. It loads an order, lets the user toggle which items to return, and
 * then steps through the chosen items one at a time so a reason can be picked for each. At the end
 * it either navigates on with the collected items or submits the return itself. The shared state
 * is selectedItemList, which changeSelectedItems fills and nextItem walks, plus returnQuantities,
 * which maps each chosen item to its reason code. loadReturnStatusReasons must run before nextItem
 * and setReasons, because it resets the position and creates a map entry for every chosen item.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornedex.data.model.Reason
import com.dornedex.data.model.ReasonGroup
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.order.ItemOrder
import com.dornedex.data.model.order.Order
import com.dornedex.data.remote.request.ReturnItem
import com.dornedex.data.remote.request.ReturnRequest
import com.dornedex.domain.repository.GiftCardRepository2
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.ReturnReasonsPlaceholder
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.ReturnReasonsToRequisitesAction

class ReturnSelectionViewModel(
    private val orderRepository: GiftCardRepository2,
    destinations: ReturnSelectionPlaceholder,
    private val reasonsDestinations: ReturnReasonsPlaceholder
) :
    BaseViewModel() {

    /**
     * Holds the loaded order, and nextItem reads its isBankDataRequired flag to choose how the
     * flow ends.
     */
    val mutableOrder = MutableLiveData<Resource<Order?>>()
    val order: LiveData<Resource<Order?>> = mutableOrder

    val mutableSelectedItems = MutableLiveData(emptyList<ItemOrder>())
    val selectedItems: LiveData<List<ItemOrder>> = mutableSelectedItems

    /**
     * Holds the item being asked about, its 1-based position and the number of chosen items. For
     * example, (item, 2, 3) is the second of three.
     */
    val mutableCurrentItem = MutableLiveData<Triple<ItemOrder, Int, Int>>()
    val currentItem: LiveData<Triple<ItemOrder, Int, Int>> = mutableCurrentItem

    private val mutableReasonGroups = MutableLiveData<List<ReasonGroup>>()
    val reasonGroups: LiveData<List<ReasonGroup>> = mutableReasonGroups

    private val mutableReasons = MutableLiveData<Resource<List<Reason>?>>()
    val reasons: LiveData<Resource<List<Reason>>> =
        mutableReasons as MutableLiveData<Resource<List<Reason>>>

    val mutableIsReasonSelected = SingleLiveEvent<Boolean>()
    val isReasonSelected: LiveData<Boolean> = mutableIsReasonSelected

    private val mutableReturnResult = SingleLiveEvent<Resource<Boolean>>()
    val returnResult: SingleLiveEvent<Resource<Boolean>> = mutableReturnResult

    val selectedItemList = ArrayList<ItemOrder>()


    // 1-based position of the next selected item to show
    var currentItemIndex: Int = 1
    var orderId: Long = 0
    var selectedProduct: ReasonGroup? = null

    /**
     * Maps each chosen item to the reason code picked for it. A value of 0 means no reason, and
     * getReturnItems skips such items.
     */
    private val returnQuantities: MutableMap<ItemOrder, Int> = mutableMapOf()

    /**
     * isReturn picks which repository call loads the order. orderId is assigned inside the loading
     * block, so it is set only when that block runs.
     */
    fun init(id: Long, isReturn: Boolean) {
        mutableOrder.launchLoadData {
            orderId = id
            if (isReturn) {
                orderRepository.getGiftCardList(id)
            } else {
                orderRepository.ping(id)
            }
        }
    }

    /** The chosen items go on to the reasons screen, each with no reason yet. */
    fun loadReturnStatusReasons(online: Boolean) {
        currentItemIndex = 1
        returnQuantities.clear()
        // Every chosen item starts at 0. setReasons only overwrites keys that already exist, so an
        // item without an entry here could never receive a reason.
        selectedItemList.forEach { returnQuantities[it] = 0 }
        getReasonGroup()
        navigate(NavigationCommand.ToCommand(ReturnSelectionToReasonsAction()))
    }

    fun changeSelectedItems(product: ItemOrder) {
        launchCoroutine {
            if (selectedItemList.contains(product)) {
                selectedItemList.remove(product)
            } else {
                selectedItemList.add(product)
            }
            mutableSelectedItems.value = selectedItemList
        }
    }

    /**
     * Makes one ReturnItem per item whose code is not 0, with the code wrapped in a one-element
     * list. For example, {A→5, B→0} yields only A with reasonId [5].
     */
    private fun getReturnItems(): ArrayList<ReturnItem> {
        val returnItems: ArrayList<ReturnItem> = arrayListOf()
        returnQuantities.forEach {
            if (it.value != 0) {
                returnItems.add(
                    ReturnItem(
                        barcode = it.key.barcode,
                        reasonId = listOf(it.value)
                    )
                )
            }
        }
        return returnItems
    }

    val destinations: ReturnSelectionPlaceholder = destinations

    fun nextItem() {
        launchCoroutine {
            // With three chosen items, index 1 shows the first as (item, 1, 3) and moves to 2.
            // After the third item the index is 4, getOrNull gives null, and the finishing branch
            // runs.
            selectedItemList.getOrNull(currentItemIndex - 1)?.let { product ->
                mutableCurrentItem.value = Triple(product, currentItemIndex, selectedItemList.size)
                currentItemIndex++
            } ?: run {
                // An order that is not loaded, or has no data, counts as not needing bank data, so
                // the return is submitted directly.
                if (mutableOrder.value?.data?.isBankDataRequired == true) {
                    val action = ReturnReasonsToRequisitesAction(
                        orderId,
                        getReturnItems().toTypedArray()
                    )

                    (action).let {
                        navigate(NavigationCommand.ToCommand(it))
                    }
                } else {
                    returnProduct(
                        orderId,
                        ReturnRequest(
                            items = getReturnItems()
                        )
                    )
                }
            }
        }
    }


    fun getReasonGroup() {
        launchCoroutine {
            val result = orderRepository.getOrderSummary()
            val list = mutableListOf<ReasonGroup>()
            result.forEach { reasonGroup ->
                reasonGroup.isSelected = reasonGroup.title == selectedProduct?.title
                list.add(reasonGroup)
            }
            mutableReasonGroups.value = list
        }
    }

    /** Reasons can be chosen once a reason group is. */
    val isReasonGroupSelected: Boolean get() = selectedProduct != null

    /** The selector shows the chosen group's reasons again, none of them chosen. */
    fun onReasonSelectorClicked(expanded: Boolean) = setReasons(selectedProduct, -1)

    /**
     * Records the tapped reason's code against the stored group.
     */
    fun onReasonSelected(reason: Reason) = setReasons(selectedProduct, reason.code)

    fun onNextClicked() = nextItem()

    /**
     * Clears the chosen group and posts an empty reason list, so no reasons remain on display.
     */
    fun resetProduct() {
        selectedProduct = null
        mutableReasons.launchLoadData { emptyList() }
    }

    /**
     * The repository result is posted once through the single-event returnResult.
     */
    fun returnProduct(orderId: Long, request: ReturnRequest) {
        mutableReturnResult.launchLoadData {
            orderRepository.updateOrder(
                orderId,
                request
            )
        }
    }

    // A reason of -1 means that no reason is selected
    fun setReasons(reasonGroup: ReasonGroup?, reason: Int) {
        launchCoroutine {
            // A reason of -1 leaves returnQuantities unchanged. Only a real code is recorded, and
            // only for the item shown in currentItem.
            if (reason != -1) {
                mutableCurrentItem.value?.let { triple ->
                    returnQuantities.entries.forEach { key ->
                        if (key.key == triple.first) {
                            // If the code is not among the group's items, or the group is null, 0
                            // is stored, and that item then drops out of the return request.
                            returnQuantities[key.key] = reasonGroup?.items?.find {
                                it.code == reason
                            }?.code ?: 0
                        }
                    }
                }
            }
        }
        mutableReasons.launchLoadData {
            // Copies with the chosen reason marked: the list shows its check, and its diff sees the change.
            reasonGroup?.items?.map { item -> Reason(item.title, item.code, item.description).apply { isSelected = code == reason } } ?: emptyList()
        }
        // Emits true when a real reason was given and false for -1.
        mutableIsReasonSelected.setValue(reason != -1)
    }

}
