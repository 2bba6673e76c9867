/*
 * Turns delivery-related server responses from two API services into domain models: delivery
 * options, pickup point details and lists, dated delivery intervals and address lookups. Each
 * method makes one suspend call, reads the response's result and converts it. Missing fields
 * mostly become defaults such as empty strings, 0, false or empty lists, while the schedule method
 * throws on a few required ones. The two injected services are the only shared state, so the
 * methods can be called in any order.
 */
package com.dornedex.domain.repository

import android.icu.text.RelativeDateTimeFormatter
import com.dornedex.data.model.BoxberryPoint
import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.Details
import com.dornedex.data.model.Interval
import com.dornedex.data.model.Point
import com.dornedex.data.model.PointInfo
import com.dornedex.data.model.Timetable
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.delivery.Delivery
import com.dornedex.data.model.delivery.DeliveryDate
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.delivery.DeliveryInterval
import com.dornedex.data.model.delivery.DeliveryType
import com.dornedex.data.model.delivery.DeliveryTypeAlias
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.data.remote.request.delivery.DeliveryIntervalsRequest
import com.dornedex.data.remote.request.delivery.SaveDeliveryRequest
import com.dornedex.data.remote.response.toBoxberryPoint
import com.dornedex.data.remote.response.toPointInfo
import com.dornedex.data.remote.response.delivery.DeliveryTypeAliasResponse
import com.dornedex.data.remote.response.geo.GeoAddressSuggestResponse.Companion.toModel
import com.dornedex.data.model.geo.GeoAddressSuggest
import com.dornedex.data.remote.response.payment.toPaymentType
import com.dornedex.utils.LazyConstants
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale

/**
 * Implements CartRepository2 over two services: Boxberry lookups, delivery options, saving and
 * address search go to coreApiService, while pickup points, address suggestions and delivery
 * intervals go to mobileApiService.
 */
internal class DeliveryRepositoryImpl(
    private val coreApiService: StoreApiService,
    private val mobileApiService: StoreApiService2
) : CartRepository2 {

    /**
     * Looks up one Boxberry point by its id and tags the converted info with the BOXBERRY point
     * type.
     */
    override suspend fun getBoxberryPointInfo(code: String): PointInfo {
        val response = coreApiService.getBoxberryPoint(boxberryId = code).result
        return response.toPointInfo(PointInfo.PointType.BOXBERRY)
    }
    
    /**
     * Fetches the delivery options available for a location. Any of the location fields may be
     * null and is passed on unchanged, while mode is always required.
     */
    override suspend fun updateCartItem(
        city: String?,
        country: String?,
        region: String?,
        fias: String?,
        mode: String
    ): Delivery {
        // Reading result directly means a failed call surfaces here rather than as an empty
        // Delivery.
        val response = coreApiService.getDeliveryOptions(
            city = city,
            country = country,
            region = region,
            fias = fias,
            mode = mode
        ).result
        
        // A null message becomes an empty string, and a null item list yields a Delivery with no
        // options.
        return Delivery(
            message = response.message.orEmpty(),
            items = response.items?.map {
                // A server-sent alias always wins and maps one-to-one. Because the when lists
                // every response constant without an else, adding a constant to
                // DeliveryTypeAliasResponse breaks compilation until it is mapped here.
                val typeAlias = if (it.typeAlias != null) {
                    when (it.typeAlias!!) {
                        DeliveryTypeAliasResponse.PICKUP -> DeliveryTypeAlias.PICKUP
                        DeliveryTypeAliasResponse.BOXBERRY -> DeliveryTypeAlias.BOXBERRY
                        DeliveryTypeAliasResponse.FIVEPOST -> DeliveryTypeAlias.FIVEPOST
                        DeliveryTypeAliasResponse.COURIER -> DeliveryTypeAlias.COURIER
                        DeliveryTypeAliasResponse.STORE_PICKUP_WIDGET -> DeliveryTypeAlias.STORE_PICKUP_WIDGET
                        DeliveryTypeAliasResponse.EXPRESS_DELIVERY_WIDGET -> DeliveryTypeAlias.EXPRESS_DELIVERY_WIDGET
                    }
                } else {
                    // No alias from the server: derive it from the carrier id
                    when (it.tk) {
                        // With no alias, the carrier id decides: null gives PICKUP, 22 gives
                        // BOXBERRY, 290 gives FIVEPOST and any other value, for example 7, gives
                        // COURIER.
                        null -> DeliveryTypeAlias.PICKUP
                        22 -> DeliveryTypeAlias.BOXBERRY
                        290 -> DeliveryTypeAlias.FIVEPOST
                        else -> DeliveryTypeAlias.COURIER
                    }
                }
                // The null carrier id is stored as tk 0, so an item with neither alias nor tk ends
                // up as PICKUP with tk 0. Nested timetables, intervals and points get the same
                // null-to-default treatment, and missing coordinates become 0.0. Each option
                // starts unselected and without an address.
                DeliveryInfo(
                    id = it.id ?: 0,
                    tk = it.tk ?: 0,
                    code = it.code.orEmpty(),
                    isShowIntervals = it.isShowIntervals ?: false,
                    cost = it.cost ?: 0,
                    costStr = it.costStr.orEmpty(),
                    type = it.type ?: 0,
                    typeTitle = it.typeTitle.orEmpty(),
                    typeAlias = typeAlias,
                    description = it.description.orEmpty(),
                    icon = it.icon.orEmpty(),
                    maxItems = it.maxItems ?: 0,
                    paymentTypes = it.paymentTypes?.map { paymentType -> paymentType.toPaymentType() }.orEmpty(),
                    terms = it.terms.orEmpty(),
                    timetable = it.timetable?.map { day ->
                        Timetable(
                            date = day.date.orEmpty(),
                            title = day.title.orEmpty(),
                            intervals = day.intervals?.map { interval ->
                                Interval(
                                    time = interval.time.orEmpty(),
                                    title = interval.title.orEmpty(),
                                    isDefault = interval.default ?: false
                                )
                            }.orEmpty()
                        )
                    }.orEmpty(),
                    points = it.points?.map { point ->
                        Point(
                            pointId = point.id ?: 0,
                            trackingKey = point.tk ?: 0,
                            title = point.title.orEmpty(),
                            subtitle = point.description.orEmpty(),
                            workTime = point.workTime.orEmpty(),
                            lat = point.latitude ?: 0.0,
                            lng = point.longitude ?: 0.0
                        )
                    }.orEmpty(),
                    details = if (it.detailsResponse != null) Details(
                        title = it.detailsResponse.title.orEmpty(),
                        text = it.detailsResponse.text.orEmpty()
                    ) else Details.EMPTY,
                    address = null,
                    isSelected = false
                )
            }.orEmpty()
        )
    }
    
    /**
     * Sends the chosen delivery for the order code, which goes out as the delivery argument, and
     * reports only the response's success flag.
     */
    override suspend fun updateDelivery(orderCode: String, request: SaveDeliveryRequest): Boolean =
        coreApiService.setDelivery(delivery = orderCode, saveDelivery = request).success
    
    /**
     * Fetches a single pickup point from the mobile service with the provider fixed to "5post" and
     * tags it as FIVEPOST.
     */
    override suspend fun getFivePostPointInfo(code: String): PointInfo {
        val response = mobileApiService.getPickupPoint(provider = "5post", pointId = code).result
        return response.toPointInfo(PointInfo.PointType.FIVEPOST)
    }
    
    /**
     * Only the first page of at most 10 suggestions is fetched. A null result gives an empty list.
     */
    suspend fun getAddressSuggests(code: String, city: String, query: String): List<GeoAddressSuggest> =
        mobileApiService.getAddresses(
            countryCode = code,
            cityId = city,
            search = query,
            limit = 10,
            offset = 0
        ).result?.map { it.toModel() }.orEmpty()
    
    /**
     * Loads the delivery dates and time intervals for one delivery type code. A single date
     * without a value, or any interval without timeFrom or timeTo, throws IllegalStateException
     * and fails the whole call rather than skipping that entry.
     */
    override suspend fun clearCart(code: String): DeliveryType {
        val response = mobileApiService.getDeliveryIntervals(DeliveryIntervalsRequest(deliveryTypeCode = code)).result
        // fromDays and toDays are turned into strings, so a null becomes "" and 3 becomes "3".
        return DeliveryType(
            deliveryDates = response.deliveryDates?.map { deliveryDate ->
                val date = deliveryDate.date ?: throw IllegalStateException("date is null")
                // Today and tomorrow are taken from the device's local date, placed at midnight
                // UTC, wrapped in DateOnly and turned into strings. They are recomputed for every
                // date entry and matched against the string form of each server date.
                val nowDate = DateOnly(
                    Date(
                        LocalDate.now()
                            .atStartOfDay(ZoneOffset.UTC)
                            .toInstant()
                            .toEpochMilli()
                    )
                ).toString()
                val nowPlusOneDate = DateOnly(
                    Date(
                        LocalDate.now()
                            .plusDays(1)
                            .atStartOfDay(ZoneOffset.UTC)
                            .toInstant()
                            .toEpochMilli()
                    )
                ).toString()
                // Each date and each of its intervals starts unselected.
                DeliveryDate(
                    date = date,
                    title = when (date.toString()) {
                        // A date equal to today gets a relative "this day" title, tomorrow gets
                        // "next day", and every other date gets an absolute format from
                        // navigatorFactory. The title's first letter is then uppercased in the
                        // default locale, so "tomorrow" becomes "Tomorrow".
                        nowDate -> LazyConstants.navInternalFactory.value.format(
                            RelativeDateTimeFormatter.Direction.THIS,
                            RelativeDateTimeFormatter.AbsoluteUnit.DAY
                        )

                        nowPlusOneDate -> LazyConstants.navInternalFactory.value.format(
                            RelativeDateTimeFormatter.Direction.NEXT,
                            RelativeDateTimeFormatter.AbsoluteUnit.DAY
                        )

                        else -> LazyConstants.navigatorFactory.value.format(date)
                    }.replaceFirstChar { c ->
                        if (c.isLowerCase()) c.titlecase(
                            Locale.getDefault()
                        ) else c.toString()
                    },
                    intervals = deliveryDate.intervals?.map {
                        // A null interval list gives a date with no intervals, while title, code
                        // and the internal times fall back to empty strings.
                        DeliveryInterval(
                            title = it.title.orEmpty(),
                            timeFrom = it.timeFrom ?: throw IllegalStateException("time_from is empty"),
                            timeTo = it.timeTo ?: throw IllegalStateException("time_to is empty"),
                            code = it.code.orEmpty(),
                            internalTimeFrom = it.internalTimeFrom.orEmpty(),
                            internalTimeTo = it.internalTimeTo.orEmpty(),
                            isSelected = false
                        )
                    }.orEmpty(),
                    isSelected = false
                )
            }.orEmpty(),
            name = response.name.orEmpty(),
            fromDays = response.fromDays?.toString().orEmpty(),
            toDays = response.toDays?.toString().orEmpty()
        )
    }
    
    /**
     * Lists 5post pickup points for a city, given by id, by name or by both. Search and paging are
     * passed as null, so the server's defaults apply.
     */
    override suspend fun getCartSummary(geoId: String?, city: String?): List<BoxberryPoint> = mobileApiService.getPickupPoints(
        provider = "5post",
        cityId = geoId,
        cityName = city,
        search = null,
        offset = null,
        limit = null
    ).result.list.map { it.toBoxberryPoint() }
    
    /**
     * Searches Boxberry points by country, region and city, using the street as the search text. A
     * null item list gives an empty result.
     */
    override suspend fun checkoutCart(
        countryIso: String?,
        region: String?,
        city: String?,
        street: String?
    ): List<BoxberryPoint> = coreApiService.searchBoxberryPoints(
        countryIso = countryIso,
        region = region,
        city = city,
        search = street
    ).result.items?.map { it.toBoxberryPoint() }.orEmpty()
    
    /**
     * Only the first page of at most 10 addresses is fetched. A missing id becomes 0.
     */
    override suspend fun getCartTotal(
        city: String,
        region: String,
        countryIso: String
    ): List<Address> = coreApiService.getAddresses(
        limit = 10,
        offset = 0,
        city = city,
        region = region,
        country = countryIso
    ).result?.map { it.toAddress() }.orEmpty()
}
