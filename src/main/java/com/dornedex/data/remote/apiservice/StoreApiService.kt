/*
 * Declares the store backend's HTTP endpoints as a Retrofit interface, so a Retrofit instance
 * generates the implementation and callers use each method as a suspending network call. Each
 * annotation gives a verb and a relative path, which Retrofit resolves against the base URL set
 * where the service is built. @Path arguments replace the matching braces, and @Query arguments
 * become URL parameters in declaration order. @Body objects are serialized by the converter
 * registered on that instance, and responses are parsed into the wrapper named in each return
 * type. The interface holds no state, so each call stands alone.
 */
package com.dornedex.data.remote.apiservice

import com.dornedex.data.model.RateAppInfo
import com.dornedex.data.remote.request.AddressRequest
import com.dornedex.data.remote.request.AppLinkRequest
import com.dornedex.data.remote.request.CancelOrderRequest
import com.dornedex.data.remote.request.CodePhoneRequest
import com.dornedex.data.remote.request.CreateFeedbackRequest
import com.dornedex.data.remote.request.CreateOrderRequest
import com.dornedex.data.remote.request.LoginPasswordRequest
import com.dornedex.data.remote.request.NewPasswordRequest
import com.dornedex.data.remote.request.ReturnRequest
import com.dornedex.data.remote.request.RestorePasswordRequest
import com.dornedex.data.remote.request.SubscriptionAddRequest
import com.dornedex.data.remote.request.UpdatePhoneRequest
import com.dornedex.data.remote.request.UpdateProfileRequest
import com.dornedex.data.remote.request.WishListAddRequest
import com.dornedex.data.remote.request.cart.CartRequest
import com.dornedex.data.remote.request.delivery.SaveDeliveryRequest
import com.dornedex.data.remote.request.payment.PaymentRequest
import com.dornedex.data.remote.request.rate.RateOrderRequest
import com.dornedex.data.remote.request.rate.RateProductRequest
import com.dornedex.data.remote.request.rate.RateStoreRequest
import com.dornedex.data.remote.response.AddressResponse
import com.dornedex.data.remote.response.CityResponse
import com.dornedex.data.remote.response.CodeMessageResponse
import com.dornedex.data.remote.response.FeedbackListResponse
import com.dornedex.data.remote.response.FaqResponse
import com.dornedex.data.remote.response.FaqThemeResponse
import com.dornedex.data.remote.response.FiltersResponse
import com.dornedex.data.remote.response.MarketingResponse
import com.dornedex.data.remote.response.PointInfoResponse
import com.dornedex.data.remote.response.PointsResponse
import com.dornedex.data.remote.response.ProfileResponse
import com.dornedex.data.remote.response.RateReasonResponse
import com.dornedex.data.remote.response.RatingListResponse
import com.dornedex.data.remote.response.ReasonGroupResponse
import com.dornedex.data.remote.response.RestorePasswordResponse
import com.dornedex.data.remote.response.SendCodeResponse
import com.dornedex.data.remote.response.SizesResponse
import com.dornedex.data.remote.response.SocialsResponse
import com.dornedex.data.remote.response.StoreResponse
import com.dornedex.data.remote.response.SubscriptionProductResponse
import com.dornedex.data.remote.response.UserActivitiesResponse
import com.dornedex.data.remote.response.AboutResponse
import com.dornedex.data.remote.response.sizetable.SizeTableResponse
import com.dornedex.data.remote.response.applinks.AppLinkResponse
import com.dornedex.data.remote.response.base.ListObjectResponse
import com.dornedex.data.remote.response.base.ObjectResponse
import com.dornedex.data.remote.response.base.ListWrapperResponse
import com.dornedex.data.remote.response.bonuses.BonusHistoryResponse
import com.dornedex.data.remote.response.bonuses.BonusSummaryResponse
import com.dornedex.data.remote.response.cart.CartResponse
import com.dornedex.data.remote.response.delivery.DeliveryResponse
import com.dornedex.data.remote.response.icon.IconsResponse
import com.dornedex.data.remote.response.inapp.InAppResponse
import com.dornedex.data.remote.response.landing.LandingResponse
import com.dornedex.data.remote.response.orders.OrdersResponse
import com.dornedex.data.remote.response.payment.PaymentDolyameIdResponse
import com.dornedex.data.remote.response.product.ProductFullResponse
import com.dornedex.data.remote.response.product.ProductShortResponse
import com.dornedex.data.remote.response.product.stock.StocksAvailableResponse
import com.dornedex.data.remote.response.qr.QrCodeResponse
import com.dornedex.data.remote.response.search.LastSearchTermResponse
import com.dornedex.data.remote.response.search.SearchSuggestResponse
import com.dornedex.data.remote.response.session.SessionResponse
import com.dornedex.data.remote.response.stories.SingleStoryResponse
import com.dornedex.data.remote.response.stories.StoriesResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Сервис Retrofit для взаимодействия с API магазина.
 *
 * Этот интерфейс определяет эндпоинты для различных сущностей, таких как:
 * - аутентификация пользователя
 * - продукты
 * - заказы
 * - корзина
 * - профиль пользователя
 * - поиск
 * - магазины
 * - уведомления
 * - обратная связь
 * - метаданные
 * - доставка
 *
 * Каждый метод соответствует определённой конечной точке API, выполняет HTTP-запрос
 * и возвращает результат, обёрнутый в один из общих классов ответа
 * ([ObjectResponse], [ListObjectResponse], [ListWrapperResponse]).
 */
interface StoreApiService {

    /**
     * Sends no parameters or body, so the session returned depends only on what the HTTP client
     * itself attaches to the request.
     */
    @GET("authorization/session")
    suspend fun getSession(): ObjectResponse<SessionResponse>

    /**
     * Uses the same CodePhoneRequest body as requestPhoneCode but a different path. It returns
     * SendCodeResponse, the same type as login and logout.
     */
    @POST("authorization/login/by-phone")
    suspend fun loginByPhone(@Body request: CodePhoneRequest): ObjectResponse<SendCodeResponse>

    @GET("notification/user-activities")
    suspend fun getUserActivities(): ObjectResponse<UserActivitiesResponse>

    @POST("authorization/login")
    suspend fun login(@Body request: LoginPasswordRequest): ObjectResponse<SendCodeResponse>

    /**
     * Retrofit writes the Long barcode with toString, so 4600123 becomes cart/4600123. Everything
     * else about the added item travels in the CartRequest body, and the response carries the
     * resulting cart.
     */
    @POST("cart/{barcode}")
    suspend fun addToCart(@Path("barcode") barcode: Long, @Body request: CartRequest): ObjectResponse<CartResponse>

    /**
     * Identifies the item by barcode alone and sends no body. It returns the same cart type as
     * addToCart, so callers can refresh the cart from either call.
     */
    @DELETE("cart/{barcode}")
    suspend fun removeFromCart(@Path("barcode") barcode: Long): ObjectResponse<CartResponse>

    /**
     * categories is nullable, and Retrofit leaves out a null query parameter. For example, id 15
     * with null categories requests products/v2/15 with no query string at all.
     */
    @GET("products/v2/{model_id}")
    suspend fun getProduct(
        @Path("model_id") id: Int,
        @Query("categories") categories: String?
    ): ObjectResponse<ProductFullResponse>

    /**
     * The Kotlin parameter is named category, but its value fills the stories_id path segment.
     */
    @GET("metadata/stories/v2/{stories_id}")
    suspend fun getStoriesV2(@Path("stories_id") category: Int): ObjectResponse<StoriesResponse>

    /**
     * Returns ListWrapperResponse rather than ListObjectResponse, so its result is read through a
     * different wrapper than the paged lists.
     */
    @GET("products/v2/{model_id}/stocks")
    suspend fun getProductStocks(@Path("model_id") productId: Int): ListWrapperResponse<StocksAvailableResponse>

    /**
     * Unlike getProduct, categories is non-null here, so the parameter is always sent; an empty
     * string produces categories= with an empty value.
     */
    @GET("catalog/filter")
    suspend fun getCatalogFilter(@Query("categories") categories: String): ObjectResponse<FiltersResponse>

    /**
     * Uses offset and limit paging, with offset first in the URL. For example, offset 20 with
     * limit 10 asks for items 21 to 30.
     */
    @GET("metadata/stores/cities")
    suspend fun getStoreCities(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ListObjectResponse<CityResponse>

    @POST("profile/actions/restore-password")
    suspend fun restorePassword(@Body phoneRequest: RestorePasswordRequest): ObjectResponse<RestorePasswordResponse>

    /**
     * All five parameters are non-null, so each is always sent, here with limit ahead of offset.
     * The Kotlin parameter country fills the country_iso query key.
     */
    @GET("profile/addresses")
    suspend fun getAddresses(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("city") city: String,
        @Query("region") region: String,
        @Query("country_iso") country: String
    ): ListObjectResponse<AddressResponse>

    /**
     * orderId is a Long here, as in the other orders endpoints, while store and FAQ ids are Int.
     */
    @GET("orders/dolyame-id/{order_id}")
    suspend fun getDolyameOrderId(@Path("order_id") orderId: Long): ObjectResponse<PaymentDolyameIdResponse>

    /**
     * The payload type is Unit, so callers learn the outcome only from the ObjectResponse wrapper
     * itself.
     */
    @PUT("reviews/store")
    suspend fun updateStoreReview(@Body orderReview: RateStoreRequest): ObjectResponse<Unit>

    @PUT("reviews/order")
    suspend fun updateOrderReview(@Body rateOrderRequest: RateOrderRequest): ObjectResponse<Unit>

    /**
     * The list is returned inside ObjectResponse, not in one of the list wrappers used elsewhere.
     */
    @GET("metadata/faq")
    suspend fun getFaq(): ObjectResponse<List<FaqResponse>>

    @PUT("profile/subscriptions")
    suspend fun addSubscription(@Body request: SubscriptionAddRequest): ObjectResponse<Unit>

    @GET("orders/{order_id}")
    suspend fun getOrder(@Path("order_id") orderId: Long): ObjectResponse<OrdersResponse>

    @GET("products/v2/{model_id}/fashion-stylist")
    suspend fun getFashionStylist(@Path("model_id") productId: Int): ListWrapperResponse<ProductShortResponse>

    @GET("products/v2/{model_id}/fashion")
    suspend fun getProductFashion(@Path("model_id") productId: Int): ListWrapperResponse<ProductShortResponse>

    @GET("products/v2/last-view")
    suspend fun getLastViewedProducts(): ListWrapperResponse<ProductShortResponse>

    @GET("products/v2/{model_id}/last-view")
    suspend fun getProductLastView(@Path("model_id") productId: Int): ListWrapperResponse<ProductShortResponse>

    /**
     * push_enabled is an Int, so callers pass a number such as 1 or 0 rather than a Boolean. The
     * token and page are always sent, while type and categories are dropped from the URL when
     * null.
     */
    @GET("notification/message")
    suspend fun getInAppMessages(
        @Query("device_session_token") deviceSessionToken: String,
        @Query("push_enabled") enablePushRequest: Int,
        @Query("page") pageType: String,
        @Query("type") typePush: String?,
        @Query("categories") categories: String?
    ): ObjectResponse<InAppResponse>

    /**
     * The order id goes in the path, and every product review for that order goes in one JSON
     * array body; an empty list is sent as [].
     */
    @PUT("reviews/product/{order_id}")
    suspend fun updateProductReviews(
        @Path("order_id") orderId: Long,
        @Body orderReviewProduct: List<RateProductRequest>
    ): ObjectResponse<Unit>

    /**
     * Takes the model id as a String path segment, while addToWishlist carries it inside a request
     * body.
     */
    @DELETE("profile/wishlist/{model_id}")
    suspend fun removeFromWishlist(@Path("model_id") modelId: String): ObjectResponse<Unit>

    @POST("orders/{order_id}/return")
    suspend fun requestReturn(@Path("order_id") orderId: Long, @Body request: ReturnRequest): ObjectResponse<Unit>

    /**
     * Pages with limit and offset and, unlike getOrders, takes no mode parameter.
     */
    @GET("orders/offline")
    suspend fun getOfflineOrders(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): ListObjectResponse<OrdersResponse>

    @GET("orders/offline/{order_id}")
    suspend fun getOfflineOrder(
        @Path("order_id") orderId: Long
    ): ObjectResponse<OrdersResponse>

    @GET("notification/info")
    suspend fun getNotificationInfo(@Query("page") pageType: String): ListWrapperResponse<MarketingResponse>

    @PUT("reviews/company")
    suspend fun updateCompanyReview(@Body orderReview: CreateFeedbackRequest): ObjectResponse<Unit>

    /**
     * Only the non-null location parameters reach the URL, and mode is always sent. For example,
     * city set with country, region and city_fias null yields cart/delivery2?city=...&mode=....
     */
    @GET("cart/delivery2")
    suspend fun getDeliveryOptions(
        @Query("city") city: String?,
        @Query("country") country: String?,
        @Query("region") region: String?,
        @Query("city_fias") fias: String?,
        @Query("mode") mode: String
    ): ObjectResponse<DeliveryResponse>

    /**
     * Reasons come grouped, one ReasonGroupResponse per group, inside ListWrapperResponse.
     */
    @GET("orders/v2/return-reasons")
    suspend fun getReturnReasons(): ListWrapperResponse<ReasonGroupResponse>

    /**
     * Creates the order with PUT on orders. The Kotlin parameter named delivery fills the mode
     * query key, and the order details travel in the body.
     */
    @PUT("orders")
    suspend fun createOrder(
        @Query("mode") delivery: String,
        @Body createOrder: CreateOrderRequest
    ): ObjectResponse<OrdersResponse>

    /**
     * The Kotlin parameter paymentId fills the mode query key, not a path segment.
     */
    @POST("cart/payment")
    suspend fun payCart(
        @Query("mode") paymentId: String,
        @Body request: PaymentRequest
    ): ObjectResponse<Unit>

    /**
     * cityId is a non-null Int, so this listing is always filtered by one city.
     */
    @GET("metadata/stores")
    suspend fun getStores(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("city_id") cityId: Int,
    ): ListObjectResponse<StoreResponse>

    @GET("metadata/stores/{store_id}")
    suspend fun getStore(
        @Path("store_id") storeId: Int,
    ): ObjectResponse<StoreResponse>

    /**
     * When searchKey is null, the request goes to products/v2/suggest with no search parameter.
     */
    @GET("products/v2/suggest")
    suspend fun getProductSuggestions(@Query("search") searchKey: String?): ObjectResponse<SearchSuggestResponse>

    /**
     * When category is null, the category_id parameter is omitted.
     */
    @GET("metadata/sizes")
    suspend fun getSizes(@Query("category_id") category: Int?): ObjectResponse<List<SizesResponse>>

    @GET("products/v2/last-search-term")
    suspend fun getLastSearchTerms(): ObjectResponse<LastSearchTermResponse>

    /**
     * PATCH sends only what UpdateProfileRequest serializes, and the response carries the profile
     * as the server holds it afterwards.
     */
    @PATCH("profile")
    suspend fun updateProfile(@Body user: UpdateProfileRequest): ObjectResponse<ProfileResponse>

    @GET("metadata/social")
    suspend fun getSocialLinks(): ObjectResponse<List<SocialsResponse>>

    @GET("metadata/faq/theme/{id}")
    suspend fun getFaqTheme(@Path("id") themeId: Int): ObjectResponse<FaqThemeResponse>

    /**
     * The parameter named question fills the category id segment of the path.
     */
    @GET("metadata/faq/category/{id}")
    suspend fun getFaqCategory(@Path("id") question: Int): ObjectResponse<FaqResponse>

    @PUT("reviews/app")
    suspend fun updateAppReview(@Body rateInfo: RateAppInfo): ObjectResponse<Unit>

    /**
     * Subscriptions are removed by a Long barcode in the path but added through a request body in
     * addSubscription.
     */
    @DELETE("profile/subscriptions/{barcode}")
    suspend fun deleteSubscription(@Path("barcode") barcode: Long): ObjectResponse<Unit>

    /**
     * Shares its path and body type with verifyPhone. The verb chooses the action: PATCH returns
     * no payload, and POST returns a CodeMessageResponse.
     */
    @PATCH("profile/phone")
    suspend fun updatePhone(@Body request: UpdatePhoneRequest): ObjectResponse<Unit>

    @POST("profile/phone")
    suspend fun verifyPhone(@Body request: UpdatePhoneRequest): ObjectResponse<CodeMessageResponse>

    @GET("metadata/about")
    suspend fun getAbout(): ObjectResponse<AboutResponse>

    /**
     * Each of the four filters is omitted when null, so with all of them null the request carries
     * no query string.
     */
    @GET("cart/delivery2/boxberry")
    suspend fun searchBoxberryPoints(
        @Query("country_iso") countryIso: String?,
        @Query("region") region: String?,
        @Query("city") city: String?,
        @Query("search") search: String?
    ): ObjectResponse<PointsResponse>

    /**
     * The id is typed nullable, but Retrofit rejects a null path value with an
     * IllegalArgumentException before any request is sent, so callers must pass an id.
     */
    @GET("cart/delivery2/boxberry/{boxberry_id}")
    suspend fun getBoxberryPoint(
        @Path("boxberry_id") boxberryId:String?
    ): ObjectResponse<PointInfoResponse>

    @GET("profile/bonus")
    suspend fun getBonus(): ObjectResponse<BonusSummaryResponse>

    @GET("metadata/sizes-table")
    suspend fun getSizesTable(@Query("product_id") productId: Int): ObjectResponse<SizeTableResponse>

    /**
     * Pages with limit and offset like the list endpoints, but the page comes inside
     * ObjectResponse as a RatingListResponse.
     */
    @GET("reviews/product/{model_id}")
    suspend fun getProductReviews(
        @Path("model_id") productId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): ObjectResponse<RatingListResponse>

    @GET("reviews/order/reasons/{order_id}")
    suspend fun getOrderReviewReasons(@Path("order_id") orderId: Long): ListObjectResponse<RateReasonResponse>

    @GET("reviews/store/reasons")
    suspend fun getStoreReviewReasons(): ListObjectResponse<RateReasonResponse>

    /**
     * A null mode is left out of the URL; limit and offset are always sent.
     */
    @GET("orders")
    suspend fun getOrders(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("mode") mode: String?,
    ): ListObjectResponse<OrdersResponse>

    @GET("reviews/company")
    suspend fun getCompanyReviews(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): ObjectResponse<FeedbackListResponse>

    @GET("profile/icons")
    suspend fun getIcons(): ObjectResponse<IconsResponse>

    /**
     * Takes no paging parameters, unlike the other list endpoints.
     */
    @GET("profile/bonus/history")
    suspend fun getBonusHistory(): ListObjectResponse<BonusHistoryResponse>

    @GET("metadata/stories")
    suspend fun getStories(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): ListObjectResponse<SingleStoryResponse>

    /**
     * Clearing uses GET, with the confirmation value passed as an Int query parameter.
     */
    @GET("cart/clean")
    suspend fun cleanCart(@Query("confirmation") confirmation: Int): ObjectResponse<Unit>

    @HTTP(method = "DELETE", path = "orders", hasBody = true)
    suspend fun cancelOrder(@Body cancelOrderRequest: CancelOrderRequest): ObjectResponse<Unit>

    /**
     * Reads subscriptions from the v2 path with paging, inside ListWrapperResponse rather than
     * ListObjectResponse.
     */
    @GET("profile/subscriptions/v2")
    suspend fun getSubscriptionsV2(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): ListWrapperResponse<SubscriptionProductResponse>

    @GET("landings/v2/{id}")
    suspend fun getLanding(@Path("id") landingId: Int): ObjectResponse<LandingResponse>

    /**
     * The path begins with v2 instead of a resource name, so it sits outside the resource prefixes
     * the other endpoints use.
     */
    @POST("v2/ulink")
    suspend fun createDeepLink(@Body request: AppLinkRequest): ObjectResponse<AppLinkResponse>

    @POST("authorization/login/by-phone/request-code")
    suspend fun requestPhoneCode(@Body request: CodePhoneRequest): ObjectResponse<CodeMessageResponse>

    /**
     * Returns RestorePasswordResponse, the same type as restorePassword.
     */
    @POST("profile/password")
    suspend fun changePassword(@Body request: NewPasswordRequest): ObjectResponse<RestorePasswordResponse>

    /**
     * Sends neither body nor parameters, and returns the same type as the two login calls.
     */
    @POST("authorization/logout")
    suspend fun logout(): ObjectResponse<SendCodeResponse>

    @GET("profile")
    suspend fun getProfile(): ObjectResponse<ProfileResponse>

    /**
     * The value of delete is sent as a request header named remove, not as a query or path value.
     */
    @DELETE("profile")
    suspend fun deleteProfile(@Header("remove") delete: String): ObjectResponse<Unit>

    @PUT("profile/wishlist")
    suspend fun addToWishlist(@Body request: WishListAddRequest): ObjectResponse<Unit>

    @DELETE("profile/addresses/{address_id}")
    suspend fun deleteAddress(@Path("address_id") addressId: Int): ObjectResponse<Unit>

    /**
     * Returns the created address as AddressResponse, the same type the getAddresses list holds.
     */
    @POST("profile/addresses")
    suspend fun addAddress(@Body address: AddressRequest): ObjectResponse<AddressResponse>

    /**
     * Like createOrder, this takes the Kotlin parameter delivery as the mode query key, but it
     * posts to cart/delivery and returns no payload.
     */
    @POST("cart/delivery")
    suspend fun setDelivery(
        @Query("mode") delivery: String,
        @Body saveDelivery: SaveDeliveryRequest
    ): ObjectResponse<Unit>

    /**
     * The query key userId is camelCase, unlike the snake_case keys elsewhere, and the user is
     * passed as a String.
     */
    @GET("profile/qr")
    suspend fun getProfileQr(@Query("userId") user: String): ObjectResponse<QrCodeResponse>

}
