/*
 * Implements CartRepository over two API services and maps their responses into app cart models.
 * addToCart, deleteFromCart, updateCart and cleanCart emit on updateIconsLiveData after the
 * response is mapped, so observers can refresh. The emission runs only if the call returns without
 * throwing. The read-only methods emit nothing.
 */
package com.dornedex.domain.repository

import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.cart.Cart
import com.dornedex.data.model.cart.CartAdditionalProducts
import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.order.OrderType
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.data.remote.request.cart.CartRequest
import com.dornedex.data.remote.response.cart.CartItemResponse.Companion.toCartItem
import com.dornedex.data.remote.response.cart.toCartModel
import com.dornedex.data.remote.response.product.ProductShortResponse

class CartRepositoryImpl(
    private val coreApiService: StoreApiService,
    private val mobileApiService: StoreApiService2,
    private val updateIconsLiveData: UnitLiveEvent,
) : CartRepository {

    /**
     * orderType is sent as its serial name, found by ordinal in the serializer descriptor, so enum
     * order must match descriptor element order. A null orderType sends null, and missing items
     * give an empty list.
     */
    override suspend fun addToCart(
        cartId: CartRequest,
        orderType: OrderType?,
    ): List<CartItem> =
        (mobileApiService
            .updateCart(orderType?.let { OrderType.serializer().descriptor.getElementName(it.ordinal) }, cartId)
            .result.items
            ?.map { it.toCartItem() } ?: emptyList())
            .also { updateIconsLiveData.emit() }

    override suspend fun deleteFromCart(productId: Long): Cart =
        coreApiService
            .removeFromCart(productId)
            .result
            .toCartModel()
            .also { updateIconsLiveData.emit() }

    override suspend fun getCartInfo(cartId: Long?, promocode: String?, source: String): Cart {
        return mobileApiService.getCart(cartId, promocode, source).result.toCartModel()
    }

    /**
     * The quantity change goes to coreApiService.addToCart together with productId. The endpoint
     * name and this method's name differ.
     */
    override suspend fun updateCart(
        productId: Long,
        quantity: CartRequest,
    ): Cart =
        coreApiService
            .addToCart(productId, quantity)
            .result
            .toCartModel()
            .also { updateIconsLiveData.emit() }

    /**
     * Returns the response's success flag, not a Cart.
     */
    override suspend fun cleanCart(): Boolean =
        coreApiService
            .cleanCart(1)
            .success
            .also { updateIconsLiveData.emit() }

    /**
     * A missing title becomes "" and missing products become an empty list.
     */
    override suspend fun getProductsForEmptyCart(): CartAdditionalProducts =
        mobileApiService
            .getCartProducts()
            .result.let { products ->
                CartAdditionalProducts(
                    products.title ?: "",
                    products.products?.map { ProductShortResponse.toProductShort(it) } ?: listOf()
                )
            }

    /**
     * Equivalent to getCartInfo(null, null, "order").
     */
    override suspend fun getCart(): Cart {
        return mobileApiService.getCart(null, null, "order")
            .result.toCartModel()
    }
}
