/*
 * Declares the shop backend's HTTP endpoints for Retrofit: splash image, products and search,
 * cart, delivery intervals, geo lookup, pickup points, gift cards, wishlist, settings, pages,
 * payments, session token and geo confirmation. Retrofit builds the implementation from the
 * annotations, and each suspend method turns its arguments into path segments, query parameters or
 * a request body. Every method except changePaymentMethod returns its payload wrapped in
 * ObjectResponse, ListObjectResponse or WrapperListResponse. The geo methods are keyed by a
 * country ISO code: list countries, then cities or addresses inside one country, then fetch
 * details by geo id.
 */
package com.dornedex.data.remote.apiservice

import com.dornedex.data.remote.request.cart.CartRequest
import com.dornedex.data.remote.request.delivery.DeliveryIntervalsRequest
import com.dornedex.data.remote.request.giftcard.GiftCardAddRequest
import com.dornedex.data.remote.request.giftcard.GiftCardCreateOrderRequest
import com.dornedex.data.remote.request.payment.ChangePaymentMethodRequest
import com.dornedex.data.remote.request.payment.CreateYookassaPaymentRequest
import com.dornedex.data.remote.request.rate.RateOfflineProductRequest
import com.dornedex.data.remote.request.GeoConfirmationRequest
import com.dornedex.data.remote.response.base.ListObjectResponse
import com.dornedex.data.remote.response.base.ObjectResponse
import com.dornedex.data.remote.response.base.WrapperListResponse
import com.dornedex.data.remote.response.cart.CartAdditionalProductsResponse
import com.dornedex.data.remote.response.cart.CartResponse
import com.dornedex.data.remote.response.catalog.CatalogResponse
import com.dornedex.data.remote.response.catalog.CategoriesResponse
import com.dornedex.data.remote.response.dashboard.DashboardSliderResponse
import com.dornedex.data.remote.response.delivery.DeliveryTypeResponse
import com.dornedex.data.remote.response.BoxberryPointResponse
import com.dornedex.data.remote.response.geo.GeoAddressDetailsResponse
import com.dornedex.data.remote.response.geo.GeoAddressSuggestResponse
import com.dornedex.data.remote.response.geo.GeoCityDetailsResponse
import com.dornedex.data.remote.response.geo.GeoCitySuggestResponse
import com.dornedex.data.remote.response.geo.GeoCountryDetailsResponse
import com.dornedex.data.remote.response.geo.GeoCountrySuggestResponse
import com.dornedex.data.remote.response.geo.GeoDataResponse
import com.dornedex.data.remote.response.giftcard.GiftCardInfoResponse
import com.dornedex.data.remote.response.giftcard.GiftCardListResponse
import com.dornedex.data.remote.response.giftcard.GiftCardPingResponse
import com.dornedex.data.remote.response.giftcard.GiftCardProfileInfoResponse
import com.dornedex.data.remote.response.giftcard.GiftCardTimezoneResponse
import com.dornedex.data.remote.response.metadata.SplashImageResponse
import com.dornedex.data.remote.response.orders.OrdersResponse
import com.dornedex.data.remote.response.payment.ChangePaymentMethodResponse
import com.dornedex.data.remote.response.payment.PaymentStatusResponse
import com.dornedex.data.remote.response.payment.PaymentTypeResponse
import com.dornedex.data.remote.response.payment.PodeliPaymentInfoResponse
import com.dornedex.data.remote.response.payment.PodeliPaymentStatusResponse
import com.dornedex.data.remote.response.payment.YookassaPaymentInfoResponse
import com.dornedex.data.remote.response.PointInfoResponse
import com.dornedex.data.remote.response.product.ProductShortResponse
import com.dornedex.data.remote.response.session.DeviceSessionTokenResponse
import com.dornedex.data.remote.response.settings.SettingRootResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit only generates the implementation; for a suspend method returning a body type, a
 * non-2xx reply is thrown as an HttpException instead of being returned.
 */
interface StoreApiService2 {

    @GET("v1/metadata/splash-screen-image")
    suspend fun getSplashScreenImage(): ObjectResponse<SplashImageResponse>

    /**
     * Paged with limit and offset; only categories is required. Each filter defaults to null, and
     * Retrofit leaves null query values out of the URL, so callers pass just the filters they set.
     * Query order follows the declaration: getProducts(20, 40, "5") requests
     * v1/products?limit=20&offset=40&categories=5.
     */
    @GET("v1/products")
    suspend fun getProducts(
        @Query("limit") limitCount: Int,
        @Query("offset") offset: Int,
        @Query("categories") categoryId: String,
        @Query("collections") discountCollection: Int? = null,
        @Query("color") colorFilterIds: String? = null,
        @Query("size") sizeFilterIds: String? = null,
        @Query("search") searchText: String? = null,
        @Query("gender") genderFilterIds: String? = null,
        @Query("warehouses") warehousesFilterIds: String? = null,
        @Query("price") price: String? = null,
        @Query("hasStock") hasStock: String? = null,
        @Query("sort") sort: String? = null
    ): WrapperListResponse<ProductShortResponse>

    /**
     * The product id goes into the path rather than the query.
     */
    @GET("v1/products/{product_id}/accompaniments")
    suspend fun getProductAccompaniments(
        @Path("product_id") productId: Int
    ): WrapperListResponse<ProductShortResponse>


    /**
     * Categories are sent as one string in a single query value.
     */
    @GET("v1/products/category")
    suspend fun getProductCategories(
        @Query("categories") categories: String
    ): ObjectResponse<CatalogResponse>

    /**
     * Takes exactly the same parameters, defaults and result type as getProducts, so a caller can
     * switch between the two paths without changing its arguments.
     */
    @GET("v1/products/advanced-search")
    suspend fun searchProducts(
        @Query("limit") limitCount: Int,
        @Query("offset") offset: Int,
        @Query("categories") categoryId: String,
        @Query("collections") discountCollection: Int? = null,
        @Query("color") colorFilterIds: String? = null,
        @Query("size") sizeFilterIds: String? = null,
        @Query("search") searchText: String? = null,
        @Query("gender") genderFilterIds: String? = null,
        @Query("warehouses") warehousesFilterIds: String? = null,
        @Query("price") price: String? = null,
        @Query("hasStock") hasStock: String? = null,
        @Query("sort") sort: String? = null,
    ): WrapperListResponse<ProductShortResponse>

    /**
     * None of the three arguments has a default, so callers must pass each one explicitly; any
     * that is null is dropped, e.g. getCart(null, "X", null) requests v1/cart?promocode=X.
     */
    @GET("v1/cart")
    suspend fun getCart(
        @Query("bonuses") bonuses: Long?,
        @Query("promocode") promocode: String?,
        @Query("mode") mode: String?
    ): ObjectResponse<CartResponse>

    /**
     * Sends the CartRequest as the body and gets back the same CartResponse type as getCart.
     */
    @PUT("v1/cart")
    suspend fun updateCart(
        @Query("mode") mode: String?,
        @Body cartRequest: CartRequest
    ): ObjectResponse<CartResponse>

    @GET("v1/products/for-cart")
    suspend fun getCartProducts(): ObjectResponse<CartAdditionalProductsResponse>

    /**
     * Uses POST because the interval query is carried in the DeliveryIntervalsRequest body.
     */
    @POST("v1/delivery/intervals")
    suspend fun getDeliveryIntervals(
        @Body deliveryIntervalsRequest: DeliveryIntervalsRequest
    ): ObjectResponse<DeliveryTypeResponse>

    /**
     * search is non-nullable, so the search parameter is always part of the query.
     */
    @GET("v1/geo/countries")
    suspend fun getCountries(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String
    ): ListObjectResponse<GeoCountrySuggestResponse>

    /**
     * Cities are scoped to one country through the path segment.
     */
    @GET("v1/geo/countries/{country_iso_code}/cities")
    suspend fun getCities(
        @Path("country_iso_code") countryCode: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String
    ): ListObjectResponse<GeoCitySuggestResponse>

    /**
     * cityId may be null, in which case city_id is left out of the query; limit, offset and search
     * are always sent.
     */
    @GET("v1/geo/countries/{country_iso_code}/addresses/")
    suspend fun getAddresses(
        @Path("country_iso_code") countryCode: String,
        @Query("city_id") cityId: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String
    ): ListObjectResponse<GeoAddressSuggestResponse>

    /**
     * Needs both the country code and a geo id; getCityDetails below uses the same pair under the
     * cities path.
     */
    @GET("v1/geo/countries/{country_iso_code}/addresses/{geo_id}/details")
    suspend fun getAddressDetails(
        @Path("country_iso_code") countryCode: String,
        @Path("geo_id") geoId: String
    ): ObjectResponse<GeoAddressDetailsResponse>

    @GET("v1/geo/countries/{country_iso_code}/cities/{geo_id}/details")
    suspend fun getCityDetails(
        @Path("country_iso_code") countryCode: String,
        @Path("geo_id") geoId: String
    ): ObjectResponse<GeoCityDetailsResponse>

    @GET("v1/geo/countries/{country_iso_code}")
    suspend fun getCountryDetails(
        @Path("country_iso_code") countryCode: String
    ): ObjectResponse<GeoCountryDetailsResponse>

    /**
     * Every query argument is nullable and sent only when non-null, so paging and filtering are
     * optional here.
     */
    @GET("v1/pickup/provider/{provider}/points")
    suspend fun getPickupPoints(
        @Path("provider") provider: String,
        @Query("city_id") cityId: String?,
        @Query("city_name") cityName: String?,
        @Query("search") search: String?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ): WrapperListResponse<BoxberryPointResponse>

    /**
     * Fetches one point of a provider by its id.
     */
    @GET("v1/pickup/provider/{provider}/points/{point}")
    suspend fun getPickupPoint(
        @Path("provider") provider: String,
        @Path("point") pointId: String
    ): ObjectResponse<PointInfoResponse>

    /**
     * filter may be null and is then omitted.
     */
    @GET("v1/giftcards")
    suspend fun getGiftCards(
        @Query("filter") filter: String?
    ): ObjectResponse<GiftCardListResponse>

    @GET("v1/giftcards/settings")
    suspend fun getGiftCardSettings(): ObjectResponse<GiftCardInfoResponse>

    @GET("v1/giftcards/ping")
    suspend fun getGiftCardPing(
        @Query("screen") screen: String
    ): ObjectResponse<GiftCardPingResponse>

    /**
     * The gift card id is a String here and in the update and delete routes.
     */
    @GET("v1/giftcards/{giftcard_id}/trx-list")
    suspend fun getGiftCardTransactions(
        @Path("giftcard_id") giftcardId: String
    ): ObjectResponse<GiftCardProfileInfoResponse>

    /**
     * offset is declared before limit, so it comes first in the query string.
     */
    @GET("v1/users/wishlist")
    suspend fun getWishlist(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): WrapperListResponse<ProductShortResponse>

    @GET("v1/settings")
    suspend fun getSettings(): ObjectResponse<SettingRootResponse>

    @GET("v1/timezones")
    suspend fun getTimezones(): ListObjectResponse<GiftCardTimezoneResponse>

    @GET("v1/pages/home")
    suspend fun getHomePage(
        @Query("type") dashboardType: String
    ): ObjectResponse<DashboardSliderResponse>

    @GET("v1/pages/catalog")
    suspend fun getCatalogPage(
        @Query("type") methodType: String
    ): ObjectResponse<CategoriesResponse>

    /**
     * Uses the v2 prefix and requires an order id.
     */
    @GET("v2/payment-types")
    suspend fun getPaymentTypes(@Query("order_id") orderId: Long): WrapperListResponse<PaymentTypeResponse>

    /**
     * Sends no body; the order id and payment system name in the path select what to start.
     */
    @POST("v1/payments/{order_id}/{payment_system}")
    suspend fun initPayment(
        @Path("order_id") orderId: Long,
        @Path("payment_system") paymentSystem: String
    ): ObjectResponse<PodeliPaymentInfoResponse>

    /**
     * Adds a payment id segment to the same order and payment system prefix that initPayment posts
     * to.
     */
    @GET("v1/payments/{order_id}/{payment_system}/{payment_id}/info")
    suspend fun getPaymentInfo(
        @Path("order_id") orderId: Long,
        @Path("payment_system") paymentSystem: String,
        @Path("payment_id") paymentId: Long
    ): ObjectResponse<PodeliPaymentStatusResponse>

    /**
     * Payment parameters travel in the body, not the path.
     */
    @POST("v1/payment/yookassa")
    suspend fun createYooKassaPayment(
        @Body paymentRequest: CreateYookassaPaymentRequest
    ): ObjectResponse<YookassaPaymentInfoResponse>

    /**
     * The payment id comes before the order id in this path and is a String, whereas
     * getPaymentInfo takes a Long payment id after the order id.
     */
    @GET("v1/payment/yookassa/{payment_id}/{order_id}")
    suspend fun getYooKassaPayment(
        @Path("payment_id") paymentId: String,
        @Path("order_id") orderId: Long
    ): ObjectResponse<PaymentStatusResponse>


    /**
     * A PATCH under v2 whose response is not wrapped in ObjectResponse.
     */
    @PATCH("v2/orders/{order_id}/change-payment-method")
    suspend fun changePaymentMethod(
        @Path("order_id") orderId: Long,
        @Body paymentRequest: ChangePaymentMethodRequest
    ): ChangePaymentMethodResponse

    @GET("v1/users/device-session-token")
    suspend fun getDeviceSessionToken(): ObjectResponse<DeviceSessionTokenResponse>

    /**
     * The same path also accepts a POST, in postGeoConfirmation below.
     */
    @GET("v1/users/geo/confirmation")
    suspend fun getGeoConfirmation(): ObjectResponse<GeoDataResponse>

    /**
     * Returns ObjectResponse<Unit>, so callers get no payload data back.
     */
    @POST("v1/users/geo/confirmation")
    suspend fun postGeoConfirmation(
        @Body request: GeoConfirmationRequest
    ): ObjectResponse<Unit>

    /**
     * The result is an OrdersResponse, not a gift card type.
     */
    @POST("v1/giftcards/create-order")
    suspend fun createGiftCardOrder(
        @Body giftCardOrderRequest: GiftCardCreateOrderRequest
    ): ObjectResponse<OrdersResponse>

    @PUT("v1/reviews/offline-product")
    suspend fun rateOfflineProduct(
        @Body rateOfflineProductRequest: RateOfflineProductRequest
    ): ObjectResponse<Unit>

    /**
     * Returns the same GiftCardProfileInfoResponse type as getGiftCardTransactions.
     */
    @POST("v1/giftcards")
    suspend fun addGiftCard(
        @Body giftCardAddRequest: GiftCardAddRequest
    ): ObjectResponse<GiftCardProfileInfoResponse>

    /**
     * Both this and deleteGiftCard require a mode and return a CartResponse, the same type as the
     * cart calls.
     */
    @PUT("v1/giftcards/{giftcard_id}")
    suspend fun updateGiftCard(
        @Path("giftcard_id") giftcardId: String,
        @Query("mode") mode: String
    ): ObjectResponse<CartResponse>

    @DELETE("v1/giftcards/{giftcard_id}")
    suspend fun deleteGiftCard(
        @Path("giftcard_id") giftcardId: String,
        @Query("mode") mode: String
    ): ObjectResponse<CartResponse>

}
